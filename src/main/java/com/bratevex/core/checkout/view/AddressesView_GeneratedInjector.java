/*
 * Declares the single method a component calls to fill an AddressesView's injected members.
 */
package com.bratevex.core.checkout.view;

public interface AddressesView_GeneratedInjector {
  void injectAddressesView(AddressesView addressesView);
}
