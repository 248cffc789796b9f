/*
 * Gives typed access to the views of the subscription hub screen: a fragment container, a progress
 * bar, a settings button, the toolbar and its title text. The inflate methods inflate
 * activity_subscription_hub and hand the root to bind. bind checks each required child by id in a
 * fixed order, throws with the name of the first missing one, and otherwise calls the private
 * constructor. Fields are final and set once, so the binding does not change after bind returns
 * it.
 */
package com.bratevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivitySubscriptionHubBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A FrameLayout found by id; it is a separate view from the root, not the root itself.
   */
  @NonNull
  public final FrameLayout fragmentContainer;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ImageButton settings;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTitle;

  /**
   * bind passes the root twice, as rootView and again as fragmentLayout, because both come from
   * the same cast of the given view.
   */
  private ActivitySubscriptionHubBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull FrameLayout fragmentContainer,
      @NonNull ConstraintLayout fragmentLayout, @NonNull ProgressBar progressBar,
      @NonNull ImageButton settings, @NonNull Toolbar toolbar, @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
    this.progressBar = progressBar;
    this.settings = settings;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubscriptionHubBinding inflate(@NonNull LayoutInflater inflater) {
    // The root stays detached; the caller attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubscriptionHubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout params only; attaching happens through addView. With
    // attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_subscription_hub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubscriptionHubBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id holds the id being searched when a break happens, which is what the error message
    // reports.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      // Cast rather than looked up: this is the root itself. A root that is not a ConstraintLayout
      // throws ClassCastException here, once the first two lookups have passed.
      ConstraintLayout fragmentLayout = (ConstraintLayout) rootView;

      id = R.id.progress_bar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.settings;
      ImageButton settings = ViewBindings.findChildViewById(rootView, id);
      if (settings == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      return new ActivitySubscriptionHubBinding((ConstraintLayout) rootView, appBarLayout,
          fragmentContainer, fragmentLayout, progressBar, settings, toolbar, toolbarTitle);
    }
    // For example, a layout without the settings button yields a message ending in the
    // package:id/settings resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
