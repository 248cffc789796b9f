/*
 * Declares one method that takes a SubsSendToPrintBottomSheet so its members can be injected.
 */
package com.bratevex.core.checkout.fragment;

public interface SubsSendToPrintBottomSheet_GeneratedInjector {
  void injectSubsSendToPrintBottomSheet(SubsSendToPrintBottomSheet subsSendToPrintBottomSheet);
}
