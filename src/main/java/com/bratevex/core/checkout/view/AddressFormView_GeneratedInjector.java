/*
 * Declares the single method a component calls to fill an AddressFormView's injected members.
 */
package com.bratevex.core.checkout.view;

public interface AddressFormView_GeneratedInjector {
  void injectAddressFormView(AddressFormView addressFormView);
}
