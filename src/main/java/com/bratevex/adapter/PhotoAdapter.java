package com.bratevex.adapter;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Point;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bratevex.R;
import com.bratevex.utils.Px;

/**
 * Base grid adapter for square photo cells filled from a cursor. Subclasses map each row to an
 * AdapterPhoto through getPhoto, and they may handle the row's photo object through processPhoto
 * after each bind. Cell size is computed once from the screen width. Images load through Glide,
 * and each cell remembers its last URL, so rebinding the same URL does not load it again.
 */
public abstract class PhotoAdapter<T> extends CursorAdapter {

    private final LayoutInflater mInflater;
    private RequestManager mRequestManager;
    private final int mImageSize;

    /**
     * Called at the end of every bindView with the bound row's photo; it does nothing unless a
     * subclass overrides it.
     */
    protected void processPhoto(T pPhoto) { }
    protected abstract AdapterPhoto getPhoto(Cursor pCursor);

    protected abstract class AdapterPhoto {
        public abstract String getUrl();
        public abstract long getRowId();
        public abstract boolean isSelected();
        public abstract T getPhoto();
    }

    public static class PhotoHolder {
        public ImageView image;
        public ImageView selected;
    }

    public PhotoAdapter(Context pContext) {
        super(pContext, null, 0);
        mInflater = LayoutInflater.from(pContext);

        // The context must be an Activity, because its window manager supplies the display size.
        Display display = ((Activity) pContext).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // A quarter of the screen width minus 5 dp: a screen 1080 px wide gives 270 px minus
        // Px.fromDP(5).
        mImageSize = (int)(size.x / 4.0f) - Px.fromDP(5);
        mRequestManager = Glide.with(pContext);
    }

    @Override
    public View newView(Context pContext, Cursor pCursor, ViewGroup pParent) {
        View rowView = mInflater.inflate(R.layout.row_album, pParent, false);

        rowView.setLayoutParams(new RelativeLayout.LayoutParams(mImageSize, mImageSize));

        PhotoHolder photoHolder = new PhotoHolder();

        photoHolder.image = (ImageView) rowView.findViewById(R.id.image);
        photoHolder.selected = (ImageView) rowView.findViewById(R.id.selected);

        rowView.setTag(photoHolder);

        return rowView;
    }

    @Override
    public void bindView(View pView, Context pContext, Cursor pCursor) {
        AdapterPhoto adapterPhoto = getPhoto(pCursor);

        PhotoHolder photoHolder = (PhotoHolder) pView.getTag();

        // The row id and the selected flag are stored as strings on the row view, so code that
        // holds only the view can read them.
        pView.setTag(R.id.id, Long.toString(adapterPhoto.getRowId()));
        pView.setTag(R.id.selected, Boolean.toString(adapterPhoto.isSelected()));

        if (adapterPhoto.getUrl() != null) {
            // Skips the load when the image view already holds this URL, as happens when a
            // recycled cell is rebound to the same row.
            if (!(photoHolder.image.getTag(R.id.page) != null &&
                    adapterPhoto.getUrl().equals(photoHolder.image.getTag(R.id.page)))) {
                photoHolder.image.setTag(R.id.page, adapterPhoto.getUrl());
                mRequestManager.load(adapterPhoto.getUrl()).centerCrop().placeholder(R.drawable.ic_image_loading).into(photoHolder.image);
            }
        } else {
            // With no URL the tag is cleared, so a later non-null URL always loads, and the null
            // load replaces the image from the cell's earlier use.
            photoHolder.image.setTag(R.id.page, null);
            mRequestManager.load((String) null).into(photoHolder.image);
        }

        photoHolder.selected.setVisibility(adapterPhoto.isSelected() ? View.VISIBLE : View.GONE);

        processPhoto(adapterPhoto.getPhoto());
    }
}
