/*
 * Binds the activity_home_with_cart layout to typed fields for toolbar buttons, logo, title, a
 * badge count text, the bottom navigation and the fragment container. inflate builds the view tree
 * and passes its root to bind. bind finds the nine children in a fixed order and returns an
 * instance holding them and the root when all exist. Otherwise it throws, naming the first missing
 * id.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityHomeWithCartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageButton accountButton;

  @NonNull
  public final BottomNavigationView bottomNavigation;

  /**
   * Typed as RelativeLayout, so in this layout the fragment_layout id must be a RelativeLayout, or
   * bind throws ClassCastException.
   */
  @NonNull
  public final RelativeLayout fragmentLayout;

  @NonNull
  public final ImageButton helpButton;

  @NonNull
  public final ImageView logo;

  /**
   * A plain TextView; any count it shows is set by callers, not by this class.
   */
  @NonNull
  public final TextView navigationBadgeCount;

  @NonNull
  public final ImageButton overflow;

  @NonNull
  public final TextView title;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private, so instances are made only by bind, once every view is found.
   */
  private ActivityHomeWithCartBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton accountButton, @NonNull BottomNavigationView bottomNavigation,
      @NonNull RelativeLayout fragmentLayout, @NonNull ImageButton helpButton,
      @NonNull ImageView logo, @NonNull TextView navigationBadgeCount,
      @NonNull ImageButton overflow, @NonNull TextView title, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.accountButton = accountButton;
    this.bottomNavigation = bottomNavigation;
    this.fragmentLayout = fragmentLayout;
    this.helpButton = helpButton;
    this.logo = logo;
    this.navigationBadgeCount = navigationBadgeCount;
    this.overflow = overflow;
    this.title = title;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeWithCartBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without container layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeWithCartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching. When attachToParent is true, addView attaches the
    // root, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_with_cart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeWithCartBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if help_button and title are both absent, the message names help_button, which
    // is checked fourth, and title is never searched.
    missingId: {
      id = R.id.account_button;
      ImageButton accountButton = ViewBindings.findChildViewById(rootView, id);
      if (accountButton == null) {
        break missingId;
      }

      id = R.id.bottom_navigation;
      // findChildViewById searches only rootView's descendants. That is enough here, because no
      // field refers to the root itself.
      BottomNavigationView bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.fragment_layout;
      RelativeLayout fragmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragmentLayout == null) {
        break missingId;
      }

      id = R.id.help_button;
      ImageButton helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      id = R.id.navigation_badge_count;
      TextView navigationBadgeCount = ViewBindings.findChildViewById(rootView, id);
      if (navigationBadgeCount == null) {
        break missingId;
      }

      id = R.id.overflow;
      ImageButton overflow = ViewBindings.findChildViewById(rootView, id);
      if (overflow == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top view is not a
      // ConstraintLayout. It runs only after all nine lookups succeed.
      return new ActivityHomeWithCartBinding((ConstraintLayout) rootView, accountButton,
          bottomNavigation, fragmentLayout, helpButton, logo, navigationBadgeCount, overflow, title,
          toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
