/*
 * Shows local photos as square cells through the shared local-photo base and marks as selected the
 * photo whose id equals mSelectedId.
 */
package com.bratevex.adapter;

import com.bratevex.core.adapter.LocalPhotoAdapterBase;

import android.content.Context;

import com.bratevex.R;

public class LocalChatPhotoAdapter extends LocalPhotoAdapterBase {

    private long mSelectedId;

    public LocalChatPhotoAdapter(Context context) {
        super(context);
    }

    @Override
    protected float getScreenWidthDivisor() {
        return 3f;
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.photo_square;
    }

    @Override
    protected boolean isPhotoSelected(long id) {
        return mSelectedId == id;
    }

    public void setSelectedId(long selectedId) {
        // Rebinding every visible row moves the highlight to the new id.
        mSelectedId = selectedId;

        notifyDataSetChanged();
    }
}
