/*
 * Opens the create flow by first fetching the "createflow" app strings from the server. When they
 * arrive, a category fragment built from them fills the container. With no strings, the screen
 * closes.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;
import android.os.Bundle;

import com.bratevex.core.Bratevex;
import com.bratevex.R;
import com.bratevex.api.AppStringsClient;
import com.bratevex.network.utils.Callback;
import com.bratevex.fragment.CreateFlowCategoryFragment;
import com.bratevex.models.room.model.app.AppStrings;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class CreateFlowActivity extends BratevexActivity {

    @Inject
    AppStringsClient mAppStringsClient;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ((Bratevex) getApplication()).getComponent().inject(this);

        setContentView(R.layout.activity_create_flow);

        // The request is asynchronous, so the setResult below runs before this callback.
        mAppStringsClient.getAppStrings("createflow").enqueue(new Callback<AppStrings>() {
            @Override
            public void onResponse(Call<AppStrings> call, Response<AppStrings> response) {
                AppStrings appStrings = (response != null) ? response.body() : null;
                if (appStrings != null) {
                    CreateFlowCategoryFragment newFragment =
                            CreateFlowCategoryFragment.newInstance(appStrings);
                    getSupportFragmentManager()
                            .beginTransaction()
                            .replace(
                                    R.id.fragment_container,
                                    newFragment)
                            .commitAllowingStateLoss();
                } else {
                    // A null response or body closes the screen, and the caller sees the
                    // RESULT_CANCELED set in onCreate.
                    finish();
                }

            }
        });

        setResult(RESULT_CANCELED);
    }
}
