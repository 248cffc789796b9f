/*
 * Binds a layout whose one required child is a MaterialButton under a ConstraintLayout root. Both
 * inflate overloads build the views from the layout and call bind, which finds the button by id
 * and constructs the binding. If the button is absent, bind throws a NullPointerException naming
 * its resource instead. getRoot returns the root as a ConstraintLayout, which relies on the cast
 * made in bind.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.google.android.material.button.MaterialButton;

/**
 * Typed handles to the list_item_cr_series_firstbooks_setup layout; every field is required and non-null after bind.
 */
public final class ListItemCrSeriesFirstbooksSetupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton setupButton;

  private ListItemCrSeriesFirstbooksSetupBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton setupButton) {
    this.rootView = rootView;
    this.setupButton = setupButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCrSeriesFirstbooksSetupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the caller adds the returned root where needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCrSeriesFirstbooksSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means the call returns the inflated root, not the parent.
    View root = inflater.inflate(R.layout.list_item_cr_series_firstbooks_setup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCrSeriesFirstbooksSetupBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.setupButton;
      // The variable type fixes the expected class; a view of another class under this id causes
      // ClassCastException on assignment.
      MaterialButton setupButton = ViewBindings.findChildViewById(rootView, id);
      if (setupButton == null) {
        break missingId;
      }

      return new ListItemCrSeriesFirstbooksSetupBinding((ConstraintLayout) rootView, setupButton);
    }
    // There is only one lookup, so id here is always R.id.setupButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
