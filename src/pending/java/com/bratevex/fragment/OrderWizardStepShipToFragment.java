/*
 * Wizard step where the user chooses a shipping address inside a child
 * ShippingInformationFragment; the chosen address arrives over EventBus. Each selection is stored
 * in the order state, completes the step when the address is non-null, and is rebroadcast as this
 * class's AddressSelectedEvent, which the shipping-options step uses to reset itself. On a forward
 * exit in the new order flow, when the subscription has products, the step requests shipping
 * options before finishing the exit. The first option's price becomes the free-upgrade savings and
 * is written, formatted as US currency, into the first cached product row. The exit finishes after
 * success, failure or an empty answer, unless the fragment has lost its activity.
 */
package com.bratevex.fragment;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.network.utils.Callback;
import com.bratevex.api.OrdersClient;
import com.bratevex.models.room.model.orders.OrderState;
import com.bratevex.model.orders.Shipping;
import com.bratevex.model.orders.ShippingOptions;
import com.bratevex.utils.provider.BratevexProvider;
import com.bratevex.utility.Analytics;
import com.bratevex.wizard.persistence.ContextVariable;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import de.greenrobot.event.EventBus;

import java.text.NumberFormat;
import java.util.Locale;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class OrderWizardStepShipToFragment extends OrderWizardStepFragment {

    @ContextVariable
    protected OrderState mOrderState;

    /**
     * Set by the injection in onCreate and used only by onExit for the shipping-options request.
     */
    @Inject
    OrdersClient mOrdersClient;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(2130968738, container, false);
        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Builds the child when the fragment is attached, passing the address already in the order
        // state.
        addShippingInformationFragment();
    }

    private void addShippingInformationFragment() {
        ShippingInformationFragment frag =
                ShippingInformationFragment.newInstance(null, mOrderState.getAddress(),
                        true, false);
        // Replacing under a fixed tag swaps out any earlier child instead of stacking them;
        // commitAllowingStateLoss lets the commit run even after state has been saved.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.container, frag, "shipping_information")
                .commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((Bratevex) getActivity().getApplication()).getComponent().inject(this);

        Analytics.screenAndTrack(getActivity(), "Order_Ship_To");

        // Registration lasts the fragment's whole life and is paired with unregister in onDestroy;
        // EventBus delivers to the onEvent methods.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Handles address choices made in the child fragment.
     */
    public void onEvent(ShippingInformationFragment.AddressSelectedEvent event) {
        mOrderState.setAddress(event.getAddress());

        // A newly created address rebuilds the child so it starts from the updated order state.
        if (event.isNewAddress()) {
            addShippingInformationFragment();
        }

        // A null address is still stored, but the step is not marked complete.
        if (event.getAddress() != null) {
            notifyCompleted();
        }

        // Posted for every selection, null included, so listening steps reset their shipping data.
        EventBus.getDefault().post(new OrderWizardStepShipToFragment.AddressSelectedEvent());
    }

    @Override
    public String getStepTitle(Context context, OrderState state) {
        return context.getString(2131231501);
    }

    @Override
    public void onExit(int returnCode) {
        if (returnCode == 0) {
            Analytics.track(getActivity(), "OrderShipTo_NextPressed");

            try {
                Product product = new Product()
                        .setId(mOrderState.getProduct() != null ? mOrderState.getProduct().getSku() : null)
                        .setQuantity(mOrderState.getQuantity())
                        .setVariant(mOrderState.getHardcover() ? "Hardcover" : "Softcover");
                ProductAction productAction = new ProductAction(ProductAction.ACTION_CHECKOUT)
                        .setCheckoutStep(6);
                Analytics.product(getActivity(), "Order_ShipTo", product, productAction);
            } catch (Exception e) {
                Bratevex.logException(e);
            }

            // The old flow, or a subscription without products, exits at once; otherwise the exit
            // is deferred to the request callback.
            if (!mOrderState.getUseNewOrderFlow() || mOrderState.getSubscription() == null ||
                    mOrderState.getSubscription().getProducts() == null ||
                    mOrderState.getSubscription().getProducts().size() <= 0) {
                super.onExit(returnCode);
                return;
            }

            // Shipping options are requested for the first subscription product. The step exits
            // once they are answered, or the request fails; without options no savings are shown.
            mOrdersClient.getShippingOptions(new Shipping(mOrderState.getAddress().getId(),
                    mOrderState.getGroup().getId(),
                    mOrderState.getSubscription().getProducts().get(0).getId(),
                    1, null)).enqueue(new Callback<ShippingOptions>() {
                @Override
                public void onResponse(Call<ShippingOptions> call, Response<ShippingOptions> response) {
                    // If the fragment has lost its activity when the answer arrives, the callback
                    // returns without finishing the exit.
                    if (getActivity() == null) {
                        return;
                    }
                    ShippingOptions shippingOptions = response != null ? response.body() : null;

                    // The savings are updated only for a successful response that contains at
                    // least one option.
                    if (shippingOptions != null && shippingOptions.getSuccess() &&
                            shippingOptions.getShippingOptions() != null &&
                            shippingOptions.getShippingOptions().size() > 0) {
                        mOrderState.setFreeUpgradeShippingPriceSavings(
                                shippingOptions.getShippingOptions().get(0).getPrice());
                        EventBus.getDefault().post(new OrderWizardStepSubscriptionFragment.ProductsUpdatedEvent(
                                mOrderState.getSubscription(), mOrderState.getProduct()));

                        Cursor cursor = null;
                        // Formats amounts as US currency; for example 5.0 becomes "$5.00".
                        NumberFormat format = NumberFormat.getCurrencyInstance(Locale.US);
                        try {
                            cursor = getActivity().getContentResolver().query(
                                    BratevexProvider.PRODUCT_CONTENT_URI, null, null, null, null);
                            // Only the first product row from the provider is updated.
                            if (cursor != null && cursor.moveToFirst()) {
                                com.bratevex.model.products.Product product =
                                        new com.bratevex.model.products.Product(cursor);
                                product.setSelectedExtraText(getString(
                                        2131231206,
                                        format.format(mOrderState.getFreeUpgradeShippingPriceSavings())));
                                product.setUnselectedExtraText(getString(
                                        2131231475,
                                        format.format(mOrderState.getFreeUpgradeShippingPriceSavings())));
                                // The row is addressed by appending its row id to the product
                                // content URI.
                                getActivity().getContentResolver().update(
                                        Uri.withAppendedPath(
                                                BratevexProvider.PRODUCT_CONTENT_URI,
                                                Long.toString(product.getRowId())),
                                        product.getContentValues(),
                                        null,
                                        null);
                            }
                        } finally {
                            // The cursor is closed even if building or updating the product
                            // throws.
                            if (cursor != null) {
                                cursor.close();
                            }
                        }
                    }

                    // Reached after both a used and an unusable response, so the wizard always
                    // moves on here.
                    OrderWizardStepShipToFragment.super.onExit(returnCode);
                }

                @Override
                public void onFailure(Call<ShippingOptions> call, Throwable t) {
                    super.onFailure(call, t);
                    OrderWizardStepShipToFragment.super.onExit(returnCode);
                }
            });
        } else {
            Analytics.track(getActivity(), "OrderShipTo_BackPressed");
            super.onExit(returnCode);
        }
    }

    /**
     * Marker event with no fields; only its type carries meaning.
     */
    public static final class AddressSelectedEvent {
    }
}
