/*
 * Declares the one method that injects a ChooseShippingMethodActivity's dependencies.
 */
package com.bratevex.core.checkout.activity;

public interface ChooseShippingMethodActivity_GeneratedInjector {
  void injectChooseShippingMethodActivity(ChooseShippingMethodActivity chooseShippingMethodActivity);
}
