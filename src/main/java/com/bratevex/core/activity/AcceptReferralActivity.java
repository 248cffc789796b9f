/*
 * Hosts an AcceptReferralFragment built from the intent's EXTRA_PERSON_ID and EXTRA_KEY strings
 * and reports RESULT_CANCELED to the caller.
 */
package com.bratevex.core.activity;

import android.app.Activity;
import android.os.Bundle;

import com.bratevex.core.R;
import com.bratevex.core.fragment.AcceptReferralFragment;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class AcceptReferralActivity extends Hilt_AcceptReferralActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_all_stars_onboarding);

        // Only first creation adds the fragment; after recreation the fragment manager restores
        // it, so adding again would stack a duplicate under the same tag.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_layout,
                    AcceptReferralFragment.newInstance(getIntent().getStringExtra("EXTRA_PERSON_ID"), getIntent().getStringExtra("EXTRA_KEY")), "all_stars").commit();
        }

        setResult(Activity.RESULT_CANCELED);
    }
}
