/*
 * Fills in CreateAccountFragment's hooks: a layout id, the source label AllStars, the login screen
 * to offer, and what happens once the account exists. After creation it shows a blocking dialog
 * and fetches the createflow app strings. When a body arrives, it replaces the main frame with a
 * full-screen CreateFlowProductsFragment for book series and series prints, on a back stack entry
 * named create_account.
 */
package com.bratevex.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.api.AppStringsClient;
import com.bratevex.network.utils.Callback;
import com.bratevex.enums.CreateFlowProductType;
import com.bratevex.models.room.model.app.AppStrings;
import com.bratevex.widget.font.FontProgressDialog;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class CreateAccountAllStarsOnboardingFragment extends CreateAccountFragment {

    /**
     * Injected in onCreate after super.onCreate. accountCreated needs it.
     */
    @Inject
    AppStringsClient mAppStringsClient;

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_create_account_allstars;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ((Bratevex)getActivity().getApplication()).getComponent()
                .inject(this);
    }

    @Override
    protected String getSource() {
        return "AllStars";
    }

    @Override
    protected void accountCreated() {

        // The dialog cannot be cancelled and is dismissed as soon as the app strings reply
        // arrives.
        final ProgressDialog loadingDialog = new FontProgressDialog(getActivity());
        loadingDialog.setCancelable(false);
        loadingDialog.setMessage(getString(R.string.loading_create_flow));
        loadingDialog.show();

        mAppStringsClient.getAppStrings("createflow")
                .enqueue(new Callback<AppStrings>() {
                    @Override
                    public void onResponse(Call<AppStrings> call, Response<AppStrings> rawResponse) {
                        if (loadingDialog != null) {
                            loadingDialog.dismiss();
                        }

                        AppStrings response = null;
                        if (rawResponse != null) {
                            response = rawResponse.body();
                        }

                        // Only a non-null body moves on. A missing response or empty body leaves
                        // the user on this screen.
                        if (response != null) {
                            CreateFlowProductsFragment f = CreateFlowProductsFragment.newInstance(response, CreateFlowProductsFragment.DisplayType.FULLSCREEN, CreateFlowProductType.BOOK_SERIES, CreateFlowProductType.SERIES_PRINTS);
                            getFragmentManager().beginTransaction()
                                    .replace(R.id.fragment_main_frame, f)
                                    .addToBackStack("create_account")
                                    .commit();
                        }
                    }
                });
    }

    /**
     * Returns a new LoginAllStarsOnboardingFragment as this screen's login counterpart.
     */
    @Override
    protected LoginFragment getLoginFragment() {
        return LoginAllStarsOnboardingFragment.newInstance();
    }
}
