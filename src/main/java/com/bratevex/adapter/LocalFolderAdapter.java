/*
 * Binds a cursor of local image folders to rows showing a thumbnail loaded from a file path, the
 * folder's display name and its photo count. newView caches the child views in a LocalFolderHolder
 * tag. bindView reads the MediaStore DATA and BUCKET_DISPLAY_NAME columns, plus a column named
 * "count", from the current row and fills those views.
 */
package com.bratevex.adapter;

import android.content.Context;
import android.database.Cursor;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bratevex.R;

import java.io.File;

public class LocalFolderAdapter extends CursorAdapter {

    private final LayoutInflater mInflater;
    private final RequestManager mRequestManager;

    public LocalFolderAdapter(Context context) {
        super(context, null, 0);

        mInflater = LayoutInflater.from(context);

        mRequestManager = Glide.with(context);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View v = mInflater.inflate(R.layout.local_folder_row, parent, false);
        LocalFolderHolder holder = new LocalFolderHolder();
        holder.thumbnail = (ImageView) v.findViewById(R.id.thumbnail);
        holder.name = (TextView) v.findViewById(R.id.name);
        holder.count = (TextView) v.findViewById(R.id.count);

        v.setTag(holder);

        return v;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        LocalFolderHolder holder = (LocalFolderHolder) view.getTag();

        // The DATA column is treated as a file path; Glide loads that file, scaled with fitCenter,
        // into the thumbnail.
        mRequestManager.load(new File(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA))))
                .fitCenter()
                .into(holder.thumbnail);

        holder.name.setText(cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME)));

        // get the total number of images under this folder
        int count = cursor.getInt(cursor.getColumnIndex("count"));
        // There is no hidden case here: 1 shows the singular string, and every other value, such
        // as 12, is formatted into num_photos_format.
        if (count == 1) {
            holder.count.setText(R.string.one_photo);
        } else {
            holder.count.setText(context.getString(R.string.num_photos_format, count));
        }
    }

    private static class LocalFolderHolder {
        ImageView thumbnail;
        TextView name;
        TextView count;
    }
}
