package com.bratevex.core.activity;

/**
 * Generated class. Do not modify!
 */
@SuppressWarnings({"unchecked","rawtypes"})
public interface GiftCardActivity_GeneratedInjector {
  // The Hilt component implements this to inject a GiftCardActivity.
  void injectGiftCardActivity(GiftCardActivity giftCardActivity);
}
