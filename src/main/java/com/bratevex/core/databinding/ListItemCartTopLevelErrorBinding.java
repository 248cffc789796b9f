/*
 * Wraps the cart top-level error row, exposing two text views from a ConstraintLayout-rooted
 * layout. Instances come only from inflate or bind, since the constructor is private; inflate
 * creates the views and hands the root to bind. bind resolves errorCtaText before errorText. That
 * order only decides which id the exception reports when more than one view is missing. Each
 * instance holds the views of a single root, and no state is shared between instances.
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
 * Typed handles to the list_item_cart_top_level_error layout; every field is required and non-null after bind.
 */
public final class ListItemCartTopLevelErrorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorCtaText;

  @NonNull
  public final TextView errorText;

  private ListItemCartTopLevelErrorBinding(@NonNull ConstraintLayout rootView, @NonNull TextView errorCtaText, @NonNull TextView errorText) {
    this.rootView = rootView;
    this.errorCtaText = errorCtaText;
    this.errorText = errorText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCartTopLevelErrorBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root comes back with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCartTopLevelErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_cart_top_level_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCartTopLevelErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.errorCtaText;
      TextView errorCtaText = ViewBindings.findChildViewById(rootView, id);
      if (errorCtaText == null) {
        break missingId;
      }

      // Example: with both views absent, the block is left at the first check, so the message
      // names errorCtaText, not errorText.
      id = R.id.errorText;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }

      return new ListItemCartTopLevelErrorBinding((ConstraintLayout) rootView, errorCtaText, errorText);
    }
    // Reached only through a break, since the block otherwise ends in a return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
