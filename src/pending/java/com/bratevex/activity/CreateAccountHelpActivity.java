/*
 * Shows the account-creation help fragment in the screen's container.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;

import android.os.Bundle;

import com.bratevex.R;
import com.bratevex.fragment.CreateAccountHelpFragment;

public class CreateAccountHelpActivity extends BratevexActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_account_help);

        // replace removes whatever fragment sits in the container first, so after recreation a
        // fresh fragment takes the restored one's place instead of stacking on it.
        getSupportFragmentManager()
                .beginTransaction()
                .replace(
                        R.id.fragment_container,
                        CreateAccountHelpFragment.newInstance(),
                        "create_account")
                .commit();
    }

}
