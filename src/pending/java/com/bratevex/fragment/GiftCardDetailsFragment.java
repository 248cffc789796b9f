/*
 * Gift card product details screen. After the parent's setup it records the screen for analytics,
 * fills the title, name and description from string resources, and gives the parent three pager
 * images. Its action button swaps the content of frame_layout for the amount options screen and
 * pushes that change onto the back stack, so Back returns here.
 */
package com.bratevex.fragment;

import android.os.Bundle;
import android.view.View;

import com.bratevex.R;
import com.bratevex.utility.Analytics;

public class GiftCardDetailsFragment extends ProductDetailsFragment {

    public static GiftCardDetailsFragment newInstance() {
        return new GiftCardDetailsFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Analytics.screenAndTrack(getActivity(), "Create_Gift_Card");

        String name = getString(R.string.gift_card_book_product_name);
        mToolbar.setTitle(name);
        mProductName.setText(name);
        mDescriptionText.setText(R.string.gift_card_book_description);
        mActionButton.setText(R.string.select_amount);
        mActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GiftCardOptionsFragment fragment = GiftCardOptionsFragment.newInstance();
                // The new fragment is tagged gift_card_options and the transaction is recorded
                // under the name gift_card, so popping that entry restores this screen.
                getFragmentManager().beginTransaction().replace(R.id.frame_layout,
                        fragment, "gift_card_options").addToBackStack("gift_card").commit();
            }
        });
    }

    @Override
    protected int[] getPagerImageResourceIds() {
        return new int[] {R.drawable.gift_card_personalize_your_message,
                R.drawable.gift_card_personalize_your_gift_card,
                R.drawable.gift_card_send_your_gift_card};
    }
}
