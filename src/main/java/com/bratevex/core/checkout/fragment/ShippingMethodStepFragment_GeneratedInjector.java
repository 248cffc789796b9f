/*
 * Declares one method that takes a ShippingMethodStepFragment so its members can be injected.
 */
package com.bratevex.core.checkout.fragment;

public interface ShippingMethodStepFragment_GeneratedInjector {
  void injectShippingMethodStepFragment(ShippingMethodStepFragment shippingMethodStepFragment);
}
