/*
 * Login screen that IntroFragment stacks on top of itself, with its own layout. It tracks the
 * Welcome_Login screen on creation. Once loggedIn is called, it starts HomeActivity and finishes
 * the host activity. Its analytics attributes set the source to Intro.
 */
package com.bratevex.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.bratevex.R;
import com.bratevex.activity.HomeActivity;
import com.bratevex.utility.Analytics;

import java.util.HashMap;
import java.util.Map;

public class LoginIntroFragment extends LoginFragment {
    public static LoginIntroFragment newInstance() {
        return new LoginIntroFragment();
    }

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Analytics.screenAndTrack(getActivity(), "Welcome_Login");
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_login_intro;
    }

    @Override
    protected void loggedIn() {
        // Finishing the host activity after starting HomeActivity removes it from the back stack,
        // so Back from home does not return to this login screen.
        startActivity(new Intent(getActivity(), HomeActivity.class));
        getActivity().finish();
    }

    @Override
    protected Map<String, String> getLocalyticsAttributes() {
        Map<String, String> attributes =  new HashMap<>();
        attributes.put("Source", "Intro");
        return attributes;
    }
}
