/*
 * Supplies the Facebook source for the generic photo picker: the parent runs the picking flow and
 * calls these hooks for the layout, title, adapter, loaders, column names and photo mapping. A
 * background service fetches photos into the provider's Facebook photo table, and cursor loaders
 * read them back, narrowed to one album when an album id is given. Fetching starts here only when
 * a current access token exists and has not expired.
 */
package com.bratevex.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;

import com.bratevex.R;
import com.bratevex.adapter.FacebookPhotoAdapter;
import com.bratevex.adapter.PhotoAdapter;
import com.bratevex.enums.DataSourceType;
import com.bratevex.model.facebook.FacebookPhoto;
import com.bratevex.provider.BratevexProvider;
import com.bratevex.service.GetFacebookPhotosService;
import com.bratevex.utility.Analytics;
import com.facebook.AccessToken;

public class FacebookPhotosFragment extends PhotosFragment<FacebookPhoto> {

    private String mAlbumId;

    /**
     * A null album id leaves every selection below unfiltered, so photos from all albums are
     * listed.
     */
    public static FacebookPhotosFragment newInstance(String albumId, boolean singlePhoto) {
        FacebookPhotosFragment fragment = new FacebookPhotosFragment();
        Bundle args = new Bundle();
        args.putString("ARG_ALBUM_ID", albumId);
        args.putBoolean("ARG_SINGLE_PHOTO", singlePhoto);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Analytics.screenAndTrack(getActivity(),
                "Add_Photos_Facebook_Photos");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // Read after the parent's setup; getSelection, getSelectionArgs, the selected-photos
        // loader and the fetch request all consult it.
        mAlbumId = getArguments().getString("ARG_ALBUM_ID");

        final AccessToken accessToken = AccessToken.getCurrentAccessToken();
        // Without a valid token, no fetch is started from here.
        if (accessToken != null && !accessToken.isExpired()) {
            getPhotos();
        }
    }

    @Override
    protected void getPhotos() {
        // The parent's work runs first, then the fetch service is started with the album id, which
        // may be null.
        super.getPhotos();
        final Intent facebookAlbumsIntent = new Intent(getActivity(), GetFacebookPhotosService.class);
        facebookAlbumsIntent.putExtra("EXTRA_ALBUM_ID", mAlbumId);
        getActivity().startService(facebookAlbumsIntent);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.facebook_photos_fragment;
    }

    @Override
    protected int getTitle() {
        return R.string.pick_a_photo_from_your_facebook;
    }

    @Override
    protected PhotoAdapter getAdapter() {
        return new FacebookPhotoAdapter(getActivity());
    }

    @Override
    protected String getIdColum() {
        return "_id";
    }

    @Override
    protected String getSelectedColumnKey() {
        return "selected";
    }

    @Override
    protected Uri getPhotoModelUri() {
        return BratevexProvider.FACEBOOKPHOTO_CONTENT_URI;
    }

    @Override
    protected Loader<Cursor> getPhotosLoader() {
        // Lists photos newest first by created_time, filtered by album when one is set, and loads
        // after_cursor with each row.
        return new CursorLoader(getActivity(),
                BratevexProvider.FACEBOOKPHOTO_CONTENT_URI,
                new String[]{"_id",
                        "album_id",
                        "image_url",
                        "after_cursor",
                        "selected"},
                getSelection(),
                getSelectionArgs(),
                "created_time DESC");
    }

    @Override
    protected String getSelection() {
        // A null selection means no WHERE clause, so every cached Facebook photo is returned.
        return mAlbumId != null ?
                "album_id=?" : null;
    }

    @Override
    protected String[] getSelectionArgs() {
        return mAlbumId != null ?
                new String[] {mAlbumId} : null;
    }

    @Override
    protected Loader<Cursor> getSelectedPhotosLoader() {
        // The selection and its arguments are built together: for album "42" this gives
        // "album_id=? AND selected=?" with {"42", "1"}, and with no album it gives "selected=?"
        // with {"1"}.
        return new CursorLoader(getActivity(),
                BratevexProvider.FACEBOOKPHOTO_CONTENT_URI,
                null,
                (mAlbumId != null ? "album_id=? AND " : "") + "selected" + "=?",
                mAlbumId != null ?
                        new String[]{mAlbumId, "1"} :
                        new String[]{"1"},
                "created_time DESC");
    }

    @Override
    protected DataSourceType getDataSourceType() {
        return DataSourceType.FACEBOOK;
    }

    @Override
    protected FacebookPhoto getPhotoFromCursor(Cursor data) {
        return new FacebookPhoto(data);
    }

    @Override
    protected String getPhotoUrl(FacebookPhoto photo) {
        return photo.getImageUrl();
    }
}
