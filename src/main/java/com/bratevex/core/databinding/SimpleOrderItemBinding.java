/*
 * Wraps an inflated simple_order_item hierarchy rooted at a ConstraintLayout and exposes three
 * TextViews: discountedPrice, price and title. Inflation ends in bind, which looks up the three
 * ids in turn and either returns the binding or throws with the first absent id.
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
 * Typed handles to the simple_order_item layout; every field is required and non-null after bind.
 */
public final class SimpleOrderItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView discountedPrice;

  @NonNull
  public final TextView price;

  @NonNull
  public final TextView title;

  private SimpleOrderItemBinding(@NonNull ConstraintLayout rootView, @NonNull TextView discountedPrice, @NonNull TextView price, @NonNull TextView title) {
    this.rootView = rootView;
    this.discountedPrice = discountedPrice;
    this.price = price;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleOrderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleOrderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the item itself. When attachToParent is
    // true, a non-null parent is needed for addView.
    View root = inflater.inflate(R.layout.simple_order_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleOrderItemBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // Lookups run in constructor order, starting with discountedPrice. A layout missing both
      // price and title reports price.
      id = R.id.discountedPrice;
      TextView discountedPrice = ViewBindings.findChildViewById(rootView, id);
      if (discountedPrice == null) {
        break missingId;
      }

      id = R.id.price;
      TextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      id = R.id.title;
      // The lookup's return type is inferred from this declaration, so a title view of a type
      // other than TextView fails here with ClassCastException.
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new SimpleOrderItemBinding((ConstraintLayout) rootView, discountedPrice, price, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
