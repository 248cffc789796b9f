package com.bratevex.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

/**
 * Pages of drawable images for the older product-details and series screens' view pagers (their
 * page indicators take the support library's ViewPager): one ImageView a resource id, in order.
 * Written from its callers (ProductDetailsFragment, SeriesBookOrderStokeActivity).
 */
public class ImageAdapter extends PagerAdapter {
    private final Context mContext;
    private final int[] mImageResourceIds;

    public ImageAdapter(Context context, int[] imageResourceIds) {
        mContext = context;
        mImageResourceIds = imageResourceIds;
    }

    @Override
    public int getCount() {
        return mImageResourceIds.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ImageView imageView = new ImageView(mContext);
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        imageView.setImageResource(mImageResourceIds[position]);
        container.addView(imageView);
        return imageView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
