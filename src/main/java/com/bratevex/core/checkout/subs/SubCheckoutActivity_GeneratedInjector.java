/*
 * Declares the method that Hilt_SubCheckoutActivity calls on its component to inject a
 * SubCheckoutActivity.
 */
package com.bratevex.core.checkout.subs;

public interface SubCheckoutActivity_GeneratedInjector {
  void injectSubCheckoutActivity(SubCheckoutActivity subCheckoutActivity);
}
