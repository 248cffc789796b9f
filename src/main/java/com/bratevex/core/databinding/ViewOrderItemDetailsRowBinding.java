/*
 * Holds typed references to the label and price views of the view_order_item_details_row layout
 * under its ConstraintLayout root. Both inflate overloads create the tree from that layout and
 * pass it to bind, which looks up label, then price, and either builds the binding from both or
 * throws naming the first one missing.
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
 * Typed handles to the view_order_item_details_row layout; every field is required and non-null after bind.
 */
public final class ViewOrderItemDetailsRowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView price;

  /**
   * Reached only from bind, once both lookups have returned views.
   */
  private ViewOrderItemDetailsRowBinding(@NonNull ConstraintLayout rootView, @NonNull TextView label, @NonNull TextView price) {
    this.rootView = rootView;
    this.label = label;
    this.price = price;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOrderItemDetailsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOrderItemDetailsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is left to the addView
    // below, so attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.view_order_item_details_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOrderItemDetailsRowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The lookup order decides the message: if both views are missing, only R.id.label is
    // reported, because the block is left before price is looked up.
    missingId: {
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast, or ClassCastException is thrown.
      return new ViewOrderItemDetailsRowBinding((ConstraintLayout) rootView, label, price);
    }
    // The id is turned into its resource name so the exception shows which view of the row layout
    // was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
