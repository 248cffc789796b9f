/*
 * Login step inside the order wizard. onCreate injects the address and payment-method clients and
 * records the screen, and onCreateView relabels the base layout's wizard button. When the
 * LoginFragment base calls loggedIn, the fragment calls the update methods for the user's
 * addresses and payment methods. It then posts an AccountCreatedEvent on the default EventBus for
 * subscribers to that event. Analytics tag the source as OrderWizard.
 */
package com.bratevex.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.api.AddressesClient;
import com.bratevex.api.PaymentMethodsClient;
import com.bratevex.models.room.model.books.Address;
import com.bratevex.models.room.model.payment.PaymentMethod;
import com.bratevex.utility.Analytics;

import de.greenrobot.event.EventBus;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class LoginOrderFragment extends LoginFragment {

    @Inject
    AddressesClient mAddressesClient;

    @Inject
    PaymentMethodsClient mPaymentMethodsClient;

    public static LoginOrderFragment newInstance() {
        return new LoginOrderFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((Bratevex) getActivity().getApplication()).getComponent().inject(this);

        Analytics.screenAndTrack(getActivity(), "Order_Login");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class builds the view and this override only changes the button text, so the
        // layout must contain wizard_button or the setText call fails.
        View v = super.onCreateView(inflater, container, savedInstanceState);

        Button logInButton = (Button) v.findViewById(R.id.wizard_button);
        logInButton.setText(2131231307);

        return v;
    }

    @Override
    protected int getLayoutResourceId() {
        return 2130968724;
    }

    @Override
    protected void loggedIn() {
        // The event is posted as soon as these two calls return; nothing in this method waits on
        // or checks any result from them.
        Address.update(getActivity(), mAddressesClient);
        PaymentMethod.update(getActivity(), mPaymentMethodsClient);

        EventBus.getDefault().post(new OrderWizardStepCreateAccountFragment.AccountCreatedEvent());
    }

    @Override
    protected Map<String, String> getLocalyticsAttributes() {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("Source", "OrderWizard");
        return attributes;
    }

}
