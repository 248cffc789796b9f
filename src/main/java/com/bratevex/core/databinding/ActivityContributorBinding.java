/*
 * Holds typed references to the views of the activity_contributor layout: a pager, its tab strip
 * and a toolbar. inflate() builds the layout, adds it to a parent if asked, and passes the root to
 * bind(). bind() checks pager, then tabLayout, then toolbar, and stops at the first one missing.
 * It builds the binding only when all three are present, and otherwise throws a
 * NullPointerException with the missing id's resource name.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bratevex.core.R;
import com.google.android.material.tabs.TabLayout;

/**
 * Typed handles to the activity_contributor layout; every field is required and non-null after bind.
 */
public final class ActivityContributorBinding implements ViewBinding {
  /**
   * Cast from View in bind(); a root that is not a ConstraintLayout makes that cast throw
   * ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final Toolbar toolbar;

  private ActivityContributorBinding(@NonNull ConstraintLayout rootView, @NonNull ViewPager pager, @NonNull TabLayout tabLayout, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.pager = pager;
    this.tabLayout = tabLayout;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContributorBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes give no layout params and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root itself is returned; the parent still supplies layout
    // params, and the root is added by hand below.
    View root = inflater.inflate(R.layout.activity_contributor, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContributorBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.pager;
      // Searches the root's descendants for the id; a view of another type here fails the
      // assignment with ClassCastException.
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when pager, tabLayout and toolbar were all found.
      return new ActivityContributorBinding((ConstraintLayout) rootView, pager, tabLayout, toolbar);
    }
    // For example, with tabLayout absent, id holds R.id.tabLayout here and the toolbar is never
    // checked, so the message names tabLayout even if the toolbar is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
