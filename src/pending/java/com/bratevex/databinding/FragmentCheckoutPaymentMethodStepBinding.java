/*
 * Binds the fragment_checkout_payment_method_step layout: a text label and a PaymentMethodsView
 * under a ConstraintLayout root. inflate builds the view tree without attaching it, optionally
 * adds it to parent, and then calls bind. bind finds both views by id, label first, and throws,
 * naming the first id it cannot find.
 */
package com.bratevex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.R;
import com.bratevex.checkout.view.PaymentMethodsView;

public final class FragmentCheckoutPaymentMethodStepBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView paymentMethodLabel;

  @NonNull
  public final PaymentMethodsView paymentMethods;

  private FragmentCheckoutPaymentMethodStepBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView paymentMethodLabel, @NonNull PaymentMethodsView paymentMethods) {
    this.rootView = rootView;
    this.paymentMethodLabel = paymentMethodLabel;
    this.paymentMethods = paymentMethods;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutPaymentMethodStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the layout's own root for bind. parent, when given,
    // still supplies that root's layout params.
    View root = inflater.inflate(R.layout.fragment_checkout_payment_method_step, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutPaymentMethodStepBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.payment_method_label;
      TextView paymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLabel == null) {
        break missingId;
      }

      // Reached only if the label was found. If both views are missing, the error names
      // payment_method_label, because it is checked first.
      id = R.id.payment_methods;
      PaymentMethodsView paymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethods == null) {
        break missingId;
      }

      // Both lookups succeeded here. The cast throws ClassCastException if the layout root is not
      // a ConstraintLayout.
      return new FragmentCheckoutPaymentMethodStepBinding((ConstraintLayout) rootView,
          paymentMethodLabel, paymentMethods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
