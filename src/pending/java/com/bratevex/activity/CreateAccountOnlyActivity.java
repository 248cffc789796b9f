/*
 * Shows the plain account-creation fragment and reports RESULT_CANCELED unless something else sets
 * another result.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;

import android.os.Bundle;

import com.bratevex.R;
import com.bratevex.fragment.CreateAccountOnlyFragment;

public class CreateAccountOnlyActivity extends BratevexActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_account_only);

        // replace removes any fragment already in the container, including one restored after
        // recreation.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(
                        R.id.fragment_container,
                        CreateAccountOnlyFragment.newInstance(),
                        "create_account")
                .commit();

        setResult(RESULT_CANCELED);
    }

}
