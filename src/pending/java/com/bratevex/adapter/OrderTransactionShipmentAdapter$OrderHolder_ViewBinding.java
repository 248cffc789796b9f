/*
 * Wires each view field of an OrderHolder to the view with the matching id inside a row layout,
 * and later clears those fields again. The constructor must run on the row view before the holder
 * reads any field. unbind may run only once per binding, because it drops its target and a second
 * call throws.
 */
package com.bratevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratevex.R;

/**
 * Holds its holder only between construction and unbind; a null target marks bindings that are
 * already cleared.
 */
public class OrderTransactionShipmentAdapter$OrderHolder_ViewBinding implements Unbinder {
  private OrderTransactionShipmentAdapter.OrderHolder target;

  public OrderTransactionShipmentAdapter$OrderHolder_ViewBinding(
      OrderTransactionShipmentAdapter.OrderHolder target, View source) {
    this.target = target;

    // Each lookup searches the source view tree by id and casts the result to the given class.
    // ButterKnife's required lookup throws when the id is absent, and the quoted field name goes
    // into that error message.
    target.mOrderInfoLabel = Utils.findRequiredViewAsType(source, R.id.orderInfoLabel, "field 'mOrderInfoLabel'", TextView.class);
    target.mTypeLabel = Utils.findRequiredViewAsType(source, R.id.typeLabel, "field 'mTypeLabel'", TextView.class);
    target.mName = Utils.findRequiredViewAsType(source, R.id.name, "field 'mName'", TextView.class);
    target.mType = Utils.findRequiredViewAsType(source, R.id.type, "field 'mType'", TextView.class);
    target.mFormatLabel = Utils.findRequiredViewAsType(source, R.id.formatLabel, "field 'mFormatLabel'", TextView.class);
    target.mFormat = Utils.findRequiredViewAsType(source, R.id.format, "field 'mFormat'", TextView.class);
    // The two separators use the plain lookup with no cast, because their fields are declared as
    // View rather than TextView.
    target.mCoverUpgradeSeparator = Utils.findRequiredView(source, R.id.coverUpgradeSeparator, "field 'mCoverUpgradeSeparator'");
    target.mDeliveryAddressLabel = Utils.findRequiredViewAsType(source, R.id.deliveryAddressLabel, "field 'mDeliveryAddressLabel'", TextView.class);
    target.mDeliveryAddress = Utils.findRequiredViewAsType(source, R.id.deliveryAddress, "field 'mDeliveryAddress'", TextView.class);
    target.mDeliveryMethodLabel = Utils.findRequiredViewAsType(source, R.id.deliveryMethodLabel, "field 'mDeliveryMethodLabel'", TextView.class);
    target.mDeliveryMethod = Utils.findRequiredViewAsType(source, R.id.deliveryMethod, "field 'mDeliveryMethod'", TextView.class);
    target.mDeliveryMethodSeparator = Utils.findRequiredView(source, R.id.deliveryMethodSeparator, "field 'mDeliveryMethodSeparator'");
    target.mPaymentMethodLabel = Utils.findRequiredViewAsType(source, R.id.paymentMethodLabel, "field 'mPaymentMethodLabel'", TextView.class);
    target.mPaymentMethod = Utils.findRequiredViewAsType(source, R.id.paymentMethod, "field 'mPaymentMethod'", TextView.class);
    target.mOrderTotalLabel = Utils.findRequiredViewAsType(source, R.id.orderTotalLabel, "field 'mOrderTotalLabel'", TextView.class);
    target.mOrderTotal = Utils.findRequiredViewAsType(source, R.id.orderTotal, "field 'mOrderTotal'", TextView.class);
    // The order image is the one field cast to ImageView, so the layout view with this id must be
    // an ImageView or a subclass of it.
    target.mOrderImage = Utils.findRequiredViewAsType(source, R.id.orderImage, "field 'mOrderImage'", ImageView.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local and the field is nulled before clearing, so a repeated
    // unbind reaches the null check and throws instead of clearing twice.
    OrderTransactionShipmentAdapter.OrderHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field stops the holder from referencing the row's views; this list matches the
    // constructor field for field.
    target.mOrderInfoLabel = null;
    target.mTypeLabel = null;
    target.mName = null;
    target.mType = null;
    target.mFormatLabel = null;
    target.mFormat = null;
    target.mCoverUpgradeSeparator = null;
    target.mDeliveryAddressLabel = null;
    target.mDeliveryAddress = null;
    target.mDeliveryMethodLabel = null;
    target.mDeliveryMethod = null;
    target.mDeliveryMethodSeparator = null;
    target.mPaymentMethodLabel = null;
    target.mPaymentMethod = null;
    target.mOrderTotalLabel = null;
    target.mOrderTotal = null;
    target.mOrderImage = null;
  }
}
