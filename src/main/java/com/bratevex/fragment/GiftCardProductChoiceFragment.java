/*
 * Fills the parent's product choice card with fixed gift card text and image once the activity has
 * been created; the parent's onActivityCreated runs first, before any of the fields it holds are
 * written.
 */
package com.bratevex.fragment;

import android.os.Bundle;

import com.bratevex.R;

public class GiftCardProductChoiceFragment extends ProductChoiceFragment {

    public static ProductChoiceFragment newInstance() {
        return new GiftCardProductChoiceFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mLabel.setText("Gift");
        mPrice.setText("starting_ at $10");
        mName.setText("Gift Card");
        mDescription.setText("8-10 words about the advantages of using a gift card for all types of scenarios, give the gift of Bratevex.");
        mImage.setImageResource(R.drawable.gift_card);
    }
}
