/*
 * Order wizard step base that holds an OrderState in mOrderState and keeps it across recreation
 * through the saved-state Bundle under KEY_ORDER_STATE; subclasses give each step a title.
 */
package com.bratevex.fragment;

import android.content.Context;
import android.os.Bundle;

import com.bratevex.models.room.model.orders.OrderState;
import com.bratevex.wizard.WizardStep;
import com.bratevex.wizard.persistence.ContextVariable;

public abstract class OrderWizardStepFragment extends WizardStep {

    @ContextVariable
    protected OrderState mOrderState;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // On a first creation the Bundle is null, and mOrderState keeps whatever value it already
        // had.
        if (savedInstanceState != null) {
            mOrderState = (OrderState) savedInstanceState.getParcelable("KEY_ORDER_STATE");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putParcelable("KEY_ORDER_STATE", mOrderState);
    }

    public abstract String getStepTitle(Context context, OrderState orderState);
}
