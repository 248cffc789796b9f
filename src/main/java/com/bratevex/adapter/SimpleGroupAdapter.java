/*
 * Binds rows of a group cursor to list items. newView inflates a row layout and caches its cover
 * image, title and type views in a holder stored as the view's tag. bindView reads that holder
 * back, builds a Group from the current cursor row using a fixed set of column names, and loads
 * the cover image and title into it.
 */
package com.bratevex.adapter;

import android.content.Context;
import android.database.Cursor;
import android.support.design.R;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratevex.model.groups.Group;
import com.bratevex.core.utility.CoverImage;

import java.util.HashSet;
import java.util.Set;

public class SimpleGroupAdapter extends CursorAdapter {

    /**
     * Per-row cache of child views, so a recycled row needs no fresh findViewById lookups.
     */
    private static class GroupHolder {
        ImageView coverImage;
        TextView title;
        TextView type;
    }

    private final Context mContext;

    private final LayoutInflater mInflater;

    /**
     * Column names given to every Group built in bindView; filled once in the constructor.
     */
    private final Set<String> mGroupFields;
    public SimpleGroupAdapter(final Context context) {
        // Starts with no cursor and no flags, so the adapter reports no rows until a cursor is
        // supplied.
        super(context, null, 0);
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mGroupFields = new HashSet<>();
        mGroupFields.add("_id");
        mGroupFields.add("id");
        mGroupFields.add("title");
        mGroupFields.add("type");
        mGroupFields.add("skewy_url");
    }

    @Override
    public View newView(final Context context, final Cursor cursor, final ViewGroup parent) {
        final View view = mInflater.inflate(2130968833, parent, false);
        final GroupHolder holder = new GroupHolder();
        holder.coverImage = (ImageView) view.findViewById(2131755187);
        holder.title = (TextView) view.findViewById(R.id.title);
        holder.type = (TextView) view.findViewById(2131755206);
        // bindView casts this tag back to GroupHolder, so every view it binds must come from
        // newView.
        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(final View view, final Context context, final Cursor cursor) {
        final Group group = new Group(cursor, mGroupFields);
        final GroupHolder holder = (GroupHolder) view.getTag();
        CoverImage.load(context, null, holder.coverImage, group.getLoadingSkewyUrl(), group.getSkewyUrl());
        holder.title.setText(group.getTitle());
    }

    /**
     * Returns the field itself rather than a copy, so a caller that changes the set changes the
     * columns every later bindView passes to Group.
     */
    public Set<String> getGroupFields() {
        return mGroupFields;
    }
}
