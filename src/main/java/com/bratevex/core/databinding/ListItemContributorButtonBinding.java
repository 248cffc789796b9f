/*
 * Binds the contributor button row: a MaterialButton, two text views and two image views inside a
 * ConstraintLayout root. inflate creates the view tree from the layout, can add it to a parent,
 * and hands it to bind; bind can also wrap a tree inflated elsewhere. bind fetches the five views
 * by id in declaration order and builds the binding only when each one is found. A missing view
 * raises a NullPointerException that names its resource, and no partial binding is returned.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed handles to the list_item_contributor_button layout; every field is required and non-null after bind.
 */
public final class ListItemContributorButtonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as MaterialButton, so the view under this id must be that class or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final MaterialButton backgroundButton;

  @NonNull
  public final TextView contributorCount;

  @NonNull
  public final ImageView contributorIcon;

  @NonNull
  public final TextView manageContributors;

  @NonNull
  public final ImageView timeline;

  /**
   * Reached only from bind, with five non-null views and the root already cast to
   * ConstraintLayout.
   */
  private ListItemContributorButtonBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton backgroundButton, @NonNull TextView contributorCount, @NonNull ImageView contributorIcon, @NonNull TextView manageContributors, @NonNull ImageView timeline) {
    this.rootView = rootView;
    this.backgroundButton = backgroundButton;
    this.contributorCount = contributorCount;
    this.contributorIcon = contributorIcon;
    this.manageContributors = manageContributors;
    this.timeline = timeline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemContributorButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent; the caller decides where the view goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemContributorButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root rather than the parent, and that
    // root is the view bind must receive.
    View root = inflater.inflate(R.layout.list_item_contributor_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemContributorButtonBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.backgroundButton;
      MaterialButton backgroundButton = ViewBindings.findChildViewById(rootView, id);
      if (backgroundButton == null) {
        break missingId;
      }

      // Each assignment to id comes before its lookup, so a break always carries the id of the
      // view that was not found.
      id = R.id.contributorCount;
      TextView contributorCount = ViewBindings.findChildViewById(rootView, id);
      if (contributorCount == null) {
        break missingId;
      }

      id = R.id.contributorIcon;
      ImageView contributorIcon = ViewBindings.findChildViewById(rootView, id);
      if (contributorIcon == null) {
        break missingId;
      }

      id = R.id.manageContributors;
      TextView manageContributors = ViewBindings.findChildViewById(rootView, id);
      if (manageContributors == null) {
        break missingId;
      }

      id = R.id.timeline;
      ImageView timeline = ViewBindings.findChildViewById(rootView, id);
      if (timeline == null) {
        break missingId;
      }

      return new ListItemContributorButtonBinding((ConstraintLayout) rootView, backgroundButton, contributorCount, contributorIcon, manageContributors, timeline);
    }
    // Example: if only timeline is missing, the first four lookups pass, id holds R.id.timeline,
    // and this line yields its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
