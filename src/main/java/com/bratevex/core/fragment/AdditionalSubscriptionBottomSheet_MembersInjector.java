/*
 * Static setters that write an AppStringer and a wallet PaymentsClient into an
 * AdditionalSubscriptionBottomSheet's app and paymentsClient fields. Each stores its argument
 * unchanged, and neither depends on the other.
 */
package com.bratevex.core.fragment;

import com.bratevex.utils.strings.AppStringer;
import com.google.android.gms.wallet.PaymentsClient;

public final class AdditionalSubscriptionBottomSheet_MembersInjector {


  public static void injectApp(AdditionalSubscriptionBottomSheet instance, AppStringer app) {
    instance.app = app;
  }

  public static void injectPaymentsClient(AdditionalSubscriptionBottomSheet instance,
      PaymentsClient paymentsClient) {
    instance.paymentsClient = paymentsClient;
  }
}
