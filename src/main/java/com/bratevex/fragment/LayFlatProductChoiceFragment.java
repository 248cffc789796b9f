/*
 * Product-choice card for the lay-flat book. After the parent's onActivityCreated runs, this
 * subclass fills the inherited label, price, name, description and image views with fixed text and
 * the layflats drawable.
 */
package com.bratevex.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.bratevex.R;

public class LayFlatProductChoiceFragment extends ProductChoiceFragment {
    public static ProductChoiceFragment newInstance() {
        return new LayFlatProductChoiceFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mLabel.setText("Deluxe");
        mPrice.setText("starting_ at $20");
        mName.setText("Lay-flat Book");
        mDescription.setText("8-10 words about the deluxe properties of this amazing lay-flat book with foil stamping, full bleed photos.");
        mImage.setImageResource(R.drawable.layflats);
    }
}
