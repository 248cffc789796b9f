package com.bratevex.adapter;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.bratevex.model.google.GooglePhoto;
import com.bratevex.utils.provider.BratevexProvider;
import com.bratevex.service.GetGooglePhotosService;

import java.util.HashSet;
import java.util.Set;

/**
 * Google photos for the photo grid. Paging state (start_index, max_results) is stored on a photo
 * row.
 */
public class GooglePhotoAdapter extends PhotoAdapter<GooglePhoto> {

    private Context mContext;
    // access token for retrieving more images
    private String mAccessToken;
    // the album id of the current album
    private String mAlbumId;
    private Set<String> mGooglePhotoFields;

    public GooglePhotoAdapter(Context context) {
        super(context);
        mContext = context;
        // the google photo columns to read from each cursor row
        mGooglePhotoFields = new HashSet<>();
        mGooglePhotoFields.add("_id");
        mGooglePhotoFields.add("album_id");
        mGooglePhotoFields.add("image_url");
        mGooglePhotoFields.add("selected");
        mGooglePhotoFields.add("start_index");
        mGooglePhotoFields.add("max_results");
    }

    /**
     * Building a row's photo also starts the next page fetch when that row has a start index.
     */
    @Override
    protected AdapterPhoto getPhoto(Cursor cursor) {
        GooglePhotoAdapter.GoogleAdapterPhoto photo = new GooglePhotoAdapter.GoogleAdapterPhoto(cursor);
        // get the photo info to get the startIndex
        GooglePhoto gPhoto = photo.getPhoto();
        // load more images at startIndex if one is set
        if (gPhoto.getStartIndex() != null) {
            Intent i = new Intent(mContext, GetGooglePhotosService.class);
            // Token and album id come from setAccessTokenAndAlbumId. If that was not called first,
            // these extras are null.
            i.putExtra("EXTRA_ACCESS_TOKEN", mAccessToken);
            i.putExtra("EXTRA_ALBUM_ID", mAlbumId);
            // Start index and max results go into the intent before they are nulled on gPhoto
            // below.
            i.putExtra("EXTRA_START_INDEX", gPhoto.getStartIndex());
            i.putExtra("EXTRA_MAX_RESULTS", gPhoto.getMaxResults());
            // set startIndex to null so that we don't re-retrieve the next set of photos
            gPhoto.setStartIndex(null);
            gPhoto.setMaxResults(null);
            // persist these changes to the db
            mContext.getContentResolver().update(BratevexProvider.GOOGLEPHOTO_CONTENT_URI, gPhoto.getContentValues(),
                    "_id=?", new String[] { Long.toString(gPhoto.getRowId()) });
            mContext.startService(i);
        }
        return photo;
    }

    public void setAccessTokenAndAlbumId(String token, String albumId) {
        mAccessToken = token;
        mAlbumId = albumId;
    }

    protected class GoogleAdapterPhoto extends AdapterPhoto {

        private GooglePhoto mGooglePhoto;

        public GoogleAdapterPhoto(Cursor c) {
            super();

            mGooglePhoto = new GooglePhoto(c, mGooglePhotoFields);
        }

        @Override
        public long getRowId() {
            return mGooglePhoto.getRowId();
        }

        @Override
        public String getUrl() {
            return mGooglePhoto.getImageUrl();
        }

        @Override
        public boolean isSelected() {
            return mGooglePhoto.getSelected();
        }

        @Override
        public GooglePhoto getPhoto() {
            return mGooglePhoto;
        }
    }
}
