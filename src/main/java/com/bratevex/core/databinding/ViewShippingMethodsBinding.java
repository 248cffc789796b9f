/*
 * Wraps the shipping-methods layout, whose ConstraintLayout root contains a RecyclerView. inflate
 * builds it from R.layout.view_shipping_methods and passes the root to bind. bind requires the
 * RecyclerView child and exposes the root under two names. If the RecyclerView is absent, bind
 * throws a NullPointerException naming its id.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class ViewShippingMethodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * shippingMethodsView holds the same object as rootView, so this field and getRoot can be used
   * interchangeably.
   */
  @NonNull
  public final ConstraintLayout shippingMethodsView;

  private ViewShippingMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull ConstraintLayout shippingMethodsView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.shippingMethodsView = shippingMethodsView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewShippingMethodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_shipping_methods, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewShippingMethodsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException rather than with
      // the missing-view exception.
      ConstraintLayout shippingMethodsView = (ConstraintLayout) rootView;

      return new ViewShippingMethodsBinding((ConstraintLayout) rootView, recyclerView,
          shippingMethodsView);
    }
    // Reached only through the break above, when id still holds R.id.recyclerView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
