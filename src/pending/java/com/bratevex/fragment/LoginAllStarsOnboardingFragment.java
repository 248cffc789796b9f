/*
 * Login screen for the all-stars onboarding path, using the shared LoginFragment logic with its
 * own layout. When loggedIn is called, it shows a loading dialog the user cannot cancel, fetches
 * the "createflow" app strings, and swaps in a fullscreen CreateFlowProductsFragment that offers
 * book series and series prints. Its analytics attributes set the source to AllStars.
 */
package com.bratevex.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.api.AppStringsClient;
import com.bratevex.network.utils.Callback;
import com.bratevex.enums.CreateFlowProductType;
import com.bratevex.models.room.model.app.AppStrings;
import com.bratevex.widget.font.FontProgressDialog;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class LoginAllStarsOnboardingFragment extends LoginFragment {
    public static LoginAllStarsOnboardingFragment newInstance() {
        return new LoginAllStarsOnboardingFragment();
    }

    @Inject AppStringsClient mAppStringsClient;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_login_all_stars;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // mAppStringsClient is injected right after the parent's onCreate, through
        // LoginAllStarsOnboardingFragment_MembersInjector, which fills LoginFragment's clients as
        // well.
        super.onCreate(savedInstanceState);

        ((Bratevex) getActivity().getApplication()).getComponent().inject(this);
    }

    @Override
    protected void loggedIn() {
        final ProgressDialog dialog = new FontProgressDialog(getActivity());
        // Because the dialog cannot be cancelled, it stays up until the response callback
        // dismisses it.
        dialog.setCancelable(false);
        dialog.setMessage(getString(R.string.loading));
        dialog.show();

        mAppStringsClient.getAppStrings("createflow").enqueue(new Callback<AppStrings>() {
            @Override
            public void onResponse(final Call<AppStrings> call, final Response<AppStrings> response) {
                if (dialog != null) {
                    dialog.dismiss();
                }

                AppStrings appStrings = null;

                if (response != null) {
                    appStrings = response.body();
                }

                // With no body the dialog is still dismissed but no new screen follows, so the
                // login screen stays in place.
                if (appStrings != null) {
                    CreateFlowProductsFragment createFlowProductsFragment = CreateFlowProductsFragment.newInstance(appStrings,
                            CreateFlowProductsFragment.DisplayType.FULLSCREEN, CreateFlowProductType.BOOK_SERIES, CreateFlowProductType.SERIES_PRINTS);
                    // replace with a "login" back-stack entry lets Back undo the swap and bring
                    // the login screen back.
                    getFragmentManager().beginTransaction()
                            .replace(R.id.main_frame, createFlowProductsFragment)
                            .addToBackStack("login")
                            .commit();
                }
            }
        });
    }

    @Override
    protected Map<String, String> getLocalyticsAttributes() {
        Map<String, String> attributes =  new HashMap<>();
        attributes.put("Source", "AllStars");
        return attributes;
    }
}
