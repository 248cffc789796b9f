/*
 * Adapts the ongoing book series details screen to a Facebook data source. After the parent sets
 * up its views, it records the screen for analytics, fills the title, product name, description
 * and action button text from string resources, and reports Facebook as both the data source type
 * and the series name.
 */
package com.bratevex.fragment;

import android.os.Bundle;

import com.bratevex.R;
import com.bratevex.enums.DataSourceType;
import com.bratevex.utility.Analytics;

public class FacebookOngoingBookSeriesDetailsFragment extends OngoingBookSeriesDetailsFragment {

    public static FacebookOngoingBookSeriesDetailsFragment newInstance() {
        return new FacebookOngoingBookSeriesDetailsFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Analytics.screenAndTrack(getActivity(), "Create_Facebook");

        mToolbar.setTitle(R.string.facebook);
        mProductName.setText(R.string.facebook);
        mDescriptionText.setText(R.string.facebook_book_series_description);
        mActionButton.setText(R.string.connect_facebook);
    }

    @Override
    protected DataSourceType getDataSourceType() {
        return DataSourceType.FACEBOOK;
    }

    @Override
    protected String getSeriesName() {
        return getString(R.string.facebook);
    }
}
