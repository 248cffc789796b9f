/*
 * Binds the four view fields of GetStartedActivity. bind looks up each view in source, failing
 * with the quoted field name if it is absent, and casts the Facebook one to LoginButton. unbind
 * clears the same four fields to null.
 */
package com.bratevex.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.facebook.login.widget.LoginButton;

public class GetStartedActivity$$ViewBinder<T extends com.bratevex.activity.GetStartedActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131755261, "field 'mInstagram'");
    target.mInstagram = view;
    view = finder.findRequiredView(source, 2131755276, "field 'mFacebookLoginButton'");
    target.mFacebookLoginButton = finder.<LoginButton>castView(view, 2131755276, "field 'mFacebookLoginButton'");
    view = finder.findRequiredView(source, 2131755262, "field 'mFacebook'");
    target.mFacebook = view;
    view = finder.findRequiredView(source, 2131755277, "field 'mAntisocial'");
    target.mAntisocial = view;
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields drops the activity's references to its views.
    target.mInstagram = null;
    target.mFacebookLoginButton = null;
    target.mFacebook = null;
    target.mAntisocial = null;
  }
}
