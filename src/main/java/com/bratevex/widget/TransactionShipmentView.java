/*
 * Shows one shipment as a clickable row. init inflates the row layout into this view and looks up
 * its text views. setShipment then fills in the number, status, date, book count and titles, and
 * makes the row open ShipmentDetailActivity. init must run before setShipment, which writes to the
 * views that init looks up.
 */
package com.bratevex.widget;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bratevex.R;
import com.bratevex.activity.ShipmentDetailActivity;
import com.bratevex.models.enums.NotificationDisplayType;
import com.bratevex.models.room.model.orders.Shipment;

public class TransactionShipmentView extends FrameLayout {
    private Context mContext;

    private TextView mNumber;
    private TextView mStatus;
    private TextView mDate;
    private TextView mVolumes;
    private TextView mVolumeTitles;

    public TransactionShipmentView(Context context) {
        super(context);
        init(context);
    }

    public TransactionShipmentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TransactionShipmentView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context) {
        mContext = context;

        // The row layout is attached to this FrameLayout, so the findViewById calls below search
        // its children.
        inflate(context, R.layout.transaction_detail_activity_shipment_row, this);
        mNumber = (TextView) findViewById(R.id.textview_shipment_number);
        mStatus = (TextView) findViewById(R.id.textview_shipment_status);
        mDate = (TextView) findViewById(R.id.textview_shipment_date);
        mVolumes = (TextView) findViewById(R.id.textview_shipment_volumes);
        mVolumeTitles = (TextView) findViewById(R.id.textview_shipment_volumes_titles);
    }

    public void setShipment(final Shipment shipment, int number) {
        mNumber.setText(mContext.getString(R.string.transaction_detail_label_x_shipment_number,number));
        // With no last notification, another display type or no lines, the status and date keep
        // whatever text they held before.
        if (shipment.getLastNotification() != null) {
            // The first line becomes the status. Only this display type also shows the date, and
            // only when a date is set.
            if(shipment.getLastNotification().getDisplayType() == NotificationDisplayType.ONE_LINE_AND_DATE
                    && shipment.getLastNotification().getLines().size() > 0) {
                mStatus.setText(shipment.getLastNotification().getLines().get(0));
                if (shipment.getLastNotification().getDate() != null) {
                    mDate.setText(shipment.getLastNotification().getDate().getMonthDayYear());
                }
            } else if(shipment.getLastNotification().getDisplayType() == NotificationDisplayType.ONE_LINE
                    && shipment.getLastNotification().getLines().size() > 0) {
                mStatus.setText(shipment.getLastNotification().getLines().get(0));
            }
        }

        // Exactly one book gets the singular label. Any other count, including zero, is formatted,
        // so 3 gives the plural string with 3.
        if(shipment.getBooks().size() == 1) {
            mVolumes.setText(R.string.book_lowercase);
        } else {
            mVolumes.setText(mContext.getString(R.string.shipment_label_x_books, shipment.getBooks().size()));
        }

        // Titles are joined with newlines and no newline after the last. An empty book list gives
        // an empty string.
        String titles = "";
        for (int i = 0; i < shipment.getBooks().size(); i++) {
            titles += shipment.getBooks().get(i).getTitle() + (i < shipment.getBooks().size()-1 ? "\n" : "");
        }
        mVolumeTitles.setText(titles);

        // Replaces any earlier listener. The shipment captured here supplies the id and tracking
        // URL when the row is clicked.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, ShipmentDetailActivity.class);
                intent.putExtra("EXTRA_SHIPMENT_ID", shipment.getId());
                intent.putExtra("EXTRA_SHIPMENT_TRACKING_URL", shipment.getShippingTrackingUrl());
                mContext.startActivity(intent);
            }
        });
    }
}
