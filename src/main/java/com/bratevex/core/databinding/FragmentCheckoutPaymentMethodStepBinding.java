/*
 * Binds the checkout payment-method step layout, whose root is a ScrollView holding a label and a
 * PaymentMethodsView. inflate builds the tree from R.layout.fragment_checkout_payment_method_step
 * and passes it to bind. bind looks up the two children by id in order and throws an exception
 * naming the first one that is missing.
 */
package com.bratevex.core.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bratevex.core.R;
import com.bratevex.core.checkout.view.PaymentMethodsView;

public final class FragmentCheckoutPaymentMethodStepBinding implements ViewBinding {
  /**
   * Typed as ScrollView, unlike the ConstraintLayout roots of the other screens, because this
   * layout's top view scrolls.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView paymentMethodLabel;

  @NonNull
  public final PaymentMethodsView paymentMethods;

  private FragmentCheckoutPaymentMethodStepBinding(@NonNull ScrollView rootView,
      @NonNull TextView paymentMethodLabel, @NonNull PaymentMethodsView paymentMethods) {
    this.rootView = rootView;
    this.paymentMethodLabel = paymentMethodLabel;
    this.paymentMethods = paymentMethods;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckoutPaymentMethodStepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent is passed for layout params only. Attaching happens afterwards and only on request,
    // in which case parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_checkout_payment_method_step, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckoutPaymentMethodStepBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The label is looked up first. If it is missing, the lookup for paymentMethods never runs.
      id = R.id.paymentMethodLabel;
      TextView paymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.paymentMethods;
      PaymentMethodsView paymentMethods = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethods == null) {
        break missingId;
      }

      // bind casts its argument to ScrollView, so passing any other root type throws
      // ClassCastException.
      return new FragmentCheckoutPaymentMethodStepBinding((ScrollView) rootView,
          paymentMethodLabel, paymentMethods);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
