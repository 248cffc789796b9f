/*
 * Wizard step for choosing a shipping option, hosted in a child ShippingOptionsFragment built from
 * the order state's group, address, product, quantity and earlier selections. Selection events
 * from the child store the chosen details and show a delivery estimate. Address-selected and
 * product-selected events from other steps clear the stored options and rebuild the child. A
 * forward exit logs the chosen option as checkout step 7.
 */
package com.bratevex.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.models.room.model.orders.OrderState;
import com.bratevex.utils.provider.BratevexProvider;
import com.bratevex.utility.Analytics;
import com.bratevex.wizard.persistence.ContextVariable;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

public class OrderWizardStepShippingOptionsFragment extends OrderWizardStepFragment {

    @ContextVariable
    protected OrderState mOrderState;

    private View mDeliveryEstimateLayout;
    private TextView mDeliveryEstimate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(2130968739, container, false);

        TextView instructions = (TextView) view.findViewById(R.id.instructions);
        instructions.setText(mOrderState.getGroup().isPrints() ?
                2131231477 :
                2131231476);

        mDeliveryEstimateLayout = view.findViewById(R.id.delivery_estimate_layout);
        mDeliveryEstimate = (TextView) view.findViewById(R.id.delivery_estimate);

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // Builds the child at attach time, so the order state must already hold an address, whose
        // id is read without a null check.
        addShippingOptionsFragment();
    }

    private void addShippingOptionsFragment() {
        // Passes -1 as the product id when no product is set, along with any option already chosen
        // so the child can start from it.
        ShippingOptionsFragment frag =
                ShippingOptionsFragment.newInstance(
                        null, mOrderState.getGroup().getId(), mOrderState.getAddress().getId(),
                        mOrderState.getProduct() != null ? mOrderState.getProduct().getId(): -1,
                        mOrderState.getQuantity(),
                        mOrderState.getFreeUpgradeForAllBooksInitialShippingOptionDetails(),
                        mOrderState.getInitialShippingOptionDetails(),
                        mOrderState.getShippingOptionDetails() != null ?
                                mOrderState.getShippingOptionDetails().getShippingOption() : null,
                        true);
        getChildFragmentManager().beginTransaction()
                .replace(R.id.container, frag, "shipping_options")
                .commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Analytics.screenAndTrack(getActivity(), "Order_Shipping");

        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * Stores the free-upgrade initial option and shows its estimated delivery range.
     */
    public void onEvent(ShippingOptionsFragment.FreeInitialShippingOptionDetailsSelectedEvent event) {
        mOrderState.setFreeUpgradeForAllBooksInitialShippingOptionDetails(event.getShippingOptionDetails());
        mDeliveryEstimateLayout.setVisibility(View.VISIBLE);
        mDeliveryEstimate.setText(getString(2131231067,
                event.getShippingOptionDetails().getEstimatedRange()));
    }

    public void onEvent(ShippingOptionsFragment.InitialShippingOptionDetailsSelectedEvent event) {
        mOrderState.setInitialShippingOptionDetails(event.getShippingOptionDetails());
        mDeliveryEstimateLayout.setVisibility(View.VISIBLE);
        mDeliveryEstimate.setText(getString(2131231067,
                event.getShippingOptionDetails().getEstimatedRange()));
    }

    public void onEvent(ShippingOptionsFragment.ShippingOptionDetailsSelectedEvent event) {
        mOrderState.setShippingOptionDetails(event.getShippingOptionDetails());
        if(mOrderState.getInitialShippingOptionDetails() == null) {
            /* When an initial shipping option is set, its event supplies the delivery estimate. */
            mDeliveryEstimateLayout.setVisibility(View.VISIBLE);
            mDeliveryEstimate.setText(getString(2131231067,
                    event.getShippingOptionDetails().getEstimatedRange()));
        }

        // Tells other listeners that the selection changed.
        EventBus.getDefault().post(new OrderWizardStepShippingOptionsFragment.ShippingOptionSelectedEvent());
    }

    /**
     * A new address changes which options apply, so the stored choice is reset.
     */
    public void onEvent(OrderWizardStepShipToFragment.AddressSelectedEvent event) {
        resetShippingOptions();
    }

    public void onEvent(OrderWizardStepSubscriptionFragment.ProductSelectedEvent event) {
        resetShippingOptions();
    }

    private void resetShippingOptions() {
        // Only the old flow clears the selected details; the new flow keeps them while the child
        // is rebuilt.
        if(!mOrderState.getUseNewOrderFlow()) {
            mOrderState.setShippingOptionDetails(null);
        }
        // Removes every cached shipping-option row from the provider.
        getActivity().getContentResolver().delete(
                BratevexProvider.SHIPPINGOPTIONDETAILS_CONTENT_URI, null, null);

        // The estimate stays hidden until the rebuilt child posts a new selection event.
        mDeliveryEstimateLayout.setVisibility(View.GONE);

        addShippingOptionsFragment();
    }

    @Override
    public String getStepTitle(Context context, OrderState state) {
        return context.getString(2131231515);
    }

    @Override
    public void onExit(int returnCode) {
        // Unlike the ship-to step, the exit is passed to the superclass first and analytics
        // follows.
        super.onExit(returnCode);
        if (returnCode == 0) {
            // Analytics is recorded only when an option has actually been chosen.
            if (mOrderState.getShippingOptionDetails() != null &&
                    mOrderState.getShippingOptionDetails().getShippingOption() != null) {
                Map<String, String> attributes = new HashMap<>();
                attributes.put("OptionSelected", Long.toString(mOrderState.getShippingOptionDetails().getShippingOption().getId()));
                Analytics.track(getActivity(), "OrderShippingOption_NextPressed", attributes);

                try {
                    Product product = new Product()
                            .setId(mOrderState.getProduct() != null ? mOrderState.getProduct().getSku() : null)
                            .setQuantity(mOrderState.getQuantity())
                            .setVariant(mOrderState.getHardcover() ? "Hardcover" : "Softcover");
                    ProductAction productAction = new ProductAction(ProductAction.ACTION_CHECKOUT)
                            .setCheckoutStep(7)
                            .setCheckoutOptions(mOrderState.getShippingOptionDetails().getShippingOption().getTitle());
                    Analytics.product(getActivity(), "Order_Shipping", product, productAction);
                } catch (Exception e) {
                    Bratevex.logException(e);
                }
            }
        } else if (returnCode == 1) {
            Analytics.track(getActivity(), "OrderShippingOption_BackPressed");
        }
    }

    /**
     * Marker event with no fields, posted after every option selection.
     */
    public static final class ShippingOptionSelectedEvent {
    }
}
