/*
 * Declares the injection entry point that fills the dependencies of a GiftCardFragment.
 */
package com.bratevex.core.giftcard.fragment;

public interface GiftCardFragment_GeneratedInjector {
  void injectGiftCardFragment(GiftCardFragment giftCardFragment);
}
