/*
 * Single-method hook a Hilt component implements to inject a PromoCodeBottomSheet.
 */
package com.bratevex.core.cart.fragment;

public interface PromoCodeBottomSheet_GeneratedInjector {
  void injectPromoCodeBottomSheet(PromoCodeBottomSheet promoCodeBottomSheet);

}
