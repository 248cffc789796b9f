/*
 * Lists groups from a cursor as rows with a cover image, a title and a checkbox. Each bind builds
 * a Group from the current row using a fixed set of field names, then loads the book's cover
 * through Glide or falls back to a default cover.
 */
package com.bratevex.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bratevex.R;
import com.bratevex.model.groups.Group;

import java.util.HashSet;
import java.util.Set;

public class ShareGroupAdapter extends CursorAdapter {

    private final LayoutInflater mInflater;
    private final Context mContext;
    private final Set<String> mGroupFields;

    public ShareGroupAdapter(Context pContext) {
        super(pContext, null, 0);

        mContext = pContext;
        mInflater = LayoutInflater.from(pContext);
        // The id, book, title and selected names are passed with the cursor to every Group built
        // in bindView; the set is built once and shared by all rows.
        mGroupFields = new HashSet<>();
        mGroupFields.add("id");
        mGroupFields.add("book");
        mGroupFields.add("title");
        mGroupFields.add("selected");
    }

    @Override
    public View newView(Context pContext, Cursor pCursor, ViewGroup pParent) {
        View rowView = mInflater.inflate(R.layout.row_share_books, pParent, false);

        CustomBookHolder rowHolder = new CustomBookHolder();

        rowHolder.cover = (ImageView) rowView.findViewById(R.id.cover);
        rowHolder.title = (TextView) rowView.findViewById(R.id.title);
        rowHolder.selected = (CheckBox) rowView.findViewById(R.id.selected);

        rowView.setTag(rowHolder);

        return rowView;
    }

    @Override
    public void bindView(View pView, Context pContext, Cursor pCursor) {
        Group group = new Group(pCursor, mGroupFields);
        CustomBookHolder rowHolder = (CustomBookHolder)pView.getTag();

        if (group.getBook() != null) {
            // When the group has a book, its cover loads asynchronously into the row's image using
            // the adapter's stored context.
            Glide.with(mContext).load(group.getBook().getCover()).into(rowHolder.cover);
        } else {
            rowHolder.cover.setImageResource(R.drawable.default_book_cover);
        }

        // The title and checkbox are set on every bind, so a recycled row shows the current
        // group's values.
        rowHolder.title.setText(group.getTitle());
        rowHolder.selected.setChecked(group.getSelected());
    }

    private static class CustomBookHolder {
        ImageView cover;
        TextView title;
        CheckBox selected;
    }
}
