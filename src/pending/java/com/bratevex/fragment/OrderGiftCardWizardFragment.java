/*
 * Prepares a gift-card order wizard from an order state passed in the arguments. onSetup picks a
 * payment method from the payment-method provider before any step is built, and that lookup
 * decides whether the payment step is required. The details step is always required. The base
 * class records each step's title and the step count as the steps are added.
 */
package com.bratevex.fragment;

import android.database.Cursor;
import android.os.Bundle;

import com.bratevex.models.room.model.orders.OrderState;
import com.bratevex.models.room.model.payment.PaymentMethod;
import com.bratevex.utils.provider.BratevexProvider;
import com.bratevex.wizard.WizardFlow;
import com.bratevex.wizard.persistence.ContextVariable;

import java.util.List;

public class OrderGiftCardWizardFragment extends OrderWizardFragment {

    @ContextVariable
    private OrderState mOrderState;

    /**
     * The order state travels in the arguments bundle so that onSetup can read it back under the
     * same "ARG_ORDER_STATE" key.
     */
    public static OrderGiftCardWizardFragment newInstance(OrderState orderState) {
        OrderGiftCardWizardFragment orderBookWizardFragment = new OrderGiftCardWizardFragment();

        Bundle args = new Bundle();
        args.putParcelable("ARG_ORDER_STATE", orderState);
        orderBookWizardFragment.setArguments(args);

        return orderBookWizardFragment;
    }

    @Override
    public WizardFlow onSetup() {
        WizardFlow.Builder wizardFlowBuilder = new WizardFlow.Builder();


        // Initialize the order state object
        mOrderState = getArguments().getParcelable("ARG_ORDER_STATE");

        //fetch default payment method if exists
        boolean isPaymentAdded = false;
        Cursor paymentMethodCursor = null;
        try {
            paymentMethodCursor = getActivity().getContentResolver()
                    .query(BratevexProvider.PAYMENTMETHOD_CONTENT_URI, null, null, null, null);
            // moveToFirst is false for an empty table, so isPaymentAdded stays false and the
            // payment step below becomes required.
            if (paymentMethodCursor != null && paymentMethodCursor.moveToFirst()) {

                isPaymentAdded = true;
                List<PaymentMethod> paymentMethodList = PaymentMethod.listFromCursor(paymentMethodCursor);

                // Every default row overwrites the previous choice, so the last default in the
                // list wins; for [A, B(default), C(default)] the result is C.
                for (PaymentMethod paymentMethod : paymentMethodList) {
                    if (paymentMethod.getIsDefault()) {
                        mOrderState.setPaymentMethod(paymentMethod);
                    }
                }

                //selects first payment method in database if the order state has none yet
                if (mOrderState.getPaymentMethod() == null) {
                    mOrderState.setPaymentMethod(paymentMethodList.get(0));
                }
            }
        } finally {
            // The cursor is closed in finally so it is released even if reading the rows throws.
            if (paymentMethodCursor != null) {
                paymentMethodCursor.close();
            }
        }

        // Add wizard steps
        addStep(wizardFlowBuilder, OrderWizardStepPaymentFragment.class, mOrderState, !isPaymentAdded);
        addStep(wizardFlowBuilder, OrderWizardStepDetailsFragment.class, mOrderState, true);

        return wizardFlowBuilder.create();
    }

}
