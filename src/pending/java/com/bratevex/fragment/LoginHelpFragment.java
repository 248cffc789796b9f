/*
 * Login screen that leads to help: it reuses the all-stars login layout, and once loggedIn is
 * called it tracks the FAQ screen, opens the Helpshift FAQs and finishes the host activity. Its
 * analytics attributes set the source to Help.
 */
package com.bratevex.fragment;

import com.bratevex.R;
import com.bratevex.utility.Analytics;
import com.helpshift.Helpshift;

import java.util.HashMap;
import java.util.Map;

public class LoginHelpFragment extends LoginFragment {
    public static LoginHelpFragment newInstance() {
        return new LoginHelpFragment();
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_login_all_stars;
    }

    @Override
    protected void loggedIn() {
        Analytics.screenAndTrack(getActivity(), "Help_FAQ");
        Helpshift.showFAQs(getActivity());
        getActivity().finish();
    }

    @Override
    protected Map<String, String> getLocalyticsAttributes() {
        Map<String, String> attributes =  new HashMap<>();
        attributes.put("Source", "Help");
        return attributes;
    }
}
