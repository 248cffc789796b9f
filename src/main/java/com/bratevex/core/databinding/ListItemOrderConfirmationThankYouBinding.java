/*
 * Binds the list_item_order_confirmation_thank_you layout, whose ConstraintLayout root holds ten
 * TextViews, four of which have a matching Label-suffixed field. The inflate overloads inflate the
 * layout detached, attach it on request, and hand the root to bind. bind resolves the ten ids in
 * alphabetical order and exits the labeled block at the first one not found. Only then does it
 * cast the root and call the private constructor.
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
 * Typed handles to the list_item_order_confirmation_thank_you layout; every field is required and non-null after bind.
 */
public final class ListItemOrderConfirmationThankYouBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Fields come in name pairs such as orderNumber and orderNumberLabel; each is a separate
   * TextView looked up by its own id, so setting one never changes the other.
   */
  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderNumberLabel;

  @NonNull
  public final TextView paymentMethod;

  @NonNull
  public final TextView paymentMethodLabel;

  @NonNull
  public final TextView shippingAddress;

  @NonNull
  public final TextView shippingAddressLabel;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView total;

  @NonNull
  public final TextView totalLabel;

  /**
   * Takes the ten views in the same alphabetical order bind passes them; swapping two TextView
   * arguments would still compile and put views in the wrong fields, since they share a type.
   */
  private ListItemOrderConfirmationThankYouBinding(@NonNull ConstraintLayout rootView, @NonNull TextView orderNumber, @NonNull TextView orderNumberLabel, @NonNull TextView paymentMethod, @NonNull TextView paymentMethodLabel, @NonNull TextView shippingAddress, @NonNull TextView shippingAddressLabel, @NonNull TextView subtitle, @NonNull TextView title, @NonNull TextView total, @NonNull TextView totalLabel) {
    this.rootView = rootView;
    this.orderNumber = orderNumber;
    this.orderNumberLabel = orderNumberLabel;
    this.paymentMethod = paymentMethod;
    this.paymentMethodLabel = paymentMethodLabel;
    this.shippingAddress = shippingAddress;
    this.shippingAddressLabel = shippingAddressLabel;
    this.subtitle = subtitle;
    this.title = title;
    this.total = total;
    this.totalLabel = totalLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderConfirmationThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and its layout params are left for the
    // caller's container to set.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemOrderConfirmationThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.list_item_order_confirmation_thank_you, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; addView places the root after
      // parent's existing children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderConfirmationThankYouBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Example: with orderNumber through shippingAddressLabel present but subtitle missing, six
    // lookups succeed and the seventh breaks out with id set to R.id.subtitle.
    missingId: {
      id = R.id.orderNumber;
      TextView orderNumber = ViewBindings.findChildViewById(rootView, id);
      if (orderNumber == null) {
        break missingId;
      }

      id = R.id.orderNumberLabel;
      TextView orderNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (orderNumberLabel == null) {
        break missingId;
      }

      id = R.id.paymentMethod;
      TextView paymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethod == null) {
        break missingId;
      }

      id = R.id.paymentMethodLabel;
      TextView paymentMethodLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentMethodLabel == null) {
        break missingId;
      }

      id = R.id.shippingAddress;
      TextView shippingAddress = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddress == null) {
        break missingId;
      }

      id = R.id.shippingAddressLabel;
      TextView shippingAddressLabel = ViewBindings.findChildViewById(rootView, id);
      if (shippingAddressLabel == null) {
        break missingId;
      }

      id = R.id.subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.total;
      TextView total = ViewBindings.findChildViewById(rootView, id);
      if (total == null) {
        break missingId;
      }

      id = R.id.totalLabel;
      TextView totalLabel = ViewBindings.findChildViewById(rootView, id);
      if (totalLabel == null) {
        break missingId;
      }

      // Reached only after all ten lookups returned non-null views.
      return new ListItemOrderConfirmationThankYouBinding((ConstraintLayout) rootView, orderNumber, orderNumberLabel, paymentMethod, paymentMethodLabel, shippingAddress, shippingAddressLabel, subtitle, title, total, totalLabel);
    }
    // Builds the message from the resource name rather than the number, so a failure in any of the
    // ten lookups reads the same way.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
