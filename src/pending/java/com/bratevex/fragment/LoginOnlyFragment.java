/*
 * Login screen with no follow-up work: when the LoginFragment base reports a login, loggedIn sets
 * RESULT_OK on the host activity and finishes it, and analytics tag the source as Profile.
 */
package com.bratevex.fragment;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class LoginOnlyFragment extends LoginFragment {

    public static LoginOnlyFragment newInstance() {
        return new LoginOnlyFragment();
    }

    public LoginOnlyFragment() {

    }

    @Override
    protected int getLayoutResourceId() {
        return 2130968724;
    }

    @Override
    protected void loggedIn() {
        getActivity().setResult(Activity.RESULT_OK);
        getActivity().finish();
    }

    @Override
    protected Map<String, String> getLocalyticsAttributes() {
        Map<String, String> attributes = new HashMap<>();
        attributes.put("Source", "Profile");
        return attributes;
    }

}
