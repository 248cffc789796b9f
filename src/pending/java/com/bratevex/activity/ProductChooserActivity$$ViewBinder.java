/*
 * Looks up four views of ProductChooserActivity by numeric id and assigns them to its fields;
 * unbind clears them again.
 */
package com.bratevex.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.bratevex.widget.DisableableViewPager;
import com.viewpagerindicator.LinePageIndicator;

public class ProductChooserActivity$$ViewBinder<T extends com.bratevex.activity.ProductChooserActivity> implements ButterKnife.ViewBinder<T> {

  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description when the view is absent, so after
    // bind every field holds a view.
    view = finder.findRequiredView(source, 2131755172, "field 'mRootView'");
    target.mRootView = view;
    view = finder.findRequiredView(source, 2131755339, "field 'mClose'");
    target.mClose = view;
    view = finder.findRequiredView(source, 2131755304, "field 'mLinePageIndicator'");
    // castView checks the view against the field's type and names the field if it does not match.
    target.mLinePageIndicator = (LinePageIndicator) finder.castView(view, 2131755304, "field 'mLinePageIndicator'");
    view = finder.findRequiredView(source, 2131755179, "field 'mViewPager'");
    target.mViewPager = (DisableableViewPager) finder.castView(view, 2131755179, "field 'mViewPager'");
  }

  @Override public void unbind(T target) {
    // Nulling each field lets the activity stop holding references to its views.
    target.mRootView = null;
    target.mClose = null;
    target.mLinePageIndicator = null;
    target.mViewPager = null;
  }
}
