/*
 * Connects a ProductChoiceFragment's six view fields to views looked up in a given source, and
 * later lets them go. bind finds each view by id through the Finder and casts all but mImageLayout
 * to the field's type. unbind sets the same six fields back to null so the fragment keeps no views
 * once its layout is gone.
 */
package com.bratevex.fragment;

import android.support.design.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

public class ProductChoiceFragment$$ViewBinder<T extends ProductChoiceFragment> implements ButterKnife.ViewBinder<T> {
    @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = (View) finder.findRequiredView(source, 2131755170, "field 'mLabel'");
        target.mLabel = finder.castView(view, 2131755170, "field 'mLabel'");
        view = (View) finder.findRequiredView(source, 2131755612, "field 'mPrice'");
        target.mPrice = finder.castView(view, 2131755612, "field 'mPrice'");
        view = (View) finder.findRequiredView(source, 2131755613, "field 'mName'");
        target.mName = finder.castView(view, 2131755613, "field 'mName'");
        view = (View) finder.findRequiredView(source, 2131755426, "field 'mDescription'");
        target.mDescription = finder.castView(view, 2131755426, "field 'mDescription'");
        // mImageLayout is declared as a plain View, so the found view is assigned without a cast.
        view = (View) finder.findRequiredView(source, 2131755247, "field 'mImageLayout'");
        target.mImageLayout = view;
        view = (View) finder.findRequiredView(source, R.id.image, "field 'mImage'");
        target.mImage = finder.castView(view, R.id.image, "field 'mImage'");
    }

    @Override public void unbind(T target) {
        target.mLabel = null;
        target.mPrice = null;
        target.mName = null;
        target.mDescription = null;
        target.mImageLayout = null;
        target.mImage = null;
    }
}
