/*
 * Declares one method that takes a GiftCardBottomSheet so its members can be injected.
 */
package com.bratevex.core.checkout.fragment;

public interface GiftCardBottomSheet_GeneratedInjector {
  void injectGiftCardBottomSheet(GiftCardBottomSheet giftCardBottomSheet);
}
