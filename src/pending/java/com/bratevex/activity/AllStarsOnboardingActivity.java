/*
 * Hosts the all-stars onboarding fragment, built from the person id and key extras of the
 * launching intent. The result is preset to canceled, so finishing without another result reports
 * cancellation.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;

import android.os.Bundle;

import com.bratevex.R;
import com.bratevex.fragment.AllStarsOnboardingFragment;

public class AllStarsOnboardingActivity extends BratevexActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_stars_onboarding);
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the one tagged all_stars and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.all_stars_onboarding_container, AllStarsOnboardingFragment.newInstance(getIntent().getStringExtra("EXTRA_PERSON_ID"), getIntent().getStringExtra("EXTRA_KEY")), "all_stars").commit();
        }
        // This is the default result, and it stays canceled unless a later call replaces it.
        setResult(RESULT_CANCELED);
    }
}
