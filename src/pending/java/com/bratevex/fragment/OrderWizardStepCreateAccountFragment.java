/*
 * Wizard step that shows either a form to create an account or a confirmation that one exists,
 * chosen in onAttach by whether a person email is stored. While the form is showing, onEnter hides
 * the wizard's Next button, and onExit always shows it again. When an AccountCreatedEvent arrives,
 * the step is marked completed, a GoNextEvent moves the wizard on, and the child is swapped to the
 * confirmation, which also makes Next visible.
 */
package com.bratevex.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.models.room.model.orders.OrderState;
import com.bratevex.utils.Preferences;
import com.bratevex.wizard.persistence.ContextVariable;

import de.greenrobot.event.EventBus;

public class OrderWizardStepCreateAccountFragment extends OrderWizardStepFragment {
    @ContextVariable
    protected OrderState mOrderState;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_order_wizard_step_create_account, container, false);

        return root;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A null stored email is taken to mean there is no account yet.
        if (Preferences.personEmail(activity) == null) {
            addCreateAccountFragment();
        } else {
            addAccountCreatedFragment();
        }
    }

    private void addCreateAccountFragment() {
        // The form is prefilled with the name from the order's address when there is one;
        // otherwise it gets null.
        CreateAccountOrderFragment fragment = CreateAccountOrderFragment.newInstance(
                mOrderState.getAddress() != null ? mOrderState.getAddress().getName() : null);

        // replace keeps a single child in the container, and commitAllowingStateLoss lets the
        // commit go through even after state was saved, at the risk of losing it on restore.
        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment, "create_account")
                .commitAllowingStateLoss();
    }

    private void addAccountCreatedFragment() {
        // Next is shown because an existing account completes this step.
        EventBus.getDefault().post(new OrderWizardFragment.NextButtonVisibilityEvent(View.VISIBLE));

        AccountCreatedFragment fragment = AccountCreatedFragment.newInstance();

        getChildFragmentManager()
                .beginTransaction()
                .replace(R.id.container, fragment, "account_created")
                .commitAllowingStateLoss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bratevex bratevex = (Bratevex) getActivity().getApplication();
        bratevex.getComponent().inject(this);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public String getStepTitle(Context context, OrderState orderState) {
        return context.getString(R.string.title_create_account);
    }

    @Override
    public void onEnter() {
        super.onEnter();
        // Next is hidden only while no account exists, so a user with a stored email can go on.
        if (Preferences.personEmail(getActivity()) == null) {
            EventBus.getDefault().post(new OrderWizardFragment.NextButtonVisibilityEvent(View.GONE));
        }
    }

    @Override
    public void onExit(int exitCode) {
        super.onExit(exitCode);
        EventBus.getDefault().post(new OrderWizardFragment.NextButtonVisibilityEvent(View.VISIBLE));
    }

    /**
     * EventBus calls this on the thread that posted the event; completion, moving to the next step
     * and the child swap happen in that order.
     */
    public void onEvent(final AccountCreatedEvent ev) {
        notifyCompleted();

        EventBus.getDefault().post(new OrderWizardFragment.GoNextEvent());

        addAccountCreatedFragment();
    }

    /**
     * Marker event that carries no data.
     */
    public static final class AccountCreatedEvent { }
}
