/*
 * Hosts a single ongoing-series details fragment in the main_content container under the tag
 * ongoing_series_details.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;

import android.os.Bundle;

import com.bratevex.R;
import com.bratevex.fragment.GenericOngoingBookSeriesDetailsFragment;

public class StartOngoingSeriesActivity extends BratevexActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start_ongoing_series);

        final GenericOngoingBookSeriesDetailsFragment ongoingBookSeriesDetailsFragment =
                GenericOngoingBookSeriesDetailsFragment.newInstance();
        // Adding only on first creation avoids a second copy after recreation, when the fragment
        // manager restores the earlier fragment itself.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.main_content, ongoingBookSeriesDetailsFragment, "ongoing_series_details").commit();
        }
    }
}
