/*
 * Payment step of the order wizard. It shows a PaymentMethodsFragment as a child and handles
 * EventBus events for chosen payment methods and coupon codes by updating mOrderState. After each
 * change and on resume, it refreshes the inherited price estimate. It registers with the default
 * EventBus in onCreate and unregisters in onDestroy, so events arrive only between those calls. On
 * exit it records analytics, including an ecommerce checkout action when moving forward.
 */
package com.bratevex.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.widget.Toast;

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.network.utils.Callback;
import com.bratevex.api.CodesClient;
import com.bratevex.model.codes.CouponCode;
import com.bratevex.models.room.model.codes.CouponCodeId;
import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.models.room.model.orders.OrderState;
import com.bratevex.utility.Analytics;
import com.bratevex.wizard.persistence.ContextVariable;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import javax.inject.Inject;

import de.greenrobot.event.EventBus;

import retrofit2.Call;
import retrofit2.Response;

public class OrderWizardStepPaymentFragment extends OrderWizardStepPriceEstimateFragment {

    @Inject
    CodesClient mCodesClient;

    @ContextVariable
    protected OrderState mOrderState;

    @Override
    protected int getLayoutResourceId() {
        return 2130968736;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);

        ((Bratevex) getActivity().getApplication()).getComponent().inject(this);

        // Reads the payment method, product id and ask-for-code flag from mOrderState, so that
        // field must be non-null when onAttach runs.
        addPaymentInformationFragment();
    }

    @Override
    public void onResume() {
        super.onResume();

        updateEstimate(mOrderState);
    }

    private void addPaymentInformationFragment() {

        final PaymentMethodsFragment paymentMethodsFragment = PaymentMethodsFragment.newInstance(null, mOrderState.getPaymentMethod(), mOrderState.getProduct() != null ? mOrderState.getProduct().getId() : null, mOrderState.getAskForCode(), true);
        // replace swaps any fragment in R.id.content for the new one under the tag
        // payment_information, so calling this again installs a fresh instance.
        // commitAllowingStateLoss lets the change go through even after state has been saved.
        getChildFragmentManager().beginTransaction().replace(R.id.content, paymentMethodsFragment, "payment_information").commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.screenAndTrack(getActivity(), "Order_Payment");

        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        EventBus.getDefault().unregister(this);
    }

    /**
     * EventBus delivers this on the main thread, where the Toasts are made. A code tied to a
     * product family whose type differs from the order group's type only gets a message. Otherwise
     * the code is added to the user, and a successful reply posts a CouponCodeSelectedEvent that
     * the onEvent below stores.
     */
    public void onEventMainThread(final EnterCodeFragment.CouponCodeEnteredEvent event) {
        if (event.getCouponCode().getProductFamily() != null && (event.getCouponCode().getProductFamily().getType() != mOrderState.getGroup().getType())) {
            Toast.makeText(getActivity(), getString(2131230998, event.getEnteredCode()), Toast.LENGTH_SHORT).show();
        } else {
            Toast.makeText(getActivity(), getString(2131230997, event.getEnteredCode()), Toast.LENGTH_SHORT).show();
            final CouponCode couponCode = event.getCouponCode();
            mCodesClient.addToUser(new CouponCodeId(couponCode.getId())).enqueue(new Callback<SimpleResponse>() {
                @Override
                public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response) {
                    SimpleResponse data = response != null ? response.body() : null;

                    if (data != null && data.getSuccess()) {
                        EventBus.getDefault().post(new CouponCodesFragment.CouponCodeSelectedEvent(couponCode.getCode(), true));
                    }
                }
            });
        }

        // Runs in both branches and before the server reply comes back, so this estimate does not
        // yet include the new coupon.
        updateEstimate(mOrderState);
    }

    /**
     * Stores the chosen method and marks the step completed. For a newly added method,
     * addPaymentInformationFragment builds a fresh child fragment from the updated mOrderState.
     */
    public void onEvent(final PaymentMethodsFragment.PaymentMethodSelectedEvent event) {
        mOrderState.setPaymentMethod(event.getPaymentMethod());
        notifyCompleted();

        if (event.isNew()) {
            addPaymentInformationFragment();
        }

        EventBus.getDefault().post(new CardSelectedEvent());

        updateEstimate(mOrderState);
    }

    /**
     * Stores the selected code string, then announces the change with an
     * OrderWizardStepCouponCodeFragment event.
     */
    public void onEvent(final CouponCodesFragment.CouponCodeSelectedEvent event) {
        mOrderState.setCouponCode(event.getCouponCode());

        EventBus.getDefault().post(new OrderWizardStepCouponCodeFragment.CouponCodeSelectedEvent());

        updateEstimate(mOrderState);
    }

    public static final class CardSelectedEvent {
    }

    @Override
    public String getStepTitle(final Context context, final OrderState orderState) {
        return context.getString(2131231370);
    }

    @Override
    public void onExit(final int exitCode) {
        super.onExit(exitCode);

        // Exit code 0 is tracked as Next and 1 as Back; any other code records nothing here.
        if (exitCode == 0) {
            Analytics.track(getActivity(), "OrderPayment_NextPressed");

            // Catches any exception raised while building the ecommerce data, such as getType on a
            // null payment method, and logs it so the exit still completes.
            try {
                Product product = new Product().setId(mOrderState.getProduct() != null ? mOrderState.getProduct().getSku() : null)
                        .setQuantity(mOrderState.getQuantity())
                        .setVariant(mOrderState.getHardcover() ? "Hardcover" : "Softcover");

                ProductAction productAction = new ProductAction(ProductAction.ACTION_CHECKOUT)
                        .setCheckoutStep(8)
                        .setCheckoutOptions(mOrderState.getPaymentMethod().getType().toString());

                Analytics.product(getActivity(), "Order_Payment", product, productAction);
            } catch (Exception e) {
                Bratevex.logException(e);
            }
        } else if (exitCode == 1) {
            Analytics.track(getActivity(), "OrderPayment_BackPressed");
        }
    }
}
