/*
 * Connects each view field of a ShipmentHolder to the view with the same id in the shipment row
 * layout, and clears them on unbind. Construction must come before the holder touches any field. A
 * second unbind throws, because the first one drops the target.
 */
package com.bratevex.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bratevex.R;

/**
 * The target stays set from construction until unbind; null means the bindings were already
 * cleared.
 */
public class OrderTransactionShipmentAdapter$ShipmentHolder_ViewBinding implements Unbinder {
  private OrderTransactionShipmentAdapter.ShipmentHolder target;

  public OrderTransactionShipmentAdapter$ShipmentHolder_ViewBinding(
      OrderTransactionShipmentAdapter.ShipmentHolder target, View source) {
    this.target = target;

    // Each field is found by id under source and cast to the given class. A missing id makes
    // ButterKnife throw with the quoted field name in its message.
    target.mShipmentsLabel = Utils.findRequiredViewAsType(source, R.id.shipmentsLabel, "field 'mShipmentsLabel'", TextView.class);
    target.mDeliveryLabel = Utils.findRequiredViewAsType(source, R.id.deliveryLabel, "field 'mDeliveryLabel'", TextView.class);
    target.mDelivery = Utils.findRequiredViewAsType(source, R.id.delivery, "field 'mDelivery'", TextView.class);
    target.mStatusLabel = Utils.findRequiredViewAsType(source, R.id.statusLabel, "field 'mStatusLabel'", TextView.class);
    target.mStatus = Utils.findRequiredViewAsType(source, R.id.status, "field 'mStatus'", TextView.class);
    target.mShippingIdLabel = Utils.findRequiredViewAsType(source, R.id.shipping_idLabel, "field 'mShippingIdLabel'", TextView.class);
    target.mShippingId = Utils.findRequiredViewAsType(source, R.id.shipping_id, "field 'mShippingId'", TextView.class);
    target.mDateRangeLabel = Utils.findRequiredViewAsType(source, R.id.date_rangeLabel, "field 'mDateRangeLabel'", TextView.class);
    target.mDateRange = Utils.findRequiredViewAsType(source, R.id.date_range, "field 'mDateRange'", TextView.class);
    target.mContentsLabel = Utils.findRequiredViewAsType(source, R.id.contentsLabel, "field 'mContentsLabel'", TextView.class);
    target.mContents = Utils.findRequiredViewAsType(source, R.id.contents, "field 'mContents'", TextView.class);
    target.mTotalLabel = Utils.findRequiredViewAsType(source, R.id.totalLabel, "field 'mTotalLabel'", TextView.class);
    target.mTotal = Utils.findRequiredViewAsType(source, R.id.total, "field 'mTotal'", TextView.class);
    // The image is cast to ImageView and the track button to TextView, so the layout views must be
    // of those types or their subclasses.
    target.mImage = Utils.findRequiredViewAsType(source, R.id.image, "field 'mImage'", ImageView.class);
    target.mTrackButton = Utils.findRequiredViewAsType(source, R.id.trackButton, "field 'mTrackButton'", TextView.class);
  }

  @Override
  public void unbind() {
    // The field is nulled before the holder's views are cleared, so calling unbind again fails at
    // the null check.
    OrderTransactionShipmentAdapter.ShipmentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is reset to null, mirroring the lookups in the constructor.
    target.mShipmentsLabel = null;
    target.mDeliveryLabel = null;
    target.mDelivery = null;
    target.mStatusLabel = null;
    target.mStatus = null;
    target.mShippingIdLabel = null;
    target.mShippingId = null;
    target.mDateRangeLabel = null;
    target.mDateRange = null;
    target.mContentsLabel = null;
    target.mContents = null;
    target.mTotalLabel = null;
    target.mTotal = null;
    target.mImage = null;
    target.mTrackButton = null;
  }
}
