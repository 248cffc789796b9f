/*
 * Single-method hook a Hilt component implements to inject a GiftNoteBottomSheet.
 */
package com.bratevex.core.cart.fragment;

public interface GiftNoteBottomSheet_GeneratedInjector {
  void injectGiftNoteBottomSheet(GiftNoteBottomSheet giftNoteBottomSheet);

}
