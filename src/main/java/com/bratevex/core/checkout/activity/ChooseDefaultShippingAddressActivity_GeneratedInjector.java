/*
 * Declares the one method that injects dependencies into a given
 * ChooseDefaultShippingAddressActivity.
 */
package com.bratevex.core.checkout.activity;

public interface ChooseDefaultShippingAddressActivity_GeneratedInjector {
  void injectChooseDefaultShippingAddressActivity(
      ChooseDefaultShippingAddressActivity chooseDefaultShippingAddressActivity);
}
