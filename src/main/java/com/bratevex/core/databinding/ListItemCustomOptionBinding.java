/*
 * Binds the list_item_custom_option layout, whose root is a ConstraintLayout holding four
 * TextViews. Both inflate overloads inflate the layout without attaching, optionally add it to the
 * parent, and then hand the root to bind. bind looks up the four labels in a fixed order and
 * constructs the binding only when all are found. An instance holds references into one view tree
 * and keeps no other state.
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
 * Typed handles to the list_item_custom_option layout; every field is required and non-null after bind.
 */
public final class ListItemCustomOptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView bottomLeftLabel;

  @NonNull
  public final TextView bottomRightLabel;

  @NonNull
  public final TextView topLeftLabel;

  @NonNull
  public final TextView topRightLabel;

  private ListItemCustomOptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView bottomLeftLabel, @NonNull TextView bottomRightLabel, @NonNull TextView topLeftLabel, @NonNull TextView topRightLabel) {
    this.rootView = rootView;
    this.bottomLeftLabel = bottomLeftLabel;
    this.bottomRightLabel = bottomRightLabel;
    this.topLeftLabel = topLeftLabel;
    this.topRightLabel = topRightLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind; the four label fields were found
    // beneath it.
    return rootView;
  }

  @NonNull
  public static ListItemCustomOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCustomOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_custom_option, parent, false);
    // Attachment happens after inflation and before bind, so when the flag is true the returned
    // binding's root is already a child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCustomOptionBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Lookups run bottomLeft, bottomRight, topLeft, topRight; only the first missing id is
    // reported even if several are absent.
    missingId: {
      id = R.id.bottomLeftLabel;
      TextView bottomLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftLabel == null) {
        break missingId;
      }

      id = R.id.bottomRightLabel;
      TextView bottomRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (bottomRightLabel == null) {
        break missingId;
      }

      id = R.id.topLeftLabel;
      TextView topLeftLabel = ViewBindings.findChildViewById(rootView, id);
      if (topLeftLabel == null) {
        break missingId;
      }

      id = R.id.topRightLabel;
      TextView topRightLabel = ViewBindings.findChildViewById(rootView, id);
      if (topRightLabel == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a root that is not a
      // ConstraintLayout fails with ClassCastException rather than the missing-view error.
      return new ListItemCustomOptionBinding((ConstraintLayout) rootView, bottomLeftLabel, bottomRightLabel, topLeftLabel, topRightLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
