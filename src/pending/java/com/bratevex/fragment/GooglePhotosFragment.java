/*
 * A photo picker for one Google Photos album, built on the generic PhotosFragment. It supplies the
 * adapter, layout, title, content-provider URI, column names and cursor loaders, while getPhotos
 * starts a background service that fetches the album's photos. The access token and album id
 * arrive in the arguments bundle and are copied into fields in onActivityCreated, before the
 * adapter is configured and the first fetch starts. Both loaders keep only the current album's
 * non-video rows, newest first.
 */
package com.bratevex.fragment;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.CursorLoader;
import android.support.v4.content.Loader;

import com.bratevex.R;
import com.bratevex.adapter.GooglePhotoAdapter;
import com.bratevex.adapter.PhotoAdapter;
import com.bratevex.enums.DataSourceType;
import com.bratevex.model.google.GooglePhoto;
import com.bratevex.provider.BratevexProvider;
import com.bratevex.service.GetGooglePhotosService;
import com.bratevex.utility.Analytics;

public class GooglePhotosFragment extends PhotosFragment<GooglePhoto> {

    private final static String ARG_ACCESS_TOKEN = "ARG_ACCESS_TOKEN";
    private final static String ARG_ALBUM_ID = "ARG_ALBUM_ID";
    private final static String ARG_PHOTO_COUNT = "ARG_PHOTO_COUNT";
    private final static String ARG_SINGLE_PHOTO = "ARG_SINGLE_PHOTO";

    private GooglePhotoAdapter mGooglePhotoAdapter;
    private String mAccessToken;
    private String mAlbumId;

    /**
     * photoCount caps the first batch requested in getPhotos; singlePhoto is put under
     * ARG_SINGLE_PHOTO and is not read in this class.
     */
    public static GooglePhotosFragment newInstance(String accessToken, String albumId, long
            photoCount, boolean singlePhoto) {
        GooglePhotosFragment fragment = new GooglePhotosFragment();
        Bundle args = new Bundle();
        args.putString(ARG_ACCESS_TOKEN, accessToken);
        args.putString(ARG_ALBUM_ID, albumId);
        args.putLong(ARG_PHOTO_COUNT, photoCount);
        args.putBoolean(ARG_SINGLE_PHOTO, singlePhoto);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.screenAndTrack(getActivity(), "Add_Photos_Google_Photos");
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mAccessToken = getArguments().getString(ARG_ACCESS_TOKEN);
        mAlbumId = getArguments().getString(ARG_ALBUM_ID);
        // getAdapter creates mGooglePhotoAdapter lazily, so it is called first to make sure the
        // field is non-null before the token and album id are set on it.
        getAdapter();
        mGooglePhotoAdapter.setAccessTokenAndAlbumId(mAccessToken, mAlbumId);
        getPhotos();
    }

    @Override
    protected void getPhotos() {
        super.getPhotos();

        // Get the album's photos, at most 100 in the first batch
        long photoCount = getArguments().getLong(ARG_PHOTO_COUNT, 100L);
        Intent intent = new Intent(getActivity(), GetGooglePhotosService.class);
        intent.putExtra("EXTRA_ACCESS_TOKEN", mAccessToken);
        intent.putExtra("EXTRA_ALBUM_ID", mAlbumId);
        intent.putExtra("EXTRA_START_INDEX", 1L);
        intent.putExtra("EXTRA_MAX_RESULTS", Math.min(100L, photoCount));
        intent.putExtra("EXTRA_FIRST_BATCH", true);
        getActivity().startService(intent);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_photos;
    }

    @Override
    protected int getTitle() {
        return R.string.create_google_photos_photos_title;
    }

    /**
     * After the first call the same adapter is returned every time, so the base class and
     * onActivityCreated share one instance.
     */
    @Override
    protected PhotoAdapter getAdapter() {
        if (mGooglePhotoAdapter == null) {
            mGooglePhotoAdapter = new GooglePhotoAdapter(getActivity());
        }
        return mGooglePhotoAdapter;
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
        return BratevexProvider.GOOGLEPHOTO_CONTENT_URI;
    }

    @Override
    protected Loader<Cursor> getPhotosLoader() {
        return new CursorLoader(getActivity(),
                BratevexProvider.GOOGLEPHOTO_CONTENT_URI,
                new String[]{
                        "_id",
                        "album_id",
                        "image_url",
                        "selected",
                        "start_index",
                        "max_results"
                },
                getSelection(),
                getSelectionArgs(),
                "created_time DESC");
    }

    @Override
    protected String getSelection() {
        // Rows with a video status or an original video are excluded, leaving still photos. The
        // album id is bound from getSelectionArgs, which reads mAlbumId, so that field must be set
        // before a loader is built.
        return "video_status IS NULL AND original_video IS " +
                "NULL AND album_id=?";
    }

    @Override
    protected String[] getSelectionArgs() {
        return new String[]{mAlbumId};
    }

    @Override
    protected Loader<Cursor> getSelectedPhotosLoader() {
        // This uses the same filter as getSelection plus selected=1, with a null projection so
        // that every column is returned.
        return new CursorLoader(getActivity(),
                BratevexProvider.GOOGLEPHOTO_CONTENT_URI,
                null,
                "video_status IS NULL AND original_video " +
                        "IS NULL AND album_id=? AND selected=?",
                new String[]{mAlbumId, "1"},
                "created_time DESC");
    }

    @Override
    protected DataSourceType getDataSourceType() {
        return DataSourceType.GOOGLE;
    }

    @Override
    protected GooglePhoto getPhotoFromCursor(Cursor cursor) {
        return new GooglePhoto(cursor);
    }

    @Override
    protected String getPhotoUrl(GooglePhoto photo) {
        return photo.getImageUrl();
    }

}
