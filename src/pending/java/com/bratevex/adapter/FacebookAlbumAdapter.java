/*
 * Binds Facebook album rows to list items with a cover image, name and photo count, and drives
 * paging. When a bound row still carries an after cursor, bindView starts GetFacebookAlbumsService
 * with it to fetch the next albums. Before starting the service, it writes null into that row's
 * after_cursor column through the content provider, so once the table is re-read the same row no
 * longer triggers a fetch. newView caches child views in a FacebookAlbumHolder tag that bindView
 * fills.
 */
package com.bratevex.adapter;

import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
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
import com.bratevex.models.room.model.facebook.FacebookAlbum;
import com.bratevex.utils.provider.BratevexProvider;
import com.bratevex.service.GetFacebookAlbumsService;

public class FacebookAlbumAdapter extends CursorAdapter {

    private final Context mContext;
    private final LayoutInflater mInflater;
    private RequestManager mRequestManager;

    public FacebookAlbumAdapter(Context context) {
        // Created without a cursor and with flags 0. The context is kept because bindView also
        // uses it to reach the content resolver and to start the service.
        super(context, null, 0);
        mContext = context;
        mInflater = LayoutInflater.from(mContext);
        mRequestManager = Glide.with(mContext);
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View v = mInflater.inflate(R.layout.facebook_album_row, parent, false);
        FacebookAlbumHolder holder = new FacebookAlbumHolder();
        holder.cover = (ImageView) v.findViewById(R.id.cover);
        holder.name = (TextView) v.findViewById(R.id.name);
        holder.count = (TextView) v.findViewById(R.id.count);

        v.setTag(holder);

        return v;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        FacebookAlbum album = new FacebookAlbum(cursor);

        FacebookAlbumHolder holder = (FacebookAlbumHolder) view.getTag();

        // The placeholder in the else branch is loaded through the same request manager, which
        // replaces any pending request so a recycled row does not show the previous album's cover.
        if (album.getCoverPhotoUrl() != null) {
            mRequestManager.load(album.getCoverPhotoUrl())
                    .into(holder.cover);
        } else {
            mRequestManager.load(R.drawable.ic_snackbag)
                    .into(holder.cover);
        }
        holder.name.setText(album.getName());

        // -1 hides the count, 1 uses the singular string, and any other value, such as 40, goes
        // into num_photos_format.
        if (album.getCount() == -1) {
            // dont show the count
            holder.count.setVisibility(View.GONE);
        } else {
            holder.count.setVisibility(View.VISIBLE);
            if (album.getCount() == 1) {
                holder.count.setText(R.string.one_photo);
            } else {
                holder.count.setText(context.getString(R.string.num_photos_format, album.getCount()));
            }
        }

        // if the afterCursor is not null, there are more albums to fetch
        if (album.getAfterCursor() != null) {
            Intent i = new Intent(mContext, GetFacebookAlbumsService.class);
            i.putExtra("EXTRA_AFTER_CURSOR", album.getAfterCursor());
            ContentValues cv = new ContentValues();
            cv.putNull("after_cursor");
            // The row is addressed by appending its row id to the album content URI, so only this
            // album's after_cursor is cleared.
            mContext.getContentResolver().update(ContentUris.withAppendedId(BratevexProvider.FACEBOOKALBUM_CONTENT_URI, album.getRowId()),
                    cv, null, null);
            mContext.startService(i);
        }
    }

    public static class FacebookAlbumHolder {
        ImageView cover;
        TextView name;
        TextView count;
    }

}
