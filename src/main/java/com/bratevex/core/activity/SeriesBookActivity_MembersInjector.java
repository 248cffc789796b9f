/*
 * Assigns the three network and payment clients straight into SeriesBookActivity fields, one
 * static method per field. The fields are written directly, so they must stay non-private and
 * visible from this package for this code to compile.
 */
package com.bratevex.core.activity;

import com.bratevex.network.GroupsClient;
import com.bratevex.network.MomentsClient;
import com.google.android.gms.wallet.PaymentsClient;

public final class SeriesBookActivity_MembersInjector {
  public static void injectPaymentsClient(SeriesBookActivity instance,
      PaymentsClient paymentsClient) {
    instance.paymentsClient = paymentsClient;
  }

  public static void injectMomentsClient(SeriesBookActivity instance,
      MomentsClient momentsClient) {
    instance.momentsClient = momentsClient;
  }

  public static void injectGroupsClient(SeriesBookActivity instance, GroupsClient groupsClient) {
    instance.groupsClient = groupsClient;
  }
}
