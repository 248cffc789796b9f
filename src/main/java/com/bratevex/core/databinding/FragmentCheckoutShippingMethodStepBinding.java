/*
 * Wraps an already inflated layout whose root is a ConstraintLayout and holds typed references to
 * its label and its ShippingMethodsView. There is no inflate method here, so the caller inflates
 * the layout and passes the root to bind. bind looks up both children once and fails fast if
 * either is absent.
 */
package com.bratevex.core.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.checkout.view.ShippingMethodsView;

public final class FragmentCheckoutShippingMethodStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView shippingMethodLabel;

  @NonNull
  public final ShippingMethodsView shippingMethods;

  private FragmentCheckoutShippingMethodStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView shippingMethodLabel, @NonNull ShippingMethodsView shippingMethods) {
    this.rootView = rootView;
    this.shippingMethodLabel = shippingMethodLabel;
    this.shippingMethods = shippingMethods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutShippingMethodStepBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup jump past the constructor call; id still holds the
    // ID that was not found, so the message names it.
    missingId: {
      id = R.id.shippingMethodLabel;
      TextView shippingMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethodLabel == null) {
        break missingId;
      }

      id = R.id.shippingMethods;
      ShippingMethodsView shippingMethods = ViewBindings.findChildViewById(rootView, id);
      if (shippingMethods == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new FragmentCheckoutShippingMethodStepBinding((ConstraintLayout) rootView,
          shippingMethodLabel, shippingMethods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
