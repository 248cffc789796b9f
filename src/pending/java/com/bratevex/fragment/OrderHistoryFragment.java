/*
 * Lists the user's orders from the local order provider and refreshes that data from the server
 * each time the view is created. The list shows rows only through a cursor loader, and the network
 * callback writes orders into the provider rather than into the adapter. A group ID of -1 means
 * all orders; otherwise orders are filtered by group and, when a book ID is given, also by book.
 * Tapping a row opens that order's transaction history on the back stack.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;
import android.app.ProgressDialog;
import android.database.Cursor;
import android.os.Bundle;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.Toast;

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.core.activity.HomeActivity;
import com.bratevex.adapter.OrderAdapter;
import com.bratevex.network.utils.Callback;
import com.bratevex.api.OrdersClient;
import com.bratevex.models.room.model.orders.History;
import com.bratevex.model.orders.Order;
import com.bratevex.utils.provider.BratevexProvider;
import com.bratevex.utility.Analytics;
import com.bratevex.widget.font.FontProgressDialog;

import de.greenrobot.event.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class OrderHistoryFragment extends BratevexFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    /**
     * Package-private so that the members injector in this package can set it; it is filled by the
     * inject call in onCreate and used in onCreateView.
     */
    OrdersClient mOrdersClient;

    private OrderAdapter mAdapter;
    private long mGroupId;
    private String mBookId;

    public static OrderHistoryFragment newInstance(long groupId, String bookId) {
        OrderHistoryFragment orderHistoryFragment = new OrderHistoryFragment();

        // Supply group ID and book ID as arguments
        Bundle args = new Bundle();
        args.putLong("ARG_GROUP_ID", groupId);
        args.putString("ARG_BOOK_ID", bookId);
        orderHistoryFragment.setArguments(args);

        return orderHistoryFragment;
    }

    public static OrderHistoryFragment newInstance() {
        // Passing -1 and null selects the unfiltered "all orders" mode in both the download and
        // the loader query.
        return OrderHistoryFragment.newInstance(-1, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((Bratevex) getActivity().getApplication()).getComponent().inject(this);

        Analytics.screenAndTrack(getActivity(), "Order_History");
    }

    @Override
    public void onResume() {
        super.onResume();

        // The title event is posted on every resume, so the home screen title is restored when the
        // user returns from the transaction history.
        EventBus.getDefault().post(new HomeActivity.HomeTitleEvent(getString(R.string.order_history)));
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_history, container, false);

        // The -1 default matches the all-orders case checked by the download and by
        // onCreateLoader.
        mGroupId = getArguments().getLong("ARG_GROUP_ID", -1);
        mBookId = getArguments().getString("ARG_BOOK_ID");

        mAdapter = new OrderAdapter(getActivity());

        // Set up list view
        ListView listView = (ListView)view.findViewById(R.id.list);
        listView.setEmptyView(view.findViewById(R.id.empty));
        listView.setAdapter(mAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Get order ID from the pressed list item
                Cursor cursor = mAdapter.getCursor();
                // The adapter's cursor is moved to the tapped position so that the Order built
                // from it describes that row.
                cursor.moveToPosition(position);
                Order order = new Order(cursor);
                long orderId = order.getId();

                // Push new transaction history fragment onto the stack
                TransactionHistoryFragment fragment = TransactionHistoryFragment.newInstance(orderId);
                // The transaction is added to the back stack under "order_history", so pressing
                // back returns to this list.
                getFragmentManager().beginTransaction()
                        .replace(R.id.fragment_container, fragment, "transaction_history")
                        .addToBackStack("order_history")
                        .commit();
            }
        });

        // Initiate the list view loader
        getLoaderManager().initLoader(0, null, this);

        // Show loading dialog
        final ProgressDialog dialog = new FontProgressDialog(getActivity());
        dialog.setMessage(getString(R.string.loading));
        // The dialog cannot be cancelled, so it stays up until the response callback dismisses it.
        dialog.setCancelable(false);
        dialog.show();

        // Download order history
        Call<History> call;
        // In filtered mode mBookId may be null and is passed to orderHistory as is.
        if (mGroupId == -1) {
            call = mOrdersClient.getAllOrderHistory();
        } else {
            call = mOrdersClient.orderHistory(mGroupId, mBookId);
        }

        call.enqueue(new Callback<History>() {
            @Override
            public void onResponse(Call<History> call, Response<History> response) {
                // Hide loading dialog
                dialog.dismiss();

                History history = null;
                if (response != null) {
                    history = response.body();
                }

                // Without an activity there is no content resolver or toast context, so the result
                // is dropped.
                if (getActivity() == null) {
                    return;
                }

                if (history == null || !history.getSuccess()) {
                    Toast.makeText(getActivity(), R.string.error_order_history_preview, Toast.LENGTH_SHORT).show();
                    return;
                }

                // Store orders in the database
                for (Order order : history.getOrders()) {
                    // Every stored order is tagged with this fragment's group and book IDs, so the
                    // filtered loader queries match them; in all-orders mode the group is stored
                    // as -1.
                    order.setGroupId(mGroupId);
                    order.setBookId(mBookId);
                    // The order date is stored as milliseconds so that the loader's "order_date
                    // DESC" sort orders by time.
                    order.setOrderDate(order.getDate().toDate().getTime());
                    // This flag is passed to the provider along with the row's values on insert.
                    order.getContentValues().put("__sql_insert_or_replace__", true);
                    getActivity().getContentResolver().insert(BratevexProvider.ORDER_CONTENT_URI, order.getContentValues());
                }
            }
        });

        return view;
    }

    @Override
    public Loader<Cursor> onCreateLoader(int id, Bundle args) {
        // For group 5 with book "b" the selection is "group_id=? AND book_id=?" with ["5", "b"];
        // for group 5 with no book it is "group_id=?" with ["5"]; for -1 there is no filter.
        if (mGroupId == -1) {
            return new CursorLoader(getActivity(), BratevexProvider.ORDER_CONTENT_URI, null, null, null, "order_date DESC");
        } else if (mBookId != null) {
            return new CursorLoader(getActivity(), BratevexProvider.ORDER_CONTENT_URI, null,  "group_id=? AND book_id=?", new String[]{Long.toString(mGroupId), mBookId}, "order_date DESC");
        } else {
            return new CursorLoader(getActivity(), BratevexProvider.ORDER_CONTENT_URI, null, "group_id=?", new String[]{Long.toString(mGroupId)}, "order_date DESC");
        }
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor data) {
        mAdapter.swapCursor(data);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // The cursor is detached when the loader resets so that the adapter stops using it.
        mAdapter.swapCursor(null);
    }

}
