/*
 * Declares one method that takes a SubGiftCodeBottomSheet so its members can be injected.
 */
package com.bratevex.core.checkout.giftsub;

public interface SubGiftCodeBottomSheet_GeneratedInjector {
  void injectSubGiftCodeBottomSheet(SubGiftCodeBottomSheet subGiftCodeBottomSheet);
}
