/*
 * Declares one method that takes a ShippingAddressStepFragment so its members can be injected.
 */
package com.bratevex.core.checkout.fragment;

public interface ShippingAddressStepFragment_GeneratedInjector {
  void injectShippingAddressStepFragment(ShippingAddressStepFragment shippingAddressStepFragment);
}
