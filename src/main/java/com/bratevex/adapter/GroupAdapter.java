/*
 * Binds a groups cursor to list items showing a cover image, title, product type label,
 * notification text and time, a status line with at most one coloured pill, and an unread chat
 * count. The column set built in the constructor is handed to Group for every row and is exposed
 * through getGroupFields, so callers can see which columns a row needs. newView caches child views
 * in a GroupHolder tag. bindView resets each optional view before setting it, since rows are
 * reused for different groups.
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

import com.bratevex.R;
import com.bratevex.models.enums.PillColor;
import com.bratevex.model.groups.Group;
import com.bratevex.core.utility.CoverImage;

import java.util.HashSet;
import java.util.Set;

public class GroupAdapter extends CursorAdapter {

    private final LayoutInflater mInflater;
    /**
     * Names of the columns Group reads from each row; getGroupFields returns this same mutable
     * set, not a copy.
     */
    private final Set<String> mGroupFields;

    public GroupAdapter(Context context) {
        // No cursor and flags 0: the cursor is supplied later, and no auto-requery or content
        // observer is set up.
        super(context, null, 0);

        mInflater = LayoutInflater.from(context);

        // the group columns to read from each cursor row
        mGroupFields = new HashSet<>();
        mGroupFields.add("_id");
        mGroupFields.add("id");
        mGroupFields.add("title");
        mGroupFields.add("type");
        mGroupFields.add("skewy_url");
        mGroupFields.add("loading_skewy_url");
        mGroupFields.add("notification_text");
        mGroupFields.add("notification_date");
        mGroupFields.add("status_text");
        mGroupFields.add("pill_text");
        mGroupFields.add("pill_color");
        mGroupFields.add("unread_count");
        mGroupFields.add("is_hardcover_preview_on");
    }

    @Override
    public View newView(Context context, Cursor cursor, ViewGroup parent) {
        View v = mInflater.inflate(R.layout.item_group, parent, false);
        GroupHolder holder = new GroupHolder();
        holder.coverImage = (ImageView) v.findViewById(R.id.cover_photo);
        holder.type = (TextView) v.findViewById(R.id.type);
        holder.statusLayout = v.findViewById(R.id.status_layout);
        holder.statusText = (TextView) v.findViewById(R.id.status);
        holder.greyPill = (TextView) v.findViewById(R.id.pill_grey);
        holder.greenPill = (TextView) v.findViewById(R.id.pill_green);
        holder.redPill = (TextView) v.findViewById(R.id.pill_red);
        holder.title = (TextView) v.findViewById(R.id.title);
        holder.notification = (TextView) v.findViewById(R.id.notification);
        holder.time = (TextView) v.findViewById(R.id.time);
        holder.chatLayout = v.findViewById(R.id.chat_layout);
        holder.chatCount = (TextView) v.findViewById(R.id.chat_count);

        v.setTag(holder);

        return v;
    }

    @Override
    public void bindView(View view, Context context, Cursor cursor) {
        // Group reads only the columns named in mGroupFields from the cursor's current row.
        Group group = new Group(cursor, mGroupFields);

        GroupHolder holder = (GroupHolder) view.getTag();

        holder.title.setText(group.getTitle());

        // Made visible first because a recycled row may still carry GONE from a type the switch
        // below does not label.
        holder.type.setVisibility(View.VISIBLE);
        // Series and custom books use a softcover label when the hardcover preview flag is on. The
        // two highlight types share one label, and any unlisted type hides the label.
        switch (group.getType()) {
            case SIXTY_PAGE_SERIES:
            case INSTAGRAM_SIXTY_PAGE_SERIES:
                if (group.getIsHardcoverPreviewOn()) {
                    holder.type.setText(R.string.softcover_series_book_type);
                } else {
                    holder.type.setText(R.string.series_book_type);
                }
                break;

            case CUSTOM_BOOK:
                if (group.getIsHardcoverPreviewOn()) {
                    holder.type.setText(R.string.custom_softcover_book);
                } else {
                    holder.type.setText(R.string.custom_book);
                }
                break;

            case HIGHLIGHT_BOOK:
            case THIRTY_PAGE_HIGHLIGHT:
                holder.type.setText(R.string.highlight_book);
                break;

            case SERIES_PRINTS:
                holder.type.setText(R.string.series_prints);
                break;

            case CUSTOM_PRINTS:
                holder.type.setText(R.string.custom_prints);
                break;

            default:
                holder.type.setVisibility(View.GONE);
                break;
        }

        CoverImage.load(context, null, holder.coverImage, group.getLoadingSkewyUrl(), group.getSkewyUrl());

        holder.notification.setText(group.getNotificationText());

        holder.time.setText(group.getNotificationDate());

        holder.statusLayout.setVisibility(group.getStatusText() != null || group.getPillColor() != PillColor.NONE ? View.VISIBLE : View.GONE);

        // All four status children are hidden first, so at most one pill ends up visible and
        // nothing from a previously bound group lingers.
        holder.statusText.setVisibility(View.GONE);
        holder.greyPill.setVisibility(View.GONE);
        holder.greenPill.setVisibility(View.GONE);
        holder.redPill.setVisibility(View.GONE);
        // handle a null pill color
        if (group.getPillColor() == null) {
            // Non-empty pill text with no colour becomes a grey pill. Empty or null text becomes
            // NONE, which the switch's default leaves hidden. This change only affects the Group
            // built for this bind.
            if (group.getPillText() != null && group.getPillText().length() > 0) {
                // assume it's grey
                group.setPillColor(PillColor.GREY);
            } else {
                group.setPillColor(PillColor.NONE);
            }
        }
        switch (group.getPillColor()) {
            case GREY:
                holder.greyPill.setVisibility(View.VISIBLE);
                holder.greyPill.setText(group.getPillText());
                break;

            case GREEN:
                holder.greenPill.setVisibility(View.VISIBLE);
                holder.greenPill.setText(group.getPillText());
                break;

            case RED:
                holder.redPill.setVisibility(View.VISIBLE);
                holder.redPill.setText(group.getPillText());
                break;

            default:
                break;
        }
        // Shown only when the status text is non-null; an empty string still leaves the view
        // visible.
        holder.statusText.setVisibility(group.getStatusText() != null ? View.VISIBLE : View.GONE);
        holder.statusText.setText(group.getStatusText());

        // The count text is set even when it is zero, but the chat layout is shown only for counts
        // above zero: 3 shows "3", and 0 hides the layout.
        holder.chatLayout.setVisibility(group.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
        holder.chatCount.setText(Integer.toString(group.getUnreadCount()));
    }

    public Set<String> getGroupFields() {
        return mGroupFields;
    }

    private static class GroupHolder {
        ImageView coverImage;
        TextView type;
        View statusLayout;
        TextView statusText;
        TextView greyPill;
        TextView greenPill;
        TextView redPill;
        TextView title;
        TextView notification;
        TextView time;
        View chatLayout;
        TextView chatCount;
    }

}
