/*
 * Wraps an inflated view_contributor_count hierarchy rooted at a ConstraintLayout and exposes one
 * TextView, contributorCountTextView. The inflate overloads hand the root to bind, which returns
 * the binding or throws if no view has the text view's id.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

/**
 * Typed handles to the view_contributor_count layout; every field is required and non-null after bind.
 */
public final class ViewContributorCountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView contributorCountTextView;

  private ViewContributorCountBinding(@NonNull ConstraintLayout rootView, @NonNull TextView contributorCountTextView) {
    this.rootView = rootView;
    this.contributorCountTextView = contributorCountTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewContributorCountBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no layout params derived from a parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewContributorCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that bind gets this layout's root. When attachToParent is true,
    // addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.view_contributor_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewContributorCountBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.contributorCountTextView;
      TextView contributorCountTextView = ViewBindings.findChildViewById(rootView, id);
      if (contributorCountTextView == null) {
        break missingId;
      }

      // rootView must be a ConstraintLayout, or the cast throws ClassCastException.
      return new ViewContributorCountBinding((ConstraintLayout) rootView, contributorCountTextView);
    }
    // With a single lookup, any arrival here names contributorCountTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
