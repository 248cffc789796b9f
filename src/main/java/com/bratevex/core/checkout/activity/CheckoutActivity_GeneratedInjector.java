/*
 * Declares the one method that injects a CheckoutActivity's dependencies.
 */
package com.bratevex.core.checkout.activity;

public interface CheckoutActivity_GeneratedInjector {
  void injectCheckoutActivity(CheckoutActivity checkoutActivity);
}
