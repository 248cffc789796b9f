/*
 * Lists custom books from a cursor, each shown as a cover image loaded with Glide and a title.
 * Each row is read as a Group built from the id, cover_media and title columns, and row views are
 * cached in a holder on the view's tag between newView and bindView.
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
import com.bratevex.R;
import com.bratevex.model.groups.Group;

import java.util.HashSet;
import java.util.Set;

public class CustomBookAdapter extends CursorAdapter {

    private final Context mContext;
    private final LayoutInflater mInflater;
    /**
     * Column names handed to the Group constructor for every row; bindView uses only the cover
     * media and the title.
     */
    private final Set<String> mGroupFields;

    public CustomBookAdapter(Context context) {
        super(context, null, 0);
        mContext = context;
        mInflater = LayoutInflater.from(context);

        mGroupFields = new HashSet<>();
        mGroupFields.add("id");
        mGroupFields.add("cover_media");
        mGroupFields.add("title");
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = mInflater.inflate(R.layout.listitem_custom_book, parent, false);

        CustomBookHolder holder = new CustomBookHolder();
        holder.cover = (ImageView) view.findViewById(R.id.cover);
        holder.title = (TextView) view.findViewById(R.id.title);

        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        Group customBook = new Group(cursor, mGroupFields);
        CustomBookHolder holder = (CustomBookHolder) view.getTag();

        // A row without cover media loads nothing, which replaces any earlier request and leaves
        // the image view empty.
        if (customBook.getCoverMedia() != null) {
            // The image is the cover photo's feed URL; each new Glide load into the same view
            // replaces the request made for the row it showed before.
            Glide.with(mContext).load(customBook.getCoverMedia().getPhoto().getFeedUrl()).into(
                    holder.cover);
        } else {
            Glide.with(mContext).load((String) null).into(holder.cover);
        }
        holder.title.setText(customBook.getTitle());
    }

    private static class CustomBookHolder {

        ImageView cover;
        TextView title;
    }
}
