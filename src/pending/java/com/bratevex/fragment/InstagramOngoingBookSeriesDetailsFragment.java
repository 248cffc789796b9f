/*
 * The Instagram variant of the ongoing book-series details screen. After the base class has run
 * onActivityCreated, it records the screen in analytics and fills the toolbar, product name,
 * description and action button with Instagram texts. Through its overrides it reports the
 * Instagram series name and data source.
 */
package com.bratevex.fragment;

import android.os.Bundle;

import com.bratevex.R;
import com.bratevex.enums.DataSourceType;
import com.bratevex.utility.Analytics;

public class InstagramOngoingBookSeriesDetailsFragment extends OngoingBookSeriesDetailsFragment {

    public static InstagramOngoingBookSeriesDetailsFragment newInstance() {
        return new InstagramOngoingBookSeriesDetailsFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        Analytics.screenAndTrack(getActivity(), "Create_Instagram");

        mToolbar.setTitle(getString(R.string.create_instagram_title));
        mProductName.setText(getString(R.string.create_instagram_title));
        mDescriptionText.setText(R.string.create_instagram_details_description);
        mActionButton.setText(R.string.action_start);
    }

    @Override
    protected String getSeriesName() {
        return getString(R.string.filter_series_name_instagram);
    }

    @Override
    protected DataSourceType getDataSourceType() {
        return DataSourceType.INSTAGRAM;
    }
}
