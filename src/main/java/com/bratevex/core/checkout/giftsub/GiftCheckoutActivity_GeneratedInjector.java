/*
 * Declares the method that Hilt_GiftCheckoutActivity calls on its component to inject a
 * GiftCheckoutActivity.
 */
package com.bratevex.core.checkout.giftsub;

public interface GiftCheckoutActivity_GeneratedInjector {
  void injectGiftCheckoutActivity(GiftCheckoutActivity giftCheckoutActivity);
}
