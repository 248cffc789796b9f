/*
 * Wraps an already inflated payment-methods layout whose root is a ConstraintLayout, giving typed
 * access to that root and its RecyclerView child. bind casts the root, looks up the RecyclerView
 * by id, and either returns a binding holding both or throws naming the missing id. There is no
 * inflate method, so the caller inflates the layout and passes its root to bind.
 */
package com.bratevex.core.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;

public final class ViewPaymentMethodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout paymentMethodsView;

  @NonNull
  public final RecyclerView recyclerView;

  private ViewPaymentMethodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout paymentMethodsView, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.paymentMethodsView = paymentMethodsView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPaymentMethodsBinding bind(@NonNull View rootView) {
    // paymentMethodsView is the root itself, so it and getRoot return the same object; a root that
    // is not a ConstraintLayout fails here with ClassCastException before any lookup.
    ConstraintLayout paymentMethodsView = (ConstraintLayout) rootView;

    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ViewPaymentMethodsBinding((ConstraintLayout) rootView, paymentMethodsView,
          recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
