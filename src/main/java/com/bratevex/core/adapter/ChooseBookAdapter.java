/*
 * Lists the user's groups as book rows, each with a cover, a title, a product type label and a
 * select button. The button posts a GroupSelectedEvent with the group's id and type on the default
 * EventBus. Labels are looked up through AppStringer by key and string resource. Labels get the
 * 8x8 size text as a prefix when the group's book size is 8x8. Rows are recycled through a
 * CustomBookHolder kept in the view's tag.
 */
package com.bratevex.core.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratevex.core.Bratevex;
import com.bratevex.core.R;
import com.bratevex.core.activity.ChooseBookActivity;
import com.bratevex.core.utility.CoverImage;
import com.bratevex.models.enums.BookSize;
import com.bratevex.models.room.model.groups.Group;
import com.bratevex.utils.strings.AppStringer;

import de.greenrobot.event.EventBus;

import java.util.List;

/**
 * Adapter for choosing a user group
 */

public class ChooseBookAdapter extends ArrayAdapter<Group> {

    private final LayoutInflater mInflater;
    AppStringer mAppStringer;

    public ChooseBookAdapter(Context context, List<Group> groups) {
        super(context, R.layout.list_item_book, groups);

        // The application context must be Bratevex, because appStringer is read from it.
        mAppStringer = ((Bratevex)context.getApplicationContext()).appStringer;
        mInflater = LayoutInflater.from(context);

    }

    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.list_item_book, parent, false);

            CustomBookHolder customBookHolder = new CustomBookHolder();
            customBookHolder.cover = (ImageView) convertView.findViewById(R.id.book);
            customBookHolder.title = (TextView) convertView.findViewById(R.id.title);
            customBookHolder.type = (TextView) convertView.findViewById(R.id.type);
            customBookHolder.select = (Button) convertView.findViewById(R.id.select_button);
            // The button text does not depend on the group, so it is set only when the row is
            // inflated.
            customBookHolder.select.setText(mAppStringer.str("select", R.string.select));

            convertView.setTag(customBookHolder);
        }

        Group group = getItem(position);
        final CustomBookHolder customBookHolder = (CustomBookHolder) convertView.getTag();
        CoverImage.load(getContext(), null, customBookHolder.cover, group.getLoadingSkewyUrl(), group.getSkewyUrl());

        // The group is stored in the button's tag and read back when the button is clicked, so the
        // event carries the group bound to that row.
        customBookHolder.select.setTag(group);
        customBookHolder.select.setOnClickListener(view -> EventBus.getDefault().post(new ChooseBookActivity.GroupSelectedEvent(((Group)view.getTag()).getId(), ((Group)view.getTag()).getType())));
        customBookHolder.title.setText(group.getTitle());

        // Made visible again on each bind, because the default branch hides it and the row may be
        // reused.
        customBookHolder.type.setVisibility(View.VISIBLE);
        switch(group.getType()) {
            // Thirty-page and regular highlight books share one label. Custom books and sixty-page
            // series choose between hardcover and softcover using isHardcoverPreviewOn.
            case THIRTY_PAGE_HIGHLIGHT:
            case HIGHLIGHT_BOOK:
                customBookHolder.type.setText(getProductType(group, "highlight_book_hardcover", R.string.highlight_book_hardcover));
                break;
            case CUSTOM_PRINTS:
                customBookHolder.type.setText(getProductType(group, "custom_prints", R.string.custom_prints));
                break;
            case SERIES_PRINTS:
                customBookHolder.type.setText(getProductType(group, "series_prints", R.string.series_prints));
                break;
            case CUSTOM_BOOK :
                if(group.isHardcoverPreviewOn()) {
                    customBookHolder.type.setText(getProductType(group, "custom_hardcover", R.string.custom_hardcover));
                }
                else {
                    customBookHolder.type.setText(getProductType(group, "custom_softcover", R.string.custom_softcover));
                }
                break;
            case SIXTY_PAGE_SERIES :
            case INSTAGRAM_SIXTY_PAGE_SERIES:
                if(group.isHardcoverPreviewOn()) {
                    customBookHolder.type.setText(getProductType(group, "series_hardcover", R.string.series_hardcover));
                }
                else {
                    customBookHolder.type.setText(getProductType(group, "series_softcover", R.string.series_softcover));
                }
                break;
            default:
                customBookHolder.type.setVisibility(View.GONE);
        }


        return convertView;
    }

    private String getProductType(Group group, String bookTypeKey, int keyResource) {
        // Example: an 8x8 custom softcover gives the eight_x_eight_ text followed by the
        // custom_softcover text. Any other book size gets an empty prefix.
        String eightBy = (group.getBookSize() == BookSize.SIZE_8X8) ? mAppStringer.str("eight_x_eight_", R.string.eight_x_eight_) : "";

        return String.format("%s%s", eightBy, mAppStringer.str(bookTypeKey, keyResource));
    }

    /**
     * Row view references, cached in each row's tag.
     */
    private static class CustomBookHolder {
        ImageView cover;
        TextView title;
        TextView type;
        Button select;
    }

}
