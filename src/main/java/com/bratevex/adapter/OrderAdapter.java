/*
 * Binds order rows from a cursor into a list: newView inflates a row and caches its child views in
 * an OrderHolder stored as the view's tag, and bindView builds an Order from the cursor's current
 * row and fills those cached views. Rows are recycled, so the ship-to address and status line are
 * shown or hidden again on every bind instead of keeping the layout's defaults. The status line
 * comes from the order's last notification when there is one, and from the order's own short
 * status text otherwise.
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
import com.bratevex.models.enums.NotificationDisplayType;
import com.bratevex.models.enums.NotificationIconType;
import com.bratevex.models.room.model.groups.Notification;
import com.bratevex.model.orders.Order;

public class OrderAdapter extends CursorAdapter {

    private final LayoutInflater mInflater;

    public OrderAdapter(Context pContext) {
        // Starts with no cursor, so rows appear only once a cursor is handed to the adapter; flags
        // of 0 turn off both auto-requery and content observation.
        super(pContext, null, 0);
        mInflater = LayoutInflater.from(pContext);
    }

    @Override
    public View newView(Context pContext, Cursor pCursor, ViewGroup pParent) {
        View rowView = mInflater.inflate(R.layout.row_order, pParent, false);

        OrderHolder rowHolder = new OrderHolder();

        rowHolder.orderName = (TextView) rowView.findViewById(R.id.order_name);
        rowHolder.orderType = (TextView) rowView.findViewById(R.id.order_type);
        rowHolder.statusIcon = (ImageView) rowView.findViewById(R.id.status_icon);
        rowHolder.statusText = (TextView) rowView.findViewById(R.id.status_text);
        rowHolder.shipToLabel = (TextView) rowView.findViewById(R.id.ship_to_label);
        rowHolder.shipToText = (TextView) rowView.findViewById(R.id.ship_to_text);
        rowHolder.orderDate = (TextView) rowView.findViewById(R.id.order_date);

        // Storing the holder as the tag spares bindView a findViewById lookup for each child on
        // every recycled row.
        rowView.setTag(rowHolder);

        return rowView;
    }

    @Override
    public void bindView(View pView, Context pContext, Cursor pCursor) {
        // CursorAdapter has already moved the cursor to this row's position before calling
        // bindView, so the Order reads the matching row.
        Order order = new Order(pCursor);
        OrderHolder rowHolder = (OrderHolder)pView.getTag();

        if (order.getProduct() != null) {

            if (order.getGroupTitle() != null) {
                rowHolder.orderName.setVisibility(View.VISIBLE);
                // The group title is wrapped in single quotes, so a title of Summer shows as
                // 'Summer'.
                rowHolder.orderName.setText("'" + order.getGroupTitle() + "'");
            } else {
                rowHolder.orderName.setVisibility(View.GONE);
            }

            rowHolder.orderType.setText(order.getProduct().getName());
        }

        if (order.getShippingAddress() != null) {
            rowHolder.shipToLabel.setVisibility(View.VISIBLE);
            rowHolder.shipToText.setVisibility(View.VISIBLE);
            // Only the first street line, the city and the state are used, joined by a comma and a
            // space.
            rowHolder.shipToText.setText(order.getShippingAddress().getStreet1()
                    + ", " + order.getShippingAddress().getCity()
                    + ", " + order.getShippingAddress().getState());
        } else {
            rowHolder.shipToLabel.setVisibility(View.GONE);
            rowHolder.shipToText.setVisibility(View.GONE);
        }

        if (order.getDate() != null) {
            rowHolder.orderDate.setText("Order placed on " + order.getDate().getMonthDayYear());
        } else {
            // Cleared so a recycled row does not keep the previous order's date.
            rowHolder.orderDate.setText("");
        }

        Notification notification = order.getLastNotification();

        if (notification != null) {
            // Only the one-line display types show a status line. Every other type hides the icon
            // and the status text.
            switch (notification.getDisplayType()) {
                case ONE_LINE_AND_DATE:
                case ONE_LINE:
                    if (notification.getLines().size() > 0) {
                        // The icon shows only for the PENDING icon type; any other icon type hides
                        // it.
                        rowHolder.statusIcon.setVisibility(notification.getIcon() == NotificationIconType.PENDING ? View.VISIBLE : View.GONE);
                        rowHolder.statusText.setVisibility(View.VISIBLE);
                        if (notification.getDisplayType() == NotificationDisplayType.ONE_LINE_AND_DATE) {
                            // Only the first line is shown, followed by " - " and the notification
                            // date's toString.
                            rowHolder.statusText.setText(notification.getLines().get(0) + " - " + notification.getDate().toString());
                        } else {
                            rowHolder.statusText.setText(notification.getLines().get(0));
                        }
                    } else {
                        rowHolder.statusIcon.setVisibility(View.GONE);
                    }

                    break;
                default:
                    rowHolder.statusIcon.setVisibility(View.GONE);
                    rowHolder.statusText.setVisibility(View.GONE);
            }
        } else {
            // Without a notification the icon stays hidden and the status text falls back to the
            // order's short status.
            rowHolder.statusIcon.setVisibility(View.GONE);
            rowHolder.statusText.setVisibility(View.VISIBLE);
            rowHolder.statusText.setText(order.getShortStatusText());
        }
    }

    /**
     * Holds a row's child views, found once in newView and read back from the view tag in
     * bindView.
     */
    private static class OrderHolder {
        TextView orderName;
        TextView orderType;
        ImageView statusIcon;
        TextView statusText;
        TextView shipToLabel;
        TextView shipToText;
        TextView orderDate;
    }
}
