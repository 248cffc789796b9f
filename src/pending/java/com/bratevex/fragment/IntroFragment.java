/*
 * Runs the welcome screen: a gradient overlay, an options dialog on long-press of the logo, a
 * login button that stacks LoginIntroFragment on top, and a "Get started" button that signs the
 * device up as a temporary user. Sign-up is a chain of enqueued calls, each started from the
 * previous one's response callback: getNewTempAccessToken, createNewTempUser, getSettings, then
 * checkAbTests, which launches one of three activities for a result. The steps share mLoadingView
 * and mGetStarted. The click disables mGetStarted, and several failure paths re-enable it, as does
 * onActivityResult when the launched activity returns anything but RESULT_OK.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;
import android.app.Activity;
import android.content.Intent;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.graphics.drawable.PaintDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.RectShape;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.activity.CreateFlowActivity;
import com.bratevex.activity.GetStartedActivity;
import com.bratevex.activity.SelectProductTypeActivity;
import com.bratevex.network.utils.Callback;
import com.bratevex.api.SettingsClient;
import com.bratevex.api.UsersClient;
import com.bratevex.models.enums.Environment;
import com.bratevex.models.room.model.settings.AbTests;
import com.bratevex.model.settings.Settings;
import com.bratevex.model.users.Login;
import com.bratevex.model.users.LoginResponse;
import com.bratevex.models.room.model.users.TempUserLogin;
import com.bratevex.models.room.model.users.TempUserToken;
import com.bratevex.utility.Analytics;
import com.bratevex.utils.Preferences;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class IntroFragment extends BratevexFragment {
    public static IntroFragment newInstance() {
        return new IntroFragment();
    }

    /**
     * Shared by the steps of the chain: each step makes it VISIBLE before enqueueing its request
     * and sets it GONE in its onResponse.
     */
    private View mLoadingView;
    /**
     * Kept as a field so the callbacks and onActivityResult can re-enable it after the click
     * handler disabled it.
     */
    private View mGetStarted;

    /**
     * Both clients are set by the component injection in onCreate, through
     * IntroFragment_MembersInjector, and are used only by click handlers and callbacks that run
     * later.
     */
    @Inject UsersClient mUsersClient;
    @Inject SettingsClient mSettingsClient;

    @Override
    public void onCreate(@Nullable final Bundle savedInstanceState) {
        // The parent's onCreate runs before injection, and the activity must already be attached,
        // because its application supplies the component.
        super.onCreate(savedInstanceState);

        ((Bratevex) getActivity().getApplication()).getComponent().inject(this);
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_intro, container, false);
        Analytics.screenAndTrack(getActivity(), "Welcome");

        // The shader is built in resize so the gradient spans the drawable's real height. The top
        // and bottom stops are black_trans50, and the band from 45% to 70% of the height is
        // black_trans60. For a 1000 px tall view that band runs from y=450 to y=700, and CLAMP
        // holds the edge colours past either end.
        ShapeDrawable.ShaderFactory shaderFactory = new ShapeDrawable.ShaderFactory() {
            @Override
            public Shader resize(int width, int height) {
                LinearGradient linearGradient = new LinearGradient(0, 0, 0, height,
                        new int[]{getResources().getColor(R.color.black_trans50), getResources().getColor(R.color.black_trans60), getResources().getColor(R.color.black_trans60),getResources().getColor(R.color.black_trans50)},
                        new float[]{0, 0.45f, 0.7f, 1}, Shader.TileMode.CLAMP);
                return linearGradient;
            }
        };
        // A ShapeDrawable asks its shader factory for a new shader whenever its bounds change, so
        // the gradient is rebuilt for each size the gradient view takes.
        PaintDrawable gradientDrawable = new PaintDrawable();
        gradientDrawable.setShape(new RectShape());
        gradientDrawable.setShaderFactory(shaderFactory);
        view.findViewById(R.id.gradient).setBackgroundDrawable(gradientDrawable);

        // Long-pressing the logo opens the options dialog with the settings client; returning
        // false reports the long click as not consumed.
        view.findViewById(R.id. logo).setOnLongClickListener(new View.OnLongClickListener() {
            public boolean onLongClick(View v) {
                Bratevex.showOptionsAlertDialog(getActivity(), v, mSettingsClient);
                return false;
            }
        });


        view.findViewById(R.id.login).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Analytics.track(getActivity(), "LoginPressed");
                LoginIntroFragment loginIntroFragment = LoginIntroFragment.newInstance();
                // Using add rather than replace keeps this fragment under the login fragment, and
                // the "intro" back-stack entry lets Back pop the login fragment and show this
                // screen again.
                getFragmentManager().beginTransaction()
                        .add(R.id.main_frame, loginIntroFragment, "login")
                        .addToBackStack("intro")
                        .commit();
            }
        });




        // The button is disabled at the start of the chain so a second tap cannot start a second
        // temp user. It is turned back on when a step fails or in onActivityResult.
        mGetStarted = view.findViewById(R.id.get_started);
        mGetStarted.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View view) {
                Analytics.track(getActivity(), "Get_Started");
                mGetStarted.setEnabled(false);
                getNewTempAccessToken();
            }
        });

        mLoadingView = view.findViewById(R.id.loading_view);

        return view;
    }

    /**
     * Step two logs in with the temp token that getNewTempAccessToken saved. On success it stores
     * the account details and moves on to settings. An unsuccessful response hides the
     * loading view and re-enables "Get started".
     */
    private void createNewTempUser() {
        // Nothing is sent without an activity, because the temp token is read from preferences
        // through it.
        if(getActivity() != null) {
            mLoadingView.setVisibility(View.VISIBLE);
            // The token inside TempUserLogin is the one getNewTempAccessToken stored just before
            // calling this method.
            mUsersClient.login(new TempUserLogin(Preferences.tempUserAccessToken(getActivity()))).enqueue(new Callback<LoginResponse>() {
                @Override
                public void onResponse(final Call<LoginResponse> call, final Response<LoginResponse> response) {
                    mLoadingView.setVisibility(View.GONE);

                    LoginResponse loginResponse = null;
                    if (response != null) {
                        loginResponse = response.body();
                    }

                    // The activity is checked again because the response can arrive after the
                    // fragment is detached, and every preferences write needs it as context.
                    if (loginResponse != null && loginResponse.getSuccess() && getActivity() != null) {
                        Preferences.setAccessToken(getActivity(), loginResponse.getAccessToken());
                        Preferences.setPerson(getActivity(), loginResponse.getPerson());
                        Preferences.setPersonId(getActivity(), loginResponse.getPersonId());
                        Preferences.setPersonLongId(getActivity(), loginResponse.getPerson().getLongId());
                        getSettings();
                    } else {
                        mGetStarted.setEnabled(true);
                    }
                }

                @Override
                public void onFailure(final Call<LoginResponse> call, final Throwable t) {
                    mGetStarted.setEnabled(true);
                    if (getActivity() != null) {
                        Toast.makeText(getActivity(), t.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

    /**
     * Step three fetches server settings. It never ends the chain: when there is no body nothing
     * is saved, and checkAbTests still runs.
     */
    private void getSettings() {
        mLoadingView.setVisibility(View.VISIBLE);
        mSettingsClient.getSettings().enqueue(new Callback<Settings>() {
            @Override
            public void onResponse(final Call<Settings> call, final Response<Settings> response) {
                mLoadingView.setVisibility(View.GONE);

                Settings settings = null;
                if (response != null) {
                    settings = response.body();
                }

                if (settings != null) {
                    // This step only ever switches the environment to DEVELOPMENT; a false flag
                    // leaves whatever environment was stored before.
                    if (settings.getIsDev()) {
                        Preferences.setEnvironment(getActivity(), Environment.DEVELOPMENT);
                    }

                    Preferences.setStripeKey(getActivity(), settings.getStripePublishableKey());
                    // A null Instagram client from the server is stored as 1.
                    Preferences.setInstagramClient(getActivity(), settings.getInstagramClient() != null ? settings.getInstagramClient() : 1);

                    Preferences.setInstagramMessage(getActivity(), settings.getInstagramMessage());
                    Preferences.setAllStarsEnabled(getActivity(), settings.getAllStarsEnabled());
                }

                checkAbTests();
            }
        });
    }

    /**
     * Final step: stores any A/B test values in preferences, then reads two flags to choose the
     * next activity. The flags are read even when no tests came back, so values stored earlier
     * decide. fastOnboarding takes priority over newCreateFlow, and with neither set
     * SelectProductTypeActivity opens. Request codes 1, 2 and 3 are passed but never checked in
     * onActivityResult.
     */
    private void checkAbTests() {
        mLoadingView.setVisibility(View.VISIBLE);
        mSettingsClient.getAbTests().enqueue(new Callback<AbTests>() {
            @Override
            public void onResponse(final Call<AbTests> call, final Response<AbTests> response) {
                mLoadingView.setVisibility(View.GONE);

                AbTests abTests = null;
                if (response != null) {
                    abTests = response.body();
                }

                if (getActivity() == null) {
                    return;
                }

                if (abTests != null) {
                    abTests.updatePreferences(getActivity());
                }

                if (Preferences.fastOnboarding(getActivity())) {
                    startActivityForResult(new Intent(getActivity(), GetStartedActivity.class), 1);
                } else if (Preferences.newCreateFlow(getActivity())) {
                    startActivityForResult(new Intent(getActivity(), CreateFlowActivity.class), 2);
                } else {
                    startActivityForResult(new Intent(getActivity(), SelectProductTypeActivity.class), 3);
                }
            }
        });
    }

    /**
     * The request code is not checked, so all three launched activities are handled alike.
     * RESULT_OK finishes the host activity. Any other result calls Login.logout and re-enables
     * "Get started" so the whole chain can be started again.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(resultCode == Activity.RESULT_OK){
            getActivity().finish();
        } else {
            Login.logout(getActivity());
            mGetStarted.setEnabled(true);
        }
    }

    /**
     * Step one fetches a temp token and saves it in preferences, where createNewTempUser reads it
     * back. An empty body or a false getSuccess() shows a toast and re-enables the button.
     */
    private void getNewTempAccessToken() {
        mLoadingView.setVisibility(View.VISIBLE);
        // Request a temp access token; the temp user is then created out of this token
        mUsersClient.getTempUserToken().enqueue(new Callback<TempUserToken>() {
            @Override
            public void onResponse(Call<TempUserToken> call, Response<TempUserToken> response) {
                mLoadingView.setVisibility(View.GONE);

                TempUserToken tempUserToken = null;

                if (response != null) {
                    tempUserToken = response.body();
                }

                if (getActivity() != null) {
                    if (tempUserToken != null && tempUserToken.getSuccess()) {
                        Preferences.setTempUserAccessToken(getActivity(), tempUserToken.getAccessToken());
                        createNewTempUser();
                    } else {
                        Toast.makeText(getActivity(), R.string.something_went_wrong, Toast.LENGTH_SHORT).show();
                        mGetStarted.setEnabled(true);
                    }
                }
            }
        });
    }
}
