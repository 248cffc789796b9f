/*
 * Holds the views of the order-details row: three value fields, each paired with a label, all
 * under a ConstraintLayout root. inflate creates the tree from its layout and passes it to bind.
 * bind looks up the six text views in a fixed order and either builds the holder or throws for the
 * first one absent. The fields are final and public, so callers read the views directly, and the
 * set never changes after construction.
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

public final class ListItemOrderHistoryDetailsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView orderNumber;

  @NonNull
  public final TextView orderNumberLabel;

  @NonNull
  public final TextView payment;

  @NonNull
  public final TextView paymentLabel;

  @NonNull
  public final TextView shipping;

  @NonNull
  public final TextView shippingLabel;

  /**
   * Only reachable through bind, which supplies all six views after checking that none is null.
   */
  private ListItemOrderHistoryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView orderNumber, @NonNull TextView orderNumberLabel, @NonNull TextView payment,
      @NonNull TextView paymentLabel, @NonNull TextView shipping, @NonNull TextView shippingLabel) {
    this.rootView = rootView;
    this.orderNumber = orderNumber;
    this.orderNumberLabel = orderNumberLabel;
    this.payment = payment;
    this.paymentLabel = paymentLabel;
    this.shipping = shipping;
    this.shippingLabel = shippingLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemOrderHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here keeps inflate returning the layout root rather than the parent; when
    // asked, the root is added to the parent afterwards, which requires a non-null parent.
    View root = inflater.inflate(R.layout.list_item_order_history_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemOrderHistoryDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its id.
    int id;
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

      // Example: if orderNumber and orderNumberLabel exist but payment does not, id is left as
      // R.id.payment, the break skips the return, and the message ends with that id's full
      // resource name in package:id/entry form.
      id = R.id.payment;
      TextView payment = ViewBindings.findChildViewById(rootView, id);
      if (payment == null) {
        break missingId;
      }

      id = R.id.paymentLabel;
      TextView paymentLabel = ViewBindings.findChildViewById(rootView, id);
      if (paymentLabel == null) {
        break missingId;
      }

      id = R.id.shipping;
      TextView shipping = ViewBindings.findChildViewById(rootView, id);
      if (shipping == null) {
        break missingId;
      }

      id = R.id.shippingLabel;
      TextView shippingLabel = ViewBindings.findChildViewById(rootView, id);
      if (shippingLabel == null) {
        break missingId;
      }

      return new ListItemOrderHistoryDetailsBinding((ConstraintLayout) rootView, orderNumber,
          orderNumberLabel, payment, paymentLabel, shipping, shippingLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
