/*
 * Fills the label, price, name, description and image views inherited from ProductChoiceFragment
 * with fixed texts and a drawable for the ongoing series subscription, once the base
 * onActivityCreated has run.
 */
package com.bratevex.fragment;

import android.os.Bundle;

import com.bratevex.R;

public class SeriesProductChoiceFragment extends ProductChoiceFragment
{
    /**
     * Returns the subclass typed as the base fragment.
     */
    public static ProductChoiceFragment newInstance() {
        return new SeriesProductChoiceFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        // The base call comes first, and the inherited views are written only after it.
        super.onActivityCreated(savedInstanceState);

        mLabel.setText("Subscription");
        mPrice.setText("starting_ at $8");
        mName.setText("Ongoing Series");
        mDescription.setText("8 words about why you should ‘GET STARTED’. Not an explainer, emphasize Instagram, this is why it is rad, and you need it.");
        mImage.setImageResource(R.drawable.product_series_01);
    }
}
