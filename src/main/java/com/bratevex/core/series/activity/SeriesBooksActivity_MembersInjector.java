/*
 * Static setter Hilt uses to assign a PaymentsClient to SeriesBooksActivity's paymentsClient
 * field, which must be visible within this package.
 */
package com.bratevex.core.series.activity;

import com.google.android.gms.wallet.PaymentsClient;

public final class SeriesBooksActivity_MembersInjector {
  public static void injectPaymentsClient(SeriesBooksActivity instance,
      PaymentsClient paymentsClient) {
    instance.paymentsClient = paymentsClient;
  }
}
