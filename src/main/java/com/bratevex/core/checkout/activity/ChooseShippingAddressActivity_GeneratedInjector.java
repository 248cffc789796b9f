/*
 * Declares the one method that injects a ChooseShippingAddressActivity's dependencies.
 */
package com.bratevex.core.checkout.activity;

public interface ChooseShippingAddressActivity_GeneratedInjector {
  void injectChooseShippingAddressActivity(ChooseShippingAddressActivity chooseShippingAddressActivity);
}
