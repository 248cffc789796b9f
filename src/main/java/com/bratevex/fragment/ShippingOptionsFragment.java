/*
 * Lets the user pick a shipping option for an order and reports each choice to the rest of the app
 * over the EventBus. The options come from OrdersClient.getShippingOptions, are written into the
 * provider's shipping option table, and come back through a CursorLoader into the ListView. The
 * provider rows carry the selection as a "selected" flag, and mSelectedShippingOption holds the
 * chosen option between the click handler, the network callback and view re-creation. The fragment
 * works standalone with its own toolbar and progress dialog, or inside a parent fragment. In the
 * parent case it takes its activity from the parent and shows an inline progress bar instead.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;
import android.app.ProgressDialog;
import android.content.ContentProviderOperation;
import android.content.ContentValues;
import android.content.OperationApplicationException;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.os.RemoteException;
import androidx.fragment.app.FragmentActivity;
import androidx.loader.app.LoaderManager;
import androidx.loader.content.CursorLoader;
import androidx.loader.content.Loader;
import androidx.appcompat.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.adapter.ShippingOptionAdapter;
import com.bratevex.api.OrdersClient;
import com.bratevex.model.orders.Order;
import com.bratevex.model.orders.Shipping;
import com.bratevex.model.orders.ShippingOption;
import com.bratevex.model.orders.ShippingOptionDetails;
import com.bratevex.model.orders.ShippingOptions;
import com.bratevex.utils.provider.BratevexProvider;
import com.bratevex.widget.font.FontProgressDialog;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class ShippingOptionsFragment extends BratevexFragment implements LoaderManager.LoaderCallbacks<Cursor> {

    @Inject OrdersClient mOrdersClient;

    /**
     * Option the user has picked, or the one the arguments ask to preselect; null until one of
     * these is known. The network callback compares each option's id against it to set the
     * "selected" flag on the rows it writes.
     */
    private ShippingOption mSelectedShippingOption;
    private ShippingOptionAdapter mAdapter;
    /**
     * True when hosted inside a parent fragment. It decides where the activity comes from, which
     * progress indicator is used and whether a click pops the back stack.
     */
    private boolean mChildFragment;
    private Order mOrder;

    /**
     * Packs every value into the arguments Bundle under the keys that onCreateView reads back.
     * Note that chatId goes under "EXTRA_GROUP_ID" and bookModuleSpecificationId under
     * "ARG_PRODUCT_ID". Quantity is stored as Serializable so that a null Integer survives the
     * round trip.
     */
    public static ShippingOptionsFragment newInstance (Order order, long chatId, long addressId, long bookModuleSpecificationId, Integer quantity, ShippingOptionDetails freeInitialShippingOptionDetails, ShippingOptionDetails initialShippingOptionDetails, ShippingOption shippingOptionToSelect, boolean isChildFragment){
        ShippingOptionsFragment shippingOptionsFragment = new ShippingOptionsFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable("ARG_ORDER", order);
        arguments.putLong("EXTRA_GROUP_ID", chatId);
        arguments.putLong("ARG_ADDRESS_ID", addressId);
        arguments.putLong("ARG_PRODUCT_ID", bookModuleSpecificationId);
        arguments.putSerializable("ARG_QUANTITY", quantity);
        arguments.putParcelable("ARG_FREE_INITIAL_SHIPPING_OPTION", freeInitialShippingOptionDetails);
        arguments.putParcelable("ARG_INITIAL_SHIPPING_OPTION", initialShippingOptionDetails);
        arguments.putParcelable("ARG_SELECTED_SHIPPING_OPTION", shippingOptionToSelect);
        arguments.putBoolean("ARG_CHILD_FRAGMENT", isChildFragment);
        shippingOptionsFragment.setArguments(arguments);
        return shippingOptionsFragment;
    }

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((Bratevex) getActivity().getApplication()).getComponent().inject(this);

        // Clears the "selected" flag on every stored row before any list is shown, so a selection
        // left from an earlier screen is not drawn as checked.
        ContentValues values = new ContentValues();
        values.put("selected", false);
        getFragmentActivity().getContentResolver().update(BratevexProvider.SHIPPINGOPTIONDETAILS_CONTENT_URI, values, null, null);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState){
        final View shippingOptionsView = inflater.inflate(R.layout.fragment_shipping_options, container, false);

        ListView listView = (ListView) shippingOptionsView.findViewById(R.id.listView);
        listView.setItemsCanFocus(false);

        Toolbar toolbar = (Toolbar) shippingOptionsView.findViewById(R.id.toolbar);

        // Reads the argument only when no option is held yet, so a choice made in this fragment
        // instance survives a rebuild of its view.
        if (mSelectedShippingOption == null){
            mSelectedShippingOption = getArguments().getParcelable("ARG_SELECTED_SHIPPING_OPTION");
        }

        mChildFragment = getArguments().getBoolean("ARG_CHILD_FRAGMENT", false);

        // As a child the parent supplies the chrome, so the toolbar and the view with id "view"
        // are hidden.
        if (mChildFragment){
            toolbar.setVisibility(View.GONE);
            shippingOptionsView.findViewById(R.id.view).setVisibility(View.GONE);
        } else {
            toolbar.setTitle(getString(R.string.selectShippingOption));
        }

        // Re-posts the free upgrade option passed in by the caller, so subscribers have it before
        // the network reply arrives.
        ShippingOptionDetails freeInitialShippingOptionDetails = getArguments().getParcelable("ARG_FREE_INITIAL_SHIPPING_OPTION");
        if (freeInitialShippingOptionDetails != null){
            EventBus.getDefault().post(new FreeInitialShippingOptionDetailsSelectedEvent(freeInitialShippingOptionDetails));
        }

        // Shows the initial option from the arguments right away. The network reply may show it
        // again and post its event a second time.
        ShippingOptionDetails initialShippingOptionDetails = getArguments().getParcelable("ARG_INITIAL_SHIPPING_OPTION");
        if (initialShippingOptionDetails != null){
            showInitialShippingOption(initialShippingOptionDetails, shippingOptionsView);
        }

        mOrder = getArguments().getParcelable("ARG_ORDER");

        // Stays null when no order was passed; the Shipping request then carries no order id.
        Long orderId = null;
        if (mOrder != null){
            orderId = mOrder.getId();
        }

        long chatId = getArguments().getLong("EXTRA_GROUP_ID");
        long addressId = getArguments().getLong("ARG_ADDRESS_ID");
        long bookModuleSpecificationId = getArguments().getLong("ARG_PRODUCT_ID");
        Integer quantity = (Integer)getArguments().getSerializable("ARG_QUANTITY") ;

        ListView lv = (ListView) shippingOptionsView.findViewById(R.id.listView);
        lv.setEmptyView(shippingOptionsView.findViewById(android.R.id.empty));
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Clears every row's flag, then sets it on the clicked row, so at most one row is
                // flagged after a click.
                ContentValues values = new ContentValues();
                values.put("selected", false);
                getFragmentActivity().getContentResolver().update(BratevexProvider.SHIPPINGOPTIONDETAILS_CONTENT_URI, values, null, null);
                final Cursor c = mAdapter.getCursor();
                c.moveToPosition(position);
                final ShippingOptionDetails shippingOptionDetails = new ShippingOptionDetails(c);
                shippingOptionDetails.setSelected(true);
                // Updates only the clicked row, addressing it by appending its row id to the table
                // URI.
                getFragmentActivity().getContentResolver().update(Uri.withAppendedPath(BratevexProvider.SHIPPINGOPTIONDETAILS_CONTENT_URI, Long.toString(shippingOptionDetails.getRowId())), shippingOptionDetails.getContentValues(), null, null);
                mSelectedShippingOption = shippingOptionDetails.getShippingOption();
               EventBus.getDefault().post(new ShippingOptionDetailsSelectedEvent(mOrder, shippingOptionDetails));
                // Standalone, a pick closes the screen; as a child, the fragment stays on screen.
                if (!mChildFragment){
                    getFragmentManager().popBackStack();
                }
            }
        });

        final ProgressDialog progressDialog = new FontProgressDialog(getFragmentActivity());
        progressDialog.setCancelable(false);
        progressDialog.setMessage(getString(R.string.loading));
        final View progressBar = shippingOptionsView.findViewById(R.id.progressBar);

        // The dialog is not cancelable, so standalone the screen is blocked until the callback
        // dismisses it.
        if(!mChildFragment){
            progressDialog.show();
        } else {
            progressBar.setVisibility(View.VISIBLE);
        }

        // Set up our adapter
        mAdapter = new ShippingOptionAdapter(getFragmentActivity());
        lv.setAdapter(mAdapter);
        // Loader 0 feeds the adapter from the provider table. Rows written by the callback below
        // reach the list through it.
        getLoaderManager().initLoader(0, null, ShippingOptionsFragment.this);

        // The callback can run after the fragment is gone, so each branch checks
        // getFragmentActivity() before touching views or the resolver.
        mOrdersClient.getShippingOptions(new Shipping(addressId, chatId, bookModuleSpecificationId, quantity, orderId)).enqueue(new com.bratevex.network.utils.Callback<ShippingOptions>() {
            @Override public void onResponse(Call<ShippingOptions> call, Response<ShippingOptions> response) {
                ShippingOptions shippingOptions = response != null ? response.body() : null;

                // Only a non-null body with success set replaces the stored options.
                if (shippingOptions != null && shippingOptions.getSuccess()) {
                    if (getFragmentActivity() != null){
                        if(!mChildFragment){
                            progressDialog.dismiss();
                        } else {
                            progressBar.setVisibility(View.GONE);
                        }

                        final ArrayList<ContentProviderOperation> ops = new ArrayList<>();

                        // Deletes the whole table first, then inserts the new options in the same
                        // batch, so the list holds only the options from this reply.
                        ops.add(ContentProviderOperation.newDelete(BratevexProvider.SHIPPINGOPTIONDETAILS_CONTENT_URI)
                                .build());

                        // A preselected option wins by id. With none, the first default option is
                        // flagged, stored and posted. Storing it makes later defaults fall to the
                        // id test, so with options A (default) and B (default) and no
                        // preselection, only A is flagged.
                        for (ShippingOptionDetails shippingOptionDetails : shippingOptions.getShippingOptions()){
                            if (mSelectedShippingOption != null && mSelectedShippingOption.getId() == shippingOptionDetails.getShippingOption().getId()){
                                shippingOptionDetails.setSelected(true);
                            } else if ((mSelectedShippingOption == null) && shippingOptionDetails.getIsDefault()){
                                shippingOptionDetails.setSelected(true);
                                mSelectedShippingOption = shippingOptionDetails.getShippingOption();
                               EventBus.getDefault().post(new ShippingOptionDetailsSelectedEvent(mOrder, shippingOptionDetails));
                            }

                            ops.add(ContentProviderOperation.newInsert(BratevexProvider.SHIPPINGOPTIONDETAILS_CONTENT_URI)
                                    .withValues(shippingOptionDetails.getContentValues())
                                    .build());
                        }

                        // The batch is sent to the provider by its authority string. A failure is
                        // only printed, and the loader keeps showing whatever the table held
                        // before.
                        try {
                            getFragmentActivity().getContentResolver().applyBatch("com.bratevex.provider.bratevex", ops);
                        } catch (RemoteException | OperationApplicationException e) {
                            e.printStackTrace();
                        }

                        if (shippingOptions.getFreeUpgradeForAllBooksInitialShippingOption() != null){
                            EventBus.getDefault().post(new FreeInitialShippingOptionDetailsSelectedEvent(shippingOptions.getFreeUpgradeForAllBooksInitialShippingOption()));
                        }

                        if (shippingOptions.getInitialShippingOption() != null){
                            showInitialShippingOption(shippingOptions.getInitialShippingOption(), shippingOptionsView);
                        }
                    }
                } else if (getFragmentActivity() != null) {
                    if(!mChildFragment){
                        progressDialog.dismiss();
                    } else {
                        progressBar.setVisibility(View.GONE);
                    }
                }
            }
        });

        return shippingOptionsView;
    }

    /**
     * Fills the summary card for the initial option and posts it as
     * InitialShippingOptionDetailsSelectedEvent. A null view skips both the card and the event,
     * but the parent's progress bar is still hidden.
     */
    private void showInitialShippingOption(ShippingOptionDetails shippingOptionDetails, View shippingOptionsView) {
        if (getParentFragment() != null){ //hide the parent's progress bar
            View parentView = getParentFragment().getView();
            if (parentView != null) {
                parentView.findViewById(R.id.shippingOptionsProgressBar).setVisibility(View.GONE);
            }
        }

        if (shippingOptionsView != null){
            shippingOptionsView.findViewById(R.id.shippingOptionContainer).setVisibility(View.VISIBLE);

            EventBus.getDefault().post(new InitialShippingOptionDetailsSelectedEvent(shippingOptionDetails));

            ImageView shippingIconImageView = (ImageView) shippingOptionsView.findViewById(R.id.shippingMethodIconImageView);

            // Both international speeds share one icon, and so do both pony speeds.
            switch (shippingOptionDetails.getShippingOption().getShippingSpeed()){
                case INTERNATIONAL_FAST:
                case INTERNATIONAL:
                    shippingIconImageView.setImageResource(R.drawable.background_shipping_international);
                    break;
                case SLOW:
                    shippingIconImageView.setImageResource(R.drawable.background_shipping_slow);
                    break;
                case MEDIUM:
                    shippingIconImageView.setImageResource(R.drawable.background_shipping_medium);
                    break;
                case FAST:
                    shippingIconImageView.setImageResource(R.drawable.background_shipping_fast);
                    break;
                case PONY:
                case FREE_PONY:
                    shippingIconImageView.setImageResource(R.drawable.background_shipping_pony);
                    break;
                // Any other speed leaves the icon as it was.
                default:
                    break;
            }

            TextView shippingMethodDescriptionHeaderTextView = (TextView)shippingOptionsView.findViewById(R.id.shippingMethodDescriptionHeaderTextView);
            shippingMethodDescriptionHeaderTextView.setText(getString(R.string.shipping_is_w_shipping_speed_title,shippingOptionDetails.getShippingOption().getTitle()));
            TextView titleTextView = (TextView)shippingOptionsView.findViewById(R.id.title);
            titleTextView.setText(shippingOptionDetails.getShippingOption().getTitle());

            TextView shippingMethodTextView = (TextView)shippingOptionsView.findViewById(R.id.shippingMethodTextView);
            shippingMethodTextView.setText(shippingOptionDetails.getShippingOption().getShippingSpeedDescription());

            TextView trackingDescriptionTextView = (TextView)shippingOptionsView.findViewById(R.id.trackingDescriptionTextView);
            trackingDescriptionTextView.setText(shippingOptionDetails.getShippingOption().getTrackingDescription());

            TextView shippingMethodCost = (TextView)shippingOptionsView.findViewById(R.id.shippingMethodCost);
            shippingMethodCost.setText(shippingOptionDetails.getPriceText());
            // ORs in the strike-through flag so the paint flags already on the view are kept.
            shippingMethodCost.setPaintFlags(shippingMethodCost.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    /**
     * In child mode the activity comes from the parent fragment. Once the parent is gone, null is
     * returned.
     */
    private FragmentActivity getFragmentActivity(){
        return mChildFragment ? (getParentFragment() != null ? getParentFragment().getActivity() : null) : super.getActivity();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // Home pops the back stack and still passes the item to the superclass.
        if (menuItem.getItemId() == android.R.id.home){
            getFragmentManager().popBackStack();
        }

        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public Loader<Cursor> onCreateLoader(int loaderId, Bundle args) {
        // Queries the whole table with no projection, selection or sort order, so rows appear in
        // the provider's default order.
        CursorLoader cursorLoader = new CursorLoader(getFragmentActivity(), BratevexProvider.SHIPPINGOPTIONDETAILS_CONTENT_URI, null, null, null, null);
        return cursorLoader;
    }

    @Override
    public void onLoadFinished(Loader<Cursor> loader, Cursor cursor) {
        // Hands the new cursor to the adapter. A click reads its row through mAdapter.getCursor().
        mAdapter.swapCursor(cursor);
    }

    @Override
    public void onLoaderReset(Loader<Cursor> loader) {
        // Drops the adapter's cursor so it no longer refers to a reset cursor.
        mAdapter.swapCursor(null);
    }


    /**
     * Posted on each pick, whether by a click or by the default rule, with the order passed in,
     * which may be null.
     */
    public static final class ShippingOptionDetailsSelectedEvent {
        private ShippingOptionDetails mShippingOptionDetails;
        private Order mOrder;

        public ShippingOptionDetailsSelectedEvent(Order order, ShippingOptionDetails shippingOptionDetails) {
            mOrder = order;
            mShippingOptionDetails = shippingOptionDetails;
        }

        public Order getOrder() { return mOrder; }

        public ShippingOptionDetails getShippingOptionDetails() { return mShippingOptionDetails; }
    }

    /**
     * Carries the free upgrade option, from the arguments or from the server reply.
     */
    public static final class FreeInitialShippingOptionDetailsSelectedEvent {
        private ShippingOptionDetails mShippingOptionDetails;

        public FreeInitialShippingOptionDetailsSelectedEvent(ShippingOptionDetails shippingOptionDetails) {
            mShippingOptionDetails = shippingOptionDetails;
        }

        public ShippingOptionDetails getShippingOptionDetails() { return mShippingOptionDetails; }
    }

    /**
     * Posted each time the summary card is filled.
     */
    public static final class InitialShippingOptionDetailsSelectedEvent {
        private ShippingOptionDetails mShippingOptionDetails;

        public InitialShippingOptionDetailsSelectedEvent(ShippingOptionDetails shippingOptionDetails) {
            mShippingOptionDetails = shippingOptionDetails;
        }

        public ShippingOptionDetails getShippingOptionDetails() { return mShippingOptionDetails; }
    }
}
