/*
 * Create-account screen for the help flow: it labels analytics with the source Help and links to
 * the help login screen. After sign-up it records a Help_FAQ event, opens the Helpshift FAQ list
 * and finishes the host activity.
 */
package com.bratevex.fragment;

import android.os.Bundle;

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.utility.Analytics;
import com.helpshift.Helpshift;

public class CreateAccountHelpFragment extends CreateAccountFragment {

    /**
     * Takes no arguments; all behavior comes from the overrides below.
     */
    public static CreateAccountHelpFragment newInstance() {
        return new CreateAccountHelpFragment();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_create_account;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Bratevex) getActivity().getApplication()).getComponent().inject(this);
    }

    @Override
    protected String getSource() {
        return "Help";
    }

    @Override
    protected void accountCreated() {
        Analytics.track(getActivity(), "Help_FAQ");
        Helpshift.showFAQs(getActivity());
        getActivity().finish();
    }

    @Override
    protected LoginFragment getLoginFragment() {
        return LoginHelpFragment.newInstance();
    }
}
