package com.bratevex.core.cart.view;

/**
 * Hilt uses this interface to inject fields into a CartGuaranteeBottomSheet.
 */
public interface CartGuaranteeBottomSheet_GeneratedInjector {
  void injectCartGuaranteeBottomSheet(CartGuaranteeBottomSheet cartGuaranteeBottomSheet);
}
