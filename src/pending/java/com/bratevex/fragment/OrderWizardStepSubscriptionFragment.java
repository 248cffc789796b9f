/*
 * Order wizard step where the user picks a subscription product. It reads its texts from the
 * shared order state and hosts a child subscription fragment, which it rebuilds whenever a
 * products-updated event arrives. It copies the chosen product into the order state and re-posts
 * the choice as its own event. It sends analytics when the step is left forward or back.
 * mOrderState must already be filled before attach, since both attach and view creation read it.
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
import com.bratevex.models.room.model.products.Subscription;
import com.bratevex.utility.Analytics;
import com.bratevex.wizard.persistence.ContextVariable;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import de.greenrobot.event.EventBus;

import java.util.HashMap;

public class OrderWizardStepSubscriptionFragment extends OrderWizardStepFragment {
    //region::Fields
    @ContextVariable
    protected OrderState mOrderState;
    //endregion

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Analytics.screenAndTrack(getActivity(), "Order_Subscription");
        View view = inflater.inflate(R.layout.fragment_order_wizard_subscription, container, false);

        ((TextView) view.findViewById(R.id.description_headline)).setText(mOrderState.getSubscription().getSubscriptionOptionsText());
        ((TextView) view.findViewById(R.id.bottom_text)).setText(mOrderState.getSubscription().getBottomText());

        return view;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        addSubscriptionFragment();
    }

    private void addSubscriptionFragment() {
        SubscriptionFragment subscriptionFragment = SubscriptionFragment.newInstance(
                null, mOrderState.getSubscription().getProducts(), mOrderState.getProduct(),
                mOrderState.getFreeUpgradeShippingPriceSavings(), true);
        // replace swaps out any earlier child in that container, so repeated rebuilds leave one
        // subscription fragment. commitAllowingStateLoss avoids an exception when this runs after
        // state has been saved, at the cost of the change possibly being lost on restore.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.subscription_fragment, subscriptionFragment, "subscription")
                .commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered from onCreate to onDestroy, so events are handled even while this fragment
        // has no view.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    // region::Event Handlers
    @SuppressWarnings("unused")
    public void onEvent(ProductsUpdatedEvent event) {
        // Both values are replaced before the child is rebuilt, because addSubscriptionFragment
        // reads them from the order state.
        mOrderState.setSubscription(event.getSubscription());
        mOrderState.setProduct(event.getProduct());
        addSubscriptionFragment();
    }

    @SuppressWarnings("unused")
    public void onEvent(SubscriptionFragment.ProductSelectedEvent event) {
        mOrderState.setProduct(event.getProduct());
        // Stores the choice first, then posts this step's own selection event, which carries no
        // data.
        EventBus.getDefault().post(new ProductSelectedEvent());
    }
    // endregion

    // region::OrderWizardStepFragment Implementation
    @Override
    public String getStepTitle(Context context, OrderState orderState) {
        return context.getString(R.string.order_wizard_step_subscription);
    }

    @Override
    public void onExit(int exitType) {
        super.onExit(exitType);

        // Exit type 0 logs the next press and checkout data, 1 logs the back press, and any other
        // value logs nothing.
        if (exitType == 0) {
            try {
                // Without a product, the tracking parameters are null and the checkout product id
                // and option are null as well.
                HashMap<String, String> params = mOrderState.getProduct() != null ? new HashMap<String, String>() {{ put("ProductID", Long.toString(mOrderState.getProduct().getId())); }} : null;
                Analytics.track(getActivity(), "OrderSubscriptionSpeed_NextPressed", params);
                Product product = new Product()
                        .setId(mOrderState.getProduct() != null ? mOrderState.getProduct().getSku() : null)
                        .setQuantity(mOrderState.getQuantity())
                        .setVariant(mOrderState.getHardcover() ? "Hardcover" : "Softcover");

                // Reported as checkout step 5, with the product's short name as the checkout
                // option.
                ProductAction productAction = new ProductAction(ProductAction.ACTION_CHECKOUT)
                        .setCheckoutStep(5)
                        .setCheckoutOptions(mOrderState.getProduct() != null ? mOrderState.getProduct().getShortName() : null);

                Analytics.product(getActivity(), "Order_Subscription", product, productAction);
            } catch (Exception ex) {
                // Any failure while building or sending analytics is logged and swallowed here, so
                // it cannot stop the exit.
                Bratevex.logException(ex);
            }
        } else if (exitType == 1) {
            Analytics.track(getActivity(), "OrderSubscriptionSpeed_BackPressed");
        }
    }
    // endregion

    // region::Events
    public static class ProductsUpdatedEvent {
        //region::Fields
        private Subscription mSubscription;
        /**
         * Fully qualified because the imported analytics Product class has the same simple name.
         */
        private com.bratevex.model.products.Product mProduct;
        //endregion

        public ProductsUpdatedEvent(Subscription subscription, com.bratevex.model.products.Product product) {
            mSubscription = subscription;
            mProduct = product;
        }

        public Subscription getSubscription() {
            return mSubscription;
        }

        public com.bratevex.model.products.Product getProduct() {
            return mProduct;
        }
    }

    public class ProductSelectedEvent {
    }
    // endregion
}
