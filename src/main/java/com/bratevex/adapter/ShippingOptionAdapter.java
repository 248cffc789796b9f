/*
 * Renders shipping choices from a cursor as cards. bindView builds ShippingOptionDetails from the
 * current row, picks a speed icon, and then fills the card in one of two ways depending on whether
 * the option is available. Available options show their speed and tracking descriptions, a price
 * and a checkbox, with a green card when selected. Unavailable options show a grey title and the
 * reason the option is unavailable. Both branches set the visibility of every switchable view and
 * the card colour, so a recycled card keeps none of its earlier option's state.
 */
package com.bratevex.adapter;

import android.content.Context;
import android.database.Cursor;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CursorAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bratevex.R;
import com.bratevex.model.orders.ShippingOptionDetails;

public class ShippingOptionAdapter extends CursorAdapter {

    private final LayoutInflater mInflater;

    public ShippingOptionAdapter(Context pContext) {
        super(pContext, null, 0);
        mInflater = LayoutInflater.from(pContext);
    }

    @Override
    public View newView(Context pContext, Cursor pCursor, ViewGroup pParent) {
        View rowView = mInflater.inflate(R.layout.row_shipping_option, pParent, false);

        ShippingOptionHolder rowHolder = new ShippingOptionHolder();

        rowHolder.card = (CardView) rowView.findViewById(R.id.card);
        rowHolder.checkBox = (CheckBox) rowView.findViewById(R.id.checkbox);
        rowHolder.speedImage = (ImageView) rowView.findViewById(R.id.speed_image);
        rowHolder.title = (TextView) rowView.findViewById(R.id.title);
        rowHolder.shipping = (TextView) rowView.findViewById(R.id.shipping);
        rowHolder.tracking = (TextView) rowView.findViewById(R.id.tracking);
        rowHolder.shippingMethodCost = (TextView) rowView.findViewById(R.id.shipping_method_cost);
        rowHolder.unavailable = (TextView) rowView.findViewById(R.id.unavailable);
        rowHolder.detailsLayout = rowView.findViewById(R.id.shipping_option_details);

        rowView.setTag(rowHolder);

        return rowView;
    }

    @Override
    public void bindView(View pView, Context pContext, Cursor pCursor) {
        ShippingOptionDetails shippingOptionDetails = new ShippingOptionDetails(pCursor);
        ShippingOptionHolder rowHolder = (ShippingOptionHolder)pView.getTag();

        // Each speed has two icons: the first only when the option is both available and selected,
        // and the second in every other case. A speed outside these cases leaves the image view
        // unchanged.
        switch (shippingOptionDetails.getShippingOption().getShippingSpeed()) {
            // Both international speeds share one icon pair.
            case INTERNATIONAL_FAST:
            case INTERNATIONAL:
                rowHolder.speedImage.setImageResource(shippingOptionDetails.getIsAvailable() && shippingOptionDetails.getSelected() ? 2130837834 : 2130837836);
                break;
            case MEDIUM:
                rowHolder.speedImage.setImageResource(shippingOptionDetails.getIsAvailable() && shippingOptionDetails.getSelected() ? 2130837785 : 2130837787);
                break;
            case FAST:
                rowHolder.speedImage.setImageResource(shippingOptionDetails.getIsAvailable() && shippingOptionDetails.getSelected() ? 2130837818 : 2130837820);
                break;
            case SLOW:
                rowHolder.speedImage.setImageResource(shippingOptionDetails.getIsAvailable() && shippingOptionDetails.getSelected() ? 2130837884 : 2130837886);
                break;
            case PONY:
                rowHolder.speedImage.setImageResource(shippingOptionDetails.getIsAvailable() && shippingOptionDetails.getSelected() ? 2130837854 : 2130837856);
                break;
            default:
                break;
        }

        // The recommended string is appended straight after the title with no separator added
        // here; other options show the title alone.
        rowHolder.title.setText(shippingOptionDetails.getShippingOption().getTitle() + (shippingOptionDetails.getIsRecommended() ? pContext.getString(R.string.recommended) : ""));

        if (shippingOptionDetails.getIsAvailable()) {
            rowHolder.title.setTextColor(pContext.getResources().getColor(android.R.color.secondary_text_light));
            rowHolder.detailsLayout.setVisibility(View.VISIBLE);
            rowHolder.unavailable.setVisibility(View.GONE);
            rowHolder.shipping.setText(shippingOptionDetails.getShippingOption().getShippingSpeedDescription());
            rowHolder.tracking.setText(shippingOptionDetails.getShippingOption().getTrackingDescription());
            rowHolder.shippingMethodCost.setVisibility(View.VISIBLE);
            rowHolder.shippingMethodCost.setText(shippingOptionDetails.getPriceText());
            // Only available options can get the green selected card.
            rowHolder.card.setCardBackgroundColor(pContext.getResources().getColor(shippingOptionDetails.getSelected() ? R.color.approvedGreen : R.color.white));
            rowHolder.checkBox.setVisibility(View.VISIBLE);
            rowHolder.checkBox.setChecked(shippingOptionDetails.getSelected());
        } else {
            rowHolder.title.setTextColor(pContext.getResources().getColor(R.color.textGrey));
            rowHolder.detailsLayout.setVisibility(View.GONE);
            rowHolder.shippingMethodCost.setVisibility(View.GONE);
            rowHolder.unavailable.setVisibility(View.VISIBLE);
            rowHolder.unavailable.setText(shippingOptionDetails.getNotAvailableReason());
            // Unavailable cards are always white, whatever the option's selected flag says.
            rowHolder.card.setCardBackgroundColor(pContext.getResources().getColor(R.color.white));
            // INVISIBLE rather than GONE hides the checkbox but keeps its space in the layout.
            rowHolder.checkBox.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Caches the card's child views, found once in newView and read back from the view tag in
     * bindView.
     */
    private static class ShippingOptionHolder {
        CardView card;
        CheckBox checkBox;
        ImageView speedImage;
        TextView title;
        TextView shipping;
        TextView tracking;
        TextView shippingMethodCost;
        TextView unavailable;
        View detailsLayout;
    }
}
