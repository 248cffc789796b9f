/*
 * Static setters that write the payments and groups clients into a SeriesFragment's
 * package-visible fields; each assigns its argument as given, with no null check, and they can run
 * in either order.
 */
package com.bratevex.core.series.fragment;

import com.bratevex.network.GroupsClient;
import com.google.android.gms.wallet.PaymentsClient;

public final class SeriesFragment_MembersInjector {
  public static void injectPaymentsClient(SeriesFragment instance, PaymentsClient paymentsClient) {
    instance.paymentsClient = paymentsClient;
  }

  public static void injectGroupsClient(SeriesFragment instance, GroupsClient groupsClient) {
    instance.groupsClient = groupsClient;
  }
}
