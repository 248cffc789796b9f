/*
 * Shows Dropbox entries from a cursor in a grid, each with a thumbnail, name and selection marker.
 * bindView reads a DropboxEntry per row, records its row id and selection state as view tags, and,
 * when the adapter was built with selectFolder true, shows a button on folder cells whose click
 * posts a DropboxFolderSelectedEvent on the default EventBus.
 */
package com.bratevex.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bratevex.R;
import com.bratevex.model.dropbox.DropboxEntry;

import de.greenrobot.event.EventBus;

public class DropboxEntryAdapter extends CursorAdapter {

    private final LayoutInflater mInflater;
    private RequestManager mRequestManager;
    private final boolean mSelectFolder;

    public DropboxEntryAdapter(Context context, boolean selectFolder) {
        super(context, null, 0);
        mInflater = LayoutInflater.from(context);
        mRequestManager = Glide.with(context);
        mSelectFolder = selectFolder;
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = mInflater.inflate(R.layout.grid_cell_dropbox_entry, parent, false);

        DropboxFolderHolder holder = new DropboxFolderHolder();
        holder.thumbnail = (ImageView) view.findViewById(R.id.thumbnail);
        holder.name = (TextView) view.findViewById(R.id.name);
        holder.selectButton = (Button) view.findViewById(R.id.select_button);
        holder.selected = view.findViewById(R.id.selected);

        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        final DropboxEntry dropboxEntry = new DropboxEntry(cursor);
        DropboxFolderHolder holder = (DropboxFolderHolder) view.getTag();

        // Row id and selection are stored as strings under these keys so code holding only the
        // cell view can read them without the cursor.
        view.setTag(R.id.row_id, Long.toString(dropboxEntry.getRowId()));
        view.setTag(R.id.selected, Boolean.toString(dropboxEntry.getSelected()));

        // The thumbnail URL is kept on the image view's tag so a rebind with the same URL skips a
        // new Glide load; a first or different URL loads and replaces the tag.
        if (dropboxEntry.getThumbnail() != null &&
                (holder.thumbnail.getTag() == null || !dropboxEntry.getThumbnail().equals(holder.thumbnail.getTag()))) {
            holder.thumbnail.setTag(dropboxEntry.getThumbnail());
            mRequestManager.load(dropboxEntry.getThumbnail()).into(holder.thumbnail);
        }

        if (dropboxEntry.getIsFolder() && mSelectFolder) {
            holder.selectButton.setVisibility(View.VISIBLE);
            // A new listener is set on every bind because cells are recycled; it captures this
            // bind's entry, so the event names the row the cell now shows.
            holder.selectButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    EventBus.getDefault().post(new DropboxFolderSelectedEvent(dropboxEntry));
                }
            });
        } else {
            holder.selectButton.setVisibility(View.GONE);
        }

        holder.name.setText(dropboxEntry.getName());
        holder.selected.setVisibility(dropboxEntry.getSelected() ? View.VISIBLE : View.GONE);
    }

    public static class DropboxFolderHolder {

        ImageView thumbnail;
        TextView name;
        Button selectButton;
        View selected;
    }

    /**
     * Event carrying the chosen folder entry; being an inner class, each instance also holds a
     * reference to its adapter.
     */
    public class DropboxFolderSelectedEvent {

        private DropboxEntry mDropboxEntry;

        public DropboxFolderSelectedEvent(DropboxEntry dropboxEntry) {
            mDropboxEntry = dropboxEntry;
        }

        public DropboxEntry getDropboxEntry() {
            return mDropboxEntry;
        }
    }
}
