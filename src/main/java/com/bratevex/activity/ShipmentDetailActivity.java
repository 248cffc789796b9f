/*
 * Shows the notification history of one shipment, taking the shipment id and an optional tracking
 * URL from the intent. A cursor loader reads the locally stored notifications for that shipment,
 * so any stored rows appear at once. Meanwhile a network request fetches the current list behind a
 * progress dialog that cannot be cancelled. Each returned notification is written into the content
 * provider, and the loader's query is what puts the fresh rows on screen; the network callback
 * never touches the adapter.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.appcompat.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.Toast;

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.adapter.ShipmentNotificationAdapter;
import com.bratevex.api.NotificationsClient;
import com.bratevex.models.room.model.groups.Notification;
import com.bratevex.model.groups.Notifications;
import com.bratevex.utils.provider.BratevexProvider;
import com.bratevex.utility.Analytics;
import com.bratevex.widget.font.FontProgressDialog;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class ShipmentDetailActivity extends BratevexActivity implements LoaderManager.LoaderCallbacks<Cursor> {

    @Inject
    NotificationsClient mNotificationsClient;

    private ShipmentNotificationAdapter mAdapter;

    private long mShipmentId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Bratevex)getApplication()).getComponent().inject(this);
        setContentView(R.layout.activity_shipment_detail);

        Analytics.screenAndTrack(this, "Order_History_Transaction_Shipment");

        // Defaults to -1 when the extra is absent; it fills the subtitle and the loader's
        // shipment_id filter.
        mShipmentId = getIntent().getLongExtra("EXTRA_SHIPMENT_ID", -1);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(getString(R.string.notification_detail_title));
        toolbar.setSubtitle(getString(R.string.notification_detail_shipment_id, mShipmentId));

        final String shipmentTrackingUrl = getIntent().getStringExtra("EXTRA_SHIPMENT_TRACKING_URL");
        // The track-your-order and learn-more views appear only when a tracking URL was passed,
        // and only then does the track button get its handler.
        findViewById(R.id.shipment_track_your_order).setVisibility(shipmentTrackingUrl != null
                ? View.VISIBLE : View.GONE);
        findViewById(R.id.shipment_learn_more).setVisibility(shipmentTrackingUrl != null
                ? View.VISIBLE : View.GONE);

        if(shipmentTrackingUrl != null) {
            findViewById(R.id.shipment_track_button).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the URL with ACTION_VIEW, leaving the choice of app to the system.
                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse(shipmentTrackingUrl));
                    startActivity(intent);
                }
            });
        }

        mAdapter = new ShipmentNotificationAdapter(this);

        ListView listView = (ListView) findViewById(R.id.list);
        listView.setAdapter(mAdapter);

        // Loader 0 is started before the request, so stored rows can show while the request runs.
        getSupportLoaderManager().initLoader(0, null, this);

        final ProgressDialog dialog = new FontProgressDialog(this);
        dialog.setCancelable(false);
        dialog.setMessage(getString(R.string.loading));
        dialog.show();

        // Reads the same extra as mShipmentId, so both resolve to the same id, or -1 when the
        // extra is absent.
        mNotificationsClient.getShipmentDetail(getIntent().getLongExtra("EXTRA_SHIPMENT_ID", -1)).enqueue(
                new com.bratevex.network.utils.Callback<Notifications>() {
                    @Override
                    public void onResponse(Call<Notifications> call, Response<Notifications> response) {
                        // Dismissed first so the dialog closes on both the success branch and the
                        // error branch.
                        dialog.dismiss();

                        Notifications notifications = response != null ? response.body() : null;
                        if (notifications != null && notifications.getSuccess()) {
                            for(Notification notification : notifications.getNotifications()) {
                                // Copies the id from the nested shipment onto the notification
                                // itself before it is stored; the loader selects stored rows by
                                // shipment_id.
                                notification.setShipmentId(notification.getShipment().getId());
                                // pass flag to replace on conflict
                                notification.getContentValues().put("__sql_insert_or_replace__", true);
                                // Rows are inserted one at a time, with a separate provider call
                                // for each.
                                getContentResolver().insert(BratevexProvider.NOTIFICATION_CONTENT_URI,
                                        notification.getContentValues());
                            }
                        } else {
                            // Shown for a missing body or a false success flag; stored rows
                            // already on screen stay.
                            Toast.makeText(ShipmentDetailActivity.this,
                                    R.string.shipment_detail_error_message, Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // Selects only this shipment's rows, oldest first; for id 42 the bound argument is "42".
        return new CursorLoader(this, BratevexProvider.NOTIFICATION_CONTENT_URI, null, "shipment_id=?",
                new String[] { Long.toString(mShipmentId) }, "date ASC");
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        mAdapter.swapCursor(cursor);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // The adapter drops its cursor when the loader's data goes away, so it holds no released
        // cursor.
        mAdapter.swapCursor(null);
    }

}
