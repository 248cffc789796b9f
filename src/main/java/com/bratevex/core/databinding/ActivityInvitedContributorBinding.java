/*
 * Provides typed access to the views of activity_invited_contributor. bind checks five ids in
 * turn: bookInfo, continueButton, cover, inviterExplainer and inviterInfo. It throws naming the
 * first that is absent and otherwise builds the binding. The inviterInfo view is wrapped in a
 * ListItemContributorBinding, so that part of the screen is reached through a second binding
 * object.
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
import com.bratevex.core.view.BookSkewyView;
import com.google.android.material.button.MaterialButton;

/**
 * Typed handles to the activity_invited_contributor layout; every field is required and non-null after bind.
 */
public final class ActivityInvitedContributorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bookInfo;

  @NonNull
  public final MaterialButton continueButton;

  /**
   * Typed as BookSkewyView, so the view under R.id.cover must be of that class or bind fails with
   * a ClassCastException.
   */
  @NonNull
  public final BookSkewyView cover;

  @NonNull
  public final TextView inviterExplainer;

  /**
   * Binding of the included contributor item, built from the view found under R.id.inviterInfo.
   */
  @NonNull
  public final ListItemContributorBinding inviterInfo;

  private ActivityInvitedContributorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bookInfo, @NonNull MaterialButton continueButton, @NonNull BookSkewyView cover, @NonNull TextView inviterExplainer, @NonNull ListItemContributorBinding inviterInfo) {
    this.rootView = rootView;
    this.bookInfo = bookInfo;
    this.continueButton = continueButton;
    this.cover = cover;
    this.inviterExplainer = inviterExplainer;
    this.inviterInfo = inviterInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitedContributorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null; the root is added as its last child only
   * after inflation.
   */
  @NonNull
  public static ActivityInvitedContributorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_invited_contributor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitedContributorBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.bookInfo;
      TextView bookInfo = ViewBindings.findChildViewById(rootView, id);
      if (bookInfo == null) {
        break missingId;
      }

      id = R.id.continueButton;
      MaterialButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.cover;
      BookSkewyView cover = ViewBindings.findChildViewById(rootView, id);
      if (cover == null) {
        break missingId;
      }

      id = R.id.inviterExplainer;
      TextView inviterExplainer = ViewBindings.findChildViewById(rootView, id);
      if (inviterExplainer == null) {
        break missingId;
      }

      id = R.id.inviterInfo;
      View inviterInfo = ViewBindings.findChildViewById(rootView, id);
      if (inviterInfo == null) {
        break missingId;
      }
      // Runs only once the inviterInfo view is known to exist; any exception it throws leaves this
      // method without a binding.
      ListItemContributorBinding binding_inviterInfo = ListItemContributorBinding.bind(inviterInfo);

      return new ActivityInvitedContributorBinding((ConstraintLayout) rootView, bookInfo, continueButton, cover, inviterExplainer, binding_inviterInfo);
    }
    // Reports the failing id by resource name, e.g. one ending in id/cover when only the cover
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
