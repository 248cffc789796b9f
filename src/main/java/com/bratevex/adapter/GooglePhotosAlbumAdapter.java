/*
 * Binds a Google photos album cursor to list rows that show a thumbnail, the album name and a
 * photo count. newView inflates a row and caches its child views in a GooglePhotosAlbumHolder tag.
 * bindView reads the current cursor row into a GooglePhotosAlbum and fills those cached views, so
 * a row can be reused for any album.
 */
package com.bratevex.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bratevex.R;
import com.bratevex.model.google.GooglePhotosAlbum;

public class GooglePhotosAlbumAdapter extends CursorAdapter {

    private final Context mContext;
    private final LayoutInflater mInflater;
    private RequestManager mRequestManager;

    public GooglePhotosAlbumAdapter(Context context) {
        // Starts with no cursor and flags 0, so neither auto-requery nor a content observer is
        // registered; the cursor must be supplied later through the usual CursorAdapter methods.
        super(context, null, 0);
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mRequestManager = Glide.with(mContext);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View v = mInflater.inflate(R.layout.google_album_row, parent, false);
        GooglePhotosAlbumHolder holder = new GooglePhotosAlbumHolder();
        holder.thumbnail = (ImageView) v.findViewById(R.id.thumbnail);
        holder.name = (TextView) v.findViewById(R.id.name);
        holder.count = (TextView) v.findViewById(R.id.count);

        v.setTag(holder);

        return v;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        GooglePhotosAlbum album = new GooglePhotosAlbum(cursor);

        GooglePhotosAlbumHolder holder = (GooglePhotosAlbumHolder) view.getTag();

        if (album.getThumbnailUrl() != null) {
            mRequestManager.load(album.getThumbnailUrl())
                    .into(holder.thumbnail);
        } else {
            // No thumbnail: replace any earlier request on this recycled row with an empty one.
            mRequestManager.load((String) null)
                    .into(holder.thumbnail);
        }
        holder.name.setText(album.getName().getText());

        // A count of -1 hides the view, 1 uses the singular string, and anything else, 0 included,
        // is formatted; for example, 7 fills num_photos_format with 7.
        if (album.getCount().getNumber() == -1) {
            // dont show the count
            holder.count.setVisibility(View.GONE);
        } else {
            // Reset here because a recycled row may still have GONE from an earlier album whose
            // count was hidden.
            holder.count.setVisibility(View.VISIBLE);
            if (album.getCount().getNumber() == 1) {
                holder.count.setText(R.string.one_photo);
            } else {
                holder.count.setText(context.getString(R.string.num_photos_format, album.getCount().getNumber()));
            }
        }
    }

    public static class GooglePhotosAlbumHolder {
        ImageView thumbnail;
        TextView name;
        TextView count;
    }
}
