/*
 * Builds the ordering wizard for a book from an OrderState passed in the fragment arguments.
 * onSetup picks a step order from the stored layout preference and checks each step against the
 * order state and the local content provider. It adds a step's fragment only when that step is
 * needed, filling defaults such as address and payment method into the order state along the way.
 * Every added step gets the same OrderState object, and a details step always closes the flow.
 * Steps appear only when ARG_ORDER_STATE is present, as newInstance sets it.
 */
package com.bratevex.fragment;

import android.database.Cursor;
import android.os.Bundle;

import com.bratevex.core.Bratevex;
import com.bratevex.network.utils.Callback;
import com.bratevex.api.CampaignMonitorClient;
import com.bratevex.models.enums.BookCreationModelType;
import com.bratevex.models.enums.OrderWizardLayout;
import com.bratevex.models.room.model.books.Address;
import com.bratevex.models.room.model.common.SimpleResponse;
import com.bratevex.models.room.model.orders.OrderState;
import com.bratevex.models.room.model.payment.PaymentMethod;
import com.bratevex.utils.provider.BratevexProvider;
import com.bratevex.utils.Preferences;
import com.bratevex.wizard.WizardFlow;
import com.bratevex.wizard.persistence.ContextVariable;
import com.facebook.appevents.AppEventsLogger;

