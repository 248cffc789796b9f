/*
 * Declares the method that Hilt_GiftSubPickerActivity calls on its component to inject a
 * GiftSubPickerActivity.
 */
package com.bratevex.core.checkout.giftsub;

public interface GiftSubPickerActivity_GeneratedInjector {
  void injectGiftSubPickerActivity(GiftSubPickerActivity giftSubPickerActivity);
}
