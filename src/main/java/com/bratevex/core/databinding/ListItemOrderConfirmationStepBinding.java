/*
 * Binds the list_item_order_confirmation_step layout, exposing details and step TextViews and an
 * ImageView under a ConstraintLayout root. Inflation goes from inflate to inflate-with-parent to
 * bind, and bind can also be called on an existing root. Each lookup sets id before searching.
 * When a child is missing, the labeled block exits with that id and the method throws naming it.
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

/**
 * Typed handles to the list_item_order_confirmation_step layout; every field is required and non-null after bind.
 */
public final class ListItemOrderConfirmationStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView details;

  /**
   * The only non-TextView child in this layout, looked up second between details and step.
   */
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView step;

  private ListItemOrderConfirmationStepBinding(@NonNull ConstraintLayout rootView, @NonNull TextView details, @NonNull ImageView image, @NonNull TextView step) {
    this.rootView = rootView;
    this.details = details;
    this.image = image;
    this.step = step;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderConfirmationStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderConfirmationStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplying parent here lets the root's layout attributes become LayoutParams suited to that
    // parent even when it is not attached.
    View root = inflater.inflate(R.layout.list_item_order_confirmation_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderConfirmationStepBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.details;
      TextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.image;
      // Example: if details exists but image does not, the block exits here with id equal to
      // R.id.image and step is never searched.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.step;
      TextView step = ViewBindings.findChildViewById(rootView, id);
      if (step == null) {
        break missingId;
      }

      return new ListItemOrderConfirmationStepBinding((ConstraintLayout) rootView, details, image, step);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
