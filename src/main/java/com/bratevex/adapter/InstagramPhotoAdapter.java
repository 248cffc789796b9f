/*
 * Supplies Instagram photo rows to the PhotoAdapter base by wrapping each cursor row in an
 * InstagramAdapterPhoto. That wrapper answers AdapterPhoto's row id, URL and selection queries
 * from an InstagramPhoto built from the row.
 */
package com.bratevex.adapter;

import android.content.Context;
import android.database.Cursor;

import com.bratevex.model.instagram.InstagramPhoto;

import java.util.HashSet;
import java.util.Set;

public class InstagramPhotoAdapter extends PhotoAdapter<InstagramPhoto> {

    /**
     * Columns InstagramPhoto reads from each row; the set is filled in the constructor after super
     * returns.
     */
    private Set<String> mInstagramPhotoFields;

    public InstagramPhotoAdapter(Context context) {
        super(context);
        // the instagram photo columns to read from each cursor row
        mInstagramPhotoFields = new HashSet<>();
        mInstagramPhotoFields.add("_id");
        mInstagramPhotoFields.add("image_url");
        mInstagramPhotoFields.add("client_id");
        mInstagramPhotoFields.add("access_token");
        mInstagramPhotoFields.add("next_max_id");
        mInstagramPhotoFields.add("selected");
    }

    @Override
    protected AdapterPhoto getPhoto(Cursor cursor) {
        return new InstagramAdapterPhoto(cursor);
    }

    /**
     * A non-static inner class, so each instance can read the enclosing adapter's column set when
     * it parses its row.
     */
    protected class InstagramAdapterPhoto extends AdapterPhoto {

        private InstagramPhoto mInstagramPhoto;

        public InstagramAdapterPhoto(Cursor c) {
            super();

            mInstagramPhoto = new InstagramPhoto(c, mInstagramPhotoFields);
        }

        @Override
        public long getRowId() {
            return mInstagramPhoto.getRowId();
        }

        @Override
        public String getUrl() {
            return mInstagramPhoto.getImageUrl();
        }

        @Override
        public boolean isSelected() {
            return mInstagramPhoto.getSelected();
        }

        @Override
        public InstagramPhoto getPhoto() {
            return mInstagramPhoto;
        }
    }

}