import java.util.List;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class OrderBookWizardFragment extends OrderWizardFragment {

    /**
     * Declaration order is the step order of the NORMAL layout, because getOrderWizardSteps
     * returns values() for it. Reordering these constants changes that flow.
     */
    enum OrderWizardStep {
        QUANTITY,
        COVERS,
        LAYOUT,
        ADDRESS,
        SUBSCRIPTION,
        SHIPPING_OPTIONS,
        PAYMENT_METHOD,
        COUPON_CODE,
        ACCOUNT
    }

    /**
     * The single order state handed to every step that onSetup adds. Defaults chosen there, such
     * as address or payment method, are written into it.
     */
    @ContextVariable private OrderState mOrderState;

    @Inject CampaignMonitorClient mCampaignMonitorClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Bratevex) getActivity().getApplication()).getComponent().inject(this);

        // Reports that an order has started. The response is ignored, so success or failure does
        // not affect the wizard.
        mCampaignMonitorClient.newOrderStarted().enqueue(new Callback<SimpleResponse>(){
            @Override
            public void onResponse(Call<SimpleResponse> call, Response<SimpleResponse> response){

            }
        });
    }

    @Override
    public WizardFlow onSetup() {
        OrderWizardStep[] steps = getOrderWizardSteps();
        WizardFlow.Builder builder = new WizardFlow.Builder();
        // Without this argument mOrderState is null, no step is added, and the builder creates an
        // empty flow.
        mOrderState = getArguments().getParcelable("ARG_ORDER_STATE");

        if (mOrderState != null) {
            AppEventsLogger.newLogger(getActivity()).logEvent("Ordered Book");

            for (OrderWizardStep step : steps) {
                switch (step) {
                    case QUANTITY:
                        // Quantity is asked only when the order refers to a book id.
                        if (mOrderState.getBookId() != null) {
                            addStep(builder, OrderWizardStepQuantityFragment.class, mOrderState, false);
                        }
                        break;
                    case COVERS:
                        // Prints groups skip both the cover step and the layout step.
                        if (!mOrderState.getGroup().isPrints()) {
                            addStep(builder, OrderWizardStepCoverFragment.class, mOrderState, false);
                        }
                        break;
                    case LAYOUT:
                        if (!mOrderState.getGroup().isPrints()) {
                            addStep(builder, OrderWizardStepApproveLayoutFragment.class, mOrderState, false);
                        }
                        break;
                    case ADDRESS:
                        boolean addressExists = false;
                        // The scope of cursor is the whole switch block, which is why later cases
                        // assign it without declaring it again.
                        Cursor cursor = null;

                        try {
                            cursor = getActivity().getContentResolver().query(
                                BratevexProvider.ADDRESS_CONTENT_URI, null, null, null, null);

                            // If moveToFirst fails there are no stored addresses. addressExists
                            // then stays false, and the ship-to step gets true as its last
                            // argument.
                            if (cursor != null && cursor.moveToFirst()) {
                                addressExists = true;
                                List<Address> addresses = Address.listFromCursor(cursor);

                                // The loop does not stop at the first default, so if several
                                // addresses are marked default, the last one wins.
                                for (Address address : addresses) {
                                    if (address.getIsDefault()) {
                                        mOrderState.setAddress(address);
                                    }
                                }

                                // Falls back to the first address only when no default was found
                                // and the order state had none already. For example, two addresses
                                // with neither marked default, and an order without an address:
                                // the first one is used.
                                if (mOrderState.getAddress() == null) {
                                    mOrderState.setAddress(addresses.get(0));
                                }
                            }
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }

                        addStep(builder, OrderWizardStepShipToFragment.class, mOrderState, !addressExists);
                        break;
                    case SUBSCRIPTION:
                        // Offered only when no product is chosen yet and there is a real choice. A
                        // subscription with 2 products adds the step; one with 1 product does not.
                        // When the product is null, getSubscription must return non-null here.
                        if (mOrderState.getProduct() == null && mOrderState.getSubscription().getProducts().size() > 1) {
                            addStep(builder, OrderWizardStepSubscriptionFragment.class, mOrderState, false);
                        }
                        break;
                    case SHIPPING_OPTIONS:
                        addStep(builder, OrderWizardStepShippingOptionsFragment.class, mOrderState, false);
                        break;
                    case PAYMENT_METHOD:
                        // Follows the same pattern as addresses: the last default wins, otherwise
                        // the first stored method is used if none is set. The payment step gets
                        // true only when no methods are stored.
                        boolean paymentExists = false;
                        cursor = null;

                        try {
                            cursor = getActivity().getContentResolver().query(
                                BratevexProvider.PAYMENTMETHOD_CONTENT_URI, null, null, null, null);

                            if (cursor != null && cursor.moveToFirst()) {
                                paymentExists = true;
                                List<PaymentMethod> paymentMethods = PaymentMethod.listFromCursor(cursor);

                                for (PaymentMethod paymentMethod : paymentMethods) {
                                    if (paymentMethod.getIsDefault()) {
                                        mOrderState.setPaymentMethod(paymentMethod);
                                    }
                                }

                                if (mOrderState.getPaymentMethod() == null) {
                                    mOrderState.setPaymentMethod(paymentMethods.get(0));
                                }
                            }
                        } finally {
                            if (cursor != null) {
                                cursor.close();
                            }
                        }

                        addStep(builder, OrderWizardStepPaymentFragment.class, mOrderState, !paymentExists);
                        break;
                    case COUPON_CODE:
                        // Skipped entirely when the order already carries a coupon code.
                        if (mOrderState.getCouponCode() == null) {
                            cursor = null;

                            try {
                                // Matches coupons for the NONE family or for this group's own
                                // type. Any match adds the coupon step; no match flags the order
                                // state to ask for a code instead.
                                cursor = getActivity().getContentResolver().query(
                                    BratevexProvider.COUPONCODE_CONTENT_URI, null, "product_family_type" +
                                    " =? OR product_family_type=?",
                                    new String[]{BookCreationModelType.NONE.name(), mOrderState.getGroup().getType().name()}, null);

                                if (cursor != null && cursor.moveToFirst()) {
                                    addStep(builder, OrderWizardStepCouponCodeFragment.class, mOrderState, false);
                                } else {
                                    mOrderState.setAskForCode(true);
                                }
                            } finally {
                                if (cursor != null) {
                                    cursor.close();
                                }
                            }
                        }
                        break;
                    case ACCOUNT:
                        // Account creation is added only when no email is stored for the person.
                        // As the last case it needs no break.
                        if (Preferences.personEmail(getActivity()) == null) {
                            addStep(builder, OrderWizardStepCreateAccountFragment.class, mOrderState, true);
                        }
                }
            }

            // Appended after the loop, so the details step always comes last whatever the layout.
            addStep(builder, OrderWizardStepDetailsFragment.class, mOrderState, true);
        }

        return builder.create();
    }

    /**
     * Every layout returns all nine steps, each exactly once; only the order differs. Each named
     * layout puts the step it is named after first (CREDIT_CARD leads with payment method, then
     * coupon code). A missing preference counts as NORMAL.
     */
    private OrderWizardStep[] getOrderWizardSteps() {
        OrderWizardStep[] steps;
        OrderWizardLayout layout = Preferences.orderWizardLayout(getActivity());

        if (layout == null) {
            layout = OrderWizardLayout.NORMAL;
        }

        switch (layout) {
            case ADDRESS:
                steps = new OrderWizardStep[]{
                    OrderWizardStep.ADDRESS,
                    OrderWizardStep.COVERS,
                    OrderWizardStep.LAYOUT,
                    OrderWizardStep.QUANTITY,
                    OrderWizardStep.SUBSCRIPTION,
                    OrderWizardStep.SHIPPING_OPTIONS,
                    OrderWizardStep.PAYMENT_METHOD,
                    OrderWizardStep.COUPON_CODE,
                    OrderWizardStep.ACCOUNT};
                break;
            case CREDIT_CARD:
                steps = new OrderWizardStep[]{
                    OrderWizardStep.PAYMENT_METHOD,
                    OrderWizardStep.COUPON_CODE,
                    OrderWizardStep.COVERS,
                    OrderWizardStep.LAYOUT,
                    OrderWizardStep.QUANTITY,
                    OrderWizardStep.ADDRESS,
                    OrderWizardStep.SUBSCRIPTION,
                    OrderWizardStep.SHIPPING_OPTIONS,
                    OrderWizardStep.ACCOUNT};
                break;
            case ACCOUNT:
                steps = new OrderWizardStep[]{
                    OrderWizardStep.ACCOUNT,
                    OrderWizardStep.COVERS,
                    OrderWizardStep.LAYOUT,
                    OrderWizardStep.QUANTITY,
                    OrderWizardStep.ADDRESS,
                    OrderWizardStep.SUBSCRIPTION,
                    OrderWizardStep.SHIPPING_OPTIONS,
                    OrderWizardStep.PAYMENT_METHOD,
                    OrderWizardStep.COUPON_CODE};
                break;
            case LAYOUT:
                steps = new OrderWizardStep[]{
                    OrderWizardStep.LAYOUT,
                    OrderWizardStep.COVERS,
                    OrderWizardStep.QUANTITY,
                    OrderWizardStep.ADDRESS,
                    OrderWizardStep.SUBSCRIPTION,
                    OrderWizardStep.SHIPPING_OPTIONS,
                    OrderWizardStep.PAYMENT_METHOD,
                    OrderWizardStep.COUPON_CODE,
                    OrderWizardStep.ACCOUNT};
                break;
            case NORMAL:
            // Unrecognised layouts also get the enum's declaration order.
            default:
                steps = OrderWizardStep.values();
                break;
        }

        return steps;
    }

    /**
     * Stores the order state under the key that onSetup reads back.
     */
    public static OrderBookWizardFragment newInstance(OrderState orderState) {
        OrderBookWizardFragment fragment = new OrderBookWizardFragment();
        Bundle args = new Bundle();
        args.putParcelable("ARG_ORDER_STATE", orderState);
        fragment.setArguments(args);
        return fragment;
    }
}
