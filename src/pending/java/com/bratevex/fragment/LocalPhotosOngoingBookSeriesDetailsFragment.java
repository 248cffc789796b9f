/*
 * Local-photos variant of the ongoing book series details screen. After the parent's
 * onActivityCreated, it tracks the screen and sets the toolbar title, product name, description
 * and action button text from string resources. It also gives the parent the LOCAL data source and
 * uses the local series title as the series name.
 */
package com.bratevex.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;

import com.bratevex.R;
import com.bratevex.enums.DataSourceType;
import com.bratevex.utility.Analytics;

public class LocalPhotosOngoingBookSeriesDetailsFragment extends OngoingBookSeriesDetailsFragment {
    public static LocalPhotosOngoingBookSeriesDetailsFragment newInstance() {
        return new LocalPhotosOngoingBookSeriesDetailsFragment();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Analytics.screenAndTrack(getActivity(), "Create_Local_Photos_Series");

        mToolbar.setTitle(R.string.ongoing_series_local_title);
        mProductName.setText(R.string.ongoing_series_local_title);
        mDescriptionText.setText(R.string.ongoing_series_local_description);
        mActionButton.setText(R.string.ongoing_series_action);
    }

    @Override
    protected DataSourceType getDataSourceType() {
        return DataSourceType.LOCAL;
    }

    /**
     * Same string as the toolbar title and product name, so the series name matches what the
     * screen shows.
     */
    @Override
    protected String getSeriesName() {
        return getString(R.string.ongoing_series_local_title);
    }
}
