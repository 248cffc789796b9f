/*
 * Shows moments in a grid of square cells, each a photo, a note icon or a send icon, with a
 * checkbox overlay while selection mode is on. The constructor sizes cells from the screen width
 * and takes the starting mode from the sticky EditBookActivity.SelectionModeEvent; setSelecting
 * later switches the mode and rebinds. bindView reads each row as a Moment from mMomentFields and
 * keeps it, with the cell's views, in a MomentHolder on the view's tag.
 */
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
import com.bratevex.activity.EditBookActivity;
import com.bratevex.models.room.model.moments.Moment;
import com.bratevex.utils.Px;

import de.greenrobot.event.EventBus;

import java.util.HashSet;
import java.util.Set;

public class ExcludedMomentAdapter extends CursorAdapter {

    private final int mImageSize;
    private final LayoutInflater mInflater;
    private RequestManager mRequestManager;
    private Set<String> mMomentFields;
    private boolean mSelecting;

    /**
     * The context must be an Activity, since the constructor casts it to reach the window manager
     * and a ClassCastException follows otherwise.
     */
    public ExcludedMomentAdapter(Context context) {
        super(context, null, 0);
        mInflater = LayoutInflater.from(context);

        // Cells are a fractional width of the screen so that 4 of them fit across the screen.
        Display display = ((Activity) context).getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // Example: if size.x is 1080 and Px.fromDP(6) gives 18, each cell is (1080 - 18) / 4 =
        // 265.5, truncated to 265 pixels.
        mImageSize = (int) ((size.x - Px.fromDP(6)) / 4f);
        mRequestManager = Glide.with(context);

        mMomentFields = new HashSet<>();
        mMomentFields.add("_id");
        mMomentFields.add("id");
        mMomentFields.add("media_photo_uri");
        mMomentFields.add("text");
        mMomentFields.add("is_continuation");
        mMomentFields.add("is_cover");
        mMomentFields.add("selected");
        mMomentFields.add("position");
        mMomentFields.add("auto_page_id");
        mMomentFields.add("media_source");
        mMomentFields.add("date");
        mMomentFields.add("media_source");
        mMomentFields.add("is_note");

        EditBookActivity.SelectionModeEvent selectionModeEvent = EventBus.getDefault().getStickyEvent(
                EditBookActivity.SelectionModeEvent.class);
        // With no sticky event posted, selection mode starts off.
        if (selectionModeEvent != null) {
            mSelecting = selectionModeEvent.getMode() == EditBookActivity.SelectionMode.ON;
        }
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View view = mInflater.inflate(R.layout.grid_cell_excluded_moment, parent, false);
        // Fixed square layout params make every cell mImageSize wide and high whatever the layout
        // file says.
        view.setLayoutParams(new RelativeLayout.LayoutParams(mImageSize, mImageSize));

        MomentHolder holder = new MomentHolder();
        holder.image = (ImageView) view.findViewById(R.id.image);
        holder.selected = (ImageView) view.findViewById(R.id.selected);

        view.setTag(holder);
        return view;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        Moment moment = new Moment(cursor, mMomentFields);
        MomentHolder holder = (MomentHolder) view.getTag();
        // Keeping the bound moment in the holder lets code holding only the cell read which moment
        // it shows.
        holder.moment = moment;

        view.setTag(R.id.row_id, Long.toString(moment.getRowId()));
        view.setTag(R.id.selected, Boolean.toString(moment.getSelected()));

        if (moment.getMediaPhotoUri() != null) {
            // The tag under this key holds the URI last loaded into the image, so rebinding a cell
            // to the same photo skips a Glide reload.
            if (holder.image.getTag(2131755026) == null ||
                    !moment.getMediaPhotoUri().equals(holder.image.getTag(2131755026))) {
                holder.image.setTag(2131755026, moment.getMediaPhotoUri());
                mRequestManager.load(moment.getMediaPhotoUri()).placeholder(R.drawable.bg_moment).centerCrop().into(holder.image);
            }
        } else {
            // The image no longer shows a photo, so a later photo bind must reload.
            holder.image.setTag(2131755026, null);
            // Moments without a photo show the note icon when flagged as a note and the send icon
            // otherwise, both over the bg_moment placeholder.
            if (moment.getIsNote()) {
                mRequestManager.load(R.drawable.ic_action_note).placeholder(R.drawable.bg_moment).into(holder.image);
            } else {
                mRequestManager.load(R.drawable.ic_ic_content_send).placeholder(R.drawable.bg_moment).into(holder.image);
            }
        }
        holder.selected.setImageResource(moment.getSelected() ?
                R.drawable.ic_action_check_box : R.drawable.ic_action_check_box_outline_blank);
        // The checkbox icon always tracks selection, but it is visible only in selection mode.
        holder.selected.setVisibility(mSelecting ? View.VISIBLE : View.GONE);
    }

    public void setSelecting(boolean selecting) {
        mSelecting = selecting;
        // Notifying rebinds the visible cells so their overlays follow the new mode.
        notifyDataSetChanged();
    }

    public static class MomentHolder {

        public ImageView image;
        public Moment moment;
        public ImageView selected;
    }
}
