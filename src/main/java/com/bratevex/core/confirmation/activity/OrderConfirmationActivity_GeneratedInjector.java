/*
 * Hilt_OrderConfirmationActivity casts its component to this type and calls it once per activity
 * instance.
 */
package com.bratevex.core.confirmation.activity;

public interface OrderConfirmationActivity_GeneratedInjector {
  void injectOrderConfirmationActivity(OrderConfirmationActivity orderConfirmationActivity);
}
