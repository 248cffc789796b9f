package com.bratevex.fragment;

import android.os.Bundle;

import com.bratevex.R;

/**
 * Allows the user to select which type of product he wants to use for photos.
 */
public class CustomBookProductChoiceFragment extends ProductChoiceFragment {

    /**
     * Declared as the base type, so callers only see ProductChoiceFragment.
     */
    public static ProductChoiceFragment newInstance() {
        return new CustomBookProductChoiceFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // Labels are set after super, which must already have bound the views.
        super.onActivityCreated(savedInstanceState);

        mLabel.setText("Custom");
        mPrice.setText("starting at $10");
        mName.setText("Custom Book");
        mDescription.setText("8 words about why you should \u2018GET STARTED\u2019 on a custom book.  Indicate the min/max pages allowed.");
        mImage.setImageResource(R.drawable.mixed_book_portrait);
    }
}
