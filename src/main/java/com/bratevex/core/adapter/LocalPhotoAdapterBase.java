/*
 * Shows MediaStore images from a cursor as square grid cells, and leaves the layout, column
 * divisor and selection to subclasses. The constructor sizes each cell as the display width
 * divided by getScreenWidthDivisor, minus 5 dp. newView inflates the subclass layout at that size
 * and caches its image views in a holder. bindView loads the image's content URI and shows the
 * selected marker when isPhotoSelected returns true.
 */
package com.bratevex.core.adapter;

import android.app.Activity;
import android.content.ContentUris;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Point;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bratevex.core.R;
import com.bratevex.utils.Px;
import com.bratevex.utils.extension.ImageView_ExtKt;

public abstract class LocalPhotoAdapterBase extends CursorAdapter {

    private final LayoutInflater mInflater;
    private final int mImageSize;

    public LocalPhotoAdapterBase(Context context) {
        // Starts with no cursor, so rows appear only after a cursor is supplied, for example
        // through changeCursor or swapCursor.
        super(context, null, 0);

        final Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        final Point size = new Point();
        display.getSize(size);
        // getScreenWidthDivisor runs inside this constructor, before subclass fields are
        // initialized, so implementations must not depend on their own fields. Example: a divisor
        // of 3 on a 1080 px display gives 360 px minus 5 dp.
        mImageSize = (int) (((float) size.x / getScreenWidthDivisor())) - Px.fromDP(5);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        final View view = mInflater.inflate(getLayoutResourceId(), parent, false);
        view.setLayoutParams(new RelativeLayout.LayoutParams(mImageSize, mImageSize));

        final LocalPhotoHolder localPhotoHolder = new LocalPhotoHolder();
        localPhotoHolder.image = (ImageView) view.findViewById(R.id.image);
        localPhotoHolder.selected = (ImageView) view.findViewById(R.id.selected);
        view.setTag(localPhotoHolder);

        return view;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        final LocalPhotoHolder localPhotoHolder = (LocalPhotoHolder) view.getTag();
        // The cursor must include the _ID column. The id both builds the external content URI and
        // is the key for the selection check.
        long id = cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID));
        Uri uri = ContentUris.withAppendedId(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, id);

        ImageView_ExtKt.loadUrl(localPhotoHolder.image, uri, true);
        localPhotoHolder.selected.setVisibility(isPhotoSelected(id) ? View.VISIBLE : View.GONE);
    }

    protected abstract float getScreenWidthDivisor();

    protected abstract int getLayoutResourceId();

    protected abstract boolean isPhotoSelected(long id);

    private static class LocalPhotoHolder {

        ImageView image;

        ImageView selected;
    }

}
