/*
 * Declares the method that Hilt_SubAddPaymentActivity calls on its component to inject a
 * SubAddPaymentActivity.
 */
package com.bratevex.core.checkout.subs;

public interface SubAddPaymentActivity_GeneratedInjector {
  void injectSubAddPaymentActivity(SubAddPaymentActivity subAddPaymentActivity);
}
