/*
 * Shows the join-group account-creation fragment and forwards the entered code and coupon code it
 * was started with.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;

import android.os.Bundle;

import com.bratevex.R;
import com.bratevex.fragment.CreateAccountJoinGroupFragment;
import com.bratevex.model.codes.Code;

public class CreateAccountJoinGroupActivity extends BratevexActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_account_join_group);

        // Either extra is null when the caller leaves it out, and the fragment receives that null.
        final String enteredCode = getIntent().getStringExtra("EXTRA_ENTERED_CODE");
        final Code couponCode = getIntent().getParcelableExtra("EXTRA_COUPON_CODE");

        // replace swaps out any restored fragment, so only one join-group fragment is in the
        // container.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(
                        R.id.fragment_container,
                        CreateAccountJoinGroupFragment.newInstance(enteredCode, couponCode),
                        "create_account")
                .commit();
    }

}
