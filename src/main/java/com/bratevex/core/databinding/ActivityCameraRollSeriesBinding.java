/*
 * Ties the activity_camera_roll_series layout to typed references for an action button and its
 * arrow image, a fragment frame, a loading view and a toolbar, all under a ConstraintLayout root.
 * Either inflate method is followed by bind, which looks up the children in a fixed order and
 * throws on the first one it cannot find. The root is exposed twice, through getRoot and through
 * the rootLayout field, and both refer to the same view object.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.widget.ButtonCta;

public final class ActivityCameraRollSeriesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonCta actionButton;

  @NonNull
  public final ImageView actionButtonArrow;

  @NonNull
  public final FrameLayout fragmentLayout;

  @NonNull
  public final ConstraintLayout loading;

  /**
   * Not a separate child: bind fills it with the root view itself, so it is the same object
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityCameraRollSeriesBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonCta actionButton, @NonNull ImageView actionButtonArrow,
      @NonNull FrameLayout fragmentLayout, @NonNull ConstraintLayout loading,
      @NonNull ConstraintLayout rootLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.actionButton = actionButton;
    this.actionButtonArrow = actionButtonArrow;
    this.fragmentLayout = fragmentLayout;
    this.loading = loading;
    this.rootLayout = rootLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCameraRollSeriesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCameraRollSeriesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With the one-argument inflate, the parent is null and attachToParent is false, so the root
    // gets no layout params from a parent and is not attached. A caller passing true must also
    // pass a non-null parent.
    View root = inflater.inflate(R.layout.activity_camera_roll_series, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCameraRollSeriesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported after the block.
    int id;
    missingId: {
      id = R.id.actionButton;
      ButtonCta actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      id = R.id.actionButtonArrow;
      ImageView actionButtonArrow = ViewBindings.findChildViewById(rootView, id);
      if (actionButtonArrow == null) {
        break missingId;
      }

      id = R.id.fragmentLayout;
      FrameLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.loading;
      ConstraintLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      // This cast runs before the toolbar lookup, so a root that is not a ConstraintLayout fails
      // with a ClassCastException even when the toolbar is missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      return new ActivityCameraRollSeriesBinding((ConstraintLayout) rootView, actionButton,
          actionButtonArrow, fragmentLayout, loading, rootLayout, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
