/*
 * Plain create-account screen opened from home: it labels analytics with the source Home and links
 * to the plain login screen. On success it reports RESULT_OK to the caller and finishes the
 * activity.
 */
package com.bratevex.fragment;

import android.app.Activity;
import android.os.Bundle;

import com.bratevex.core.Bratevex;
import com.bratevex.R;

public class CreateAccountOnlyFragment extends CreateAccountFragment {

    public static CreateAccountOnlyFragment newInstance() {
        return new CreateAccountOnlyFragment();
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
        return "Home";
    }

    @Override
    protected void accountCreated() {
        // The result is set before finish so the starting activity receives RESULT_OK.
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    protected LoginFragment getLoginFragment() {
        return LoginOnlyFragment.newInstance();
    }
}
