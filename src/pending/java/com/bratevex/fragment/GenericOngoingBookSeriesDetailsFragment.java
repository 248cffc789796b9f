/*
 * Adapts the ongoing book series details screen to a series with no data source. After the parent
 * sets up, it puts the generic product name in the toolbar and heading, shows the generic
 * description and labels the action button Next. It returns NONE as the source type and the
 * product name as the series name.
 */
package com.bratevex.fragment;

import android.os.Bundle;

import com.bratevex.R;
import com.bratevex.enums.DataSourceType;

public class GenericOngoingBookSeriesDetailsFragment extends OngoingBookSeriesDetailsFragment {
    public static GenericOngoingBookSeriesDetailsFragment newInstance() {
        return new GenericOngoingBookSeriesDetailsFragment();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mToolbar.setTitle(getString(R.string.ongoing_generic_book_product_name));
        mProductName.setText(getString(R.string.ongoing_generic_book_product_name));
        mDescriptionText.setText(R.string.ongoing_generic_book_description);
        mActionButton.setText(R.string.next);
    }

    @Override
    protected DataSourceType getDataSourceType() {
        return DataSourceType.NONE;
    }

    @Override
    protected String getSeriesName() {
        return getString(R.string.ongoing_generic_book_product_name);
    }
}
