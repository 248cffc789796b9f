/*
 * Supplies Facebook photo rows to the PhotoAdapter base by wrapping each cursor row in a
 * FacebookAdapterPhoto built from the listed columns. Its processPhoto override requests the next
 * page of an album's photos. When a photo still holds an after cursor, that column is set to null
 * for the photo's row through the content provider. GetFacebookPhotosService is then started with
 * the album id and cursor, so re-read data no longer triggers the same fetch.
 */
package com.bratevex.adapter;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;

import com.bratevex.models.room.model.facebook.FacebookPhoto;
import com.bratevex.utils.provider.BratevexProvider;
import com.bratevex.service.GetFacebookPhotosService;

import java.util.HashSet;
import java.util.Set;

public class FacebookPhotoAdapter extends PhotoAdapter<FacebookPhoto> {

    private final Context mContext;
    /**
     * Columns FacebookPhoto reads from each row; album_id and after_cursor are what processPhoto
     * needs to request more photos.
     */
    private Set<String> mFacebookPhotoFields;

    public FacebookPhotoAdapter(Context context) {
        super(context);
        mContext = context;
        // the facebook photo columns to read from each cursor row
        mFacebookPhotoFields = new HashSet<>();
        mFacebookPhotoFields.add("_id");
        mFacebookPhotoFields.add("album_id");
        mFacebookPhotoFields.add("image_url");
        mFacebookPhotoFields.add("after_cursor");
        mFacebookPhotoFields.add("selected");
    }

    @Override
    protected AdapterPhoto getPhoto(Cursor cursor) {
        return new FacebookAdapterPhoto(cursor);
    }

    @Override
    protected void processPhoto(FacebookPhoto photo) {
        // if the afterCursor is not null, there are more photos for this album to fetch
        if (photo.getAfterCursor() != null) {
            Intent i = new Intent(mContext, GetFacebookPhotosService.class);
            i.putExtra("EXTRA_ALBUM_ID", photo.getAlbumId());
            i.putExtra("EXTRA_AFTER_CURSOR", photo.getAfterCursor());
            ContentValues cv = new ContentValues();
            cv.putNull("after_cursor");
            mContext.getContentResolver().update(ContentUris.withAppendedId(BratevexProvider.FACEBOOKPHOTO_CONTENT_URI, photo.getRowId()),
                    cv, null, null);
            mContext.startService(i);
        }
    }

    /**
     * An inner class, so it can read the enclosing adapter's column set when parsing its row; each
     * accessor delegates to the wrapped FacebookPhoto.
     */
    protected class FacebookAdapterPhoto extends AdapterPhoto {

        private FacebookPhoto mFacebookPhoto;

        public FacebookAdapterPhoto(Cursor c) {
            super();

            mFacebookPhoto = new FacebookPhoto(c, mFacebookPhotoFields);
        }

        @Override
        public long getRowId() {
            return mFacebookPhoto.getRowId();
        }

        @Override
        public String getUrl() {
            return mFacebookPhoto.getImageUrl();
        }

        @Override
        public boolean isSelected() {
            return mFacebookPhoto.getSelected();
        }

        @Override
        public FacebookPhoto getPhoto() {
            return mFacebookPhoto;
        }
    }

}
