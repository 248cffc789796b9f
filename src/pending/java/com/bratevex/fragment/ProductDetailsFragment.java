package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.bratevex.R;
import com.bratevex.adapter.ImageAdapter;
import com.viewpagerindicator.CirclePageIndicator;

/**
 * Shared product detail screen. Subclasses supply the pager images and fill the name, price,
 * details, description and button captured here.
 */
public abstract class ProductDetailsFragment extends BratevexFragment {
    // region:: Fields
    protected TextView mProductName;
    protected TextView mProductPrice;
    protected TextView mProductDetails;
    protected TextView mDescriptionText;
    protected Button mActionButton;

    protected ViewPager mViewPager;
    protected Toolbar mToolbar;
    //endregion

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_details, container, false);

        mToolbar = (Toolbar) view.findViewById(R.id.toolbar);
        mToolbar.setTitle(getString(R.string.title_order_print));

        mViewPager = (ViewPager)view.findViewById(R.id.view_pager);
        // Called while the view is being built, so subclasses must be able to answer before their
        // own view setup.
        ImageAdapter adapter = new ImageAdapter(getActivity(), getPagerImageResourceIds());
        mViewPager.setAdapter(adapter);
        CirclePageIndicator indicator = (CirclePageIndicator)view.findViewById(R.id.view_pager_indicator);
        // With one image or none, the indicator is left unattached and uncolored.
        if(adapter.getCount() > 1){
            indicator.setViewPager(mViewPager);
            indicator.setFillColor(getResources().getColor(R.color.red500));
            indicator.setPageColor(getResources().getColor(R.color.basic_white));
            indicator.setStrokeColor(getResources().getColor(R.color.basic_red));
        }

        // These fields are null until this method has run.
        mProductName = (TextView)view.findViewById(R.id.product_name);
        mProductPrice = (TextView)view.findViewById(R.id.product_price);
        mProductDetails = (TextView)view.findViewById(R.id.product_details);
        mDescriptionText = (TextView)view.findViewById(R.id.description);
        mActionButton = (Button)view.findViewById(R.id.action_button);

        return view;
    }

    protected abstract int[] getPagerImageResourceIds();
}
