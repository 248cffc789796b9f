/*
 * Declares the single method a component calls to fill a GuestAddPasswordBottomSheet's injected
 * members.
 */
package com.bratevex.core.checkout.view;

public interface GuestAddPasswordBottomSheet_GeneratedInjector {
  void injectGuestAddPasswordBottomSheet(GuestAddPasswordBottomSheet guestAddPasswordBottomSheet);
}
