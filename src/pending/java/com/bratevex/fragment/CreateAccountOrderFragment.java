/*
 * Create-account step of the order flow: it reuses the base form, prefills the full name passed
 * in, hides the heading and relabels Next as continue with order. After sign-up it posts an
 * AccountCreatedEvent on the default EventBus for the order wizard and records checkout step 1 in
 * analytics.
 */
package com.bratevex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.utility.Analytics;
import com.google.android.gms.analytics.ecommerce.Product;
import com.google.android.gms.analytics.ecommerce.ProductAction;

import de.greenrobot.event.EventBus;

public class CreateAccountOrderFragment extends CreateAccountFragment {

    /**
     * Bundle key for the name prefilled into the form.
     */
    private static final String ARG_FULL_NAME = "ARG_FULL_NAME";

    public static CreateAccountOrderFragment newInstance(String fullName) {
        CreateAccountOrderFragment createAccountOrderFragment = new CreateAccountOrderFragment();

        Bundle args = new Bundle();
        args.putString(ARG_FULL_NAME, fullName);
        createAccountOrderFragment.setArguments(args);

        return createAccountOrderFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Bratevex) getActivity().getApplication()).getComponent().inject(this);
        Analytics.screenAndTrack(getActivity(), "Order_CreateAccount");
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_create_account;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // super builds the form and binds mFullName, so the prefill has to come after this call.
        View view = super.onCreateView(inflater, container, savedInstanceState);

        // Uses the name stored by newInstance, so the user does not have to type it twice.
        mFullName.setText(getArguments().getString(ARG_FULL_NAME));
        view.findViewById(R.id.heading).setVisibility(View.GONE);
        ((Button) view.findViewById(R.id.next)).setText(R.string.continue_with_order);

        return view;
    }

    @Override
    protected String getSource() {
        return "Order";
    }

    @Override
    protected void accountCreated() {
        // Posted to the default bus; the next wizard step is left to whatever subscribes, since
        // this fragment does no navigation itself.
        EventBus.getDefault().post(new OrderWizardStepCreateAccountFragment.AccountCreatedEvent());

        // Analytics
        Product product = new Product();
        // An empty Product is sent with a checkout action at step 1.
        ProductAction productAction = new ProductAction("checkout").setCheckoutStep(1);
        Analytics.product(getActivity(), "Order_CreateAccount", product, productAction);
    }

    @Override
    protected LoginFragment getLoginFragment() {
        return LoginOrderFragment.newInstance();
    }
}
