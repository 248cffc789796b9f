package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;

import android.os.Bundle;

import com.bratevex.R;
import com.bratevex.fragment.HighlightsBookDetailsFragment;

/**
 * Hosts HighlightsBookDetailsFragment, built from the EXTRA_DATE string extra. A missing extra
 * passes null to newInstance.
 */
public class HighlightsBookDetailsActivity extends BratevexActivity {
    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_highlights_book_details);


        HighlightsBookDetailsFragment mCodeDetails = HighlightsBookDetailsFragment.newInstance(
                getIntent().getStringExtra("EXTRA_DATE")
        );

        getSupportFragmentManager().beginTransaction().add(
                R.id.content,
                mCodeDetails,
                "code_details"
        ).commit();
    }
}
