/*
 * Shows shipment notifications from a cursor as rows of a date and a status text, building a
 * Notification from each row as it is bound.
 */
package com.bratevex.adapter;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CursorAdapter;
import android.widget.TextView;

import com.bratevex.R;
import com.bratevex.models.room.model.groups.Notification;

public class ShipmentNotificationAdapter extends CursorAdapter {

    private final LayoutInflater mInflater;

    public ShipmentNotificationAdapter(Context pContext) {
        super(pContext, null, 0);
        mInflater = LayoutInflater.from(pContext);
    }

    @Override
    public View newView(Context pContext, Cursor pCursor, ViewGroup pParent) {
        View rowView = mInflater.inflate(R.layout.row_shipment_notification, pParent, false);

        TransactionHolder rowHolder = new TransactionHolder();

        rowHolder.date = (TextView) rowView.findViewById(R.id.date);
        rowHolder.status = (TextView) rowView.findViewById(R.id.status);

        rowView.setTag(rowHolder);

        return rowView;
    }

    @Override
    public void bindView(View pView, Context pContext, Cursor pCursor) {
        Notification notification = new Notification(pCursor);
        TransactionHolder rowHolder = (TransactionHolder)pView.getTag();

        // The date is shown through its toString, so every notification row needs a non-null date.
        rowHolder.date.setText(notification.getDate().toString());
        // All lines are joined with newlines and the result trimmed, so the lines "Shipped" and ""
        // give "Shipped" with no trailing newline.
        rowHolder.status.setText(TextUtils.join("\n", notification.getLines()).trim());
    }

    private static class TransactionHolder {
        TextView date;
        TextView status;
    }
}
