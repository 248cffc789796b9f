/*
 * Static setters that each assign one client onto a CustomBookFragment, one method per field:
 * groups, orders, moments and payments. They write the fields directly, so those fields must be
 * non-private and visible from this package. Each call is independent, so they may run in any
 * order.
 */
package com.bratevex.core.editbook;

import com.bratevex.network.GroupsClient;
import com.bratevex.network.MomentsClient;
import com.bratevex.network.OrdersClient;
import com.google.android.gms.wallet.PaymentsClient;

public final class CustomBookFragment_MembersInjector {
  public static void injectGroupsClient(CustomBookFragment instance, GroupsClient groupsClient) {
    instance.groupsClient = groupsClient;
  }

  public static void injectOrdersClient(CustomBookFragment instance, OrdersClient ordersClient) {
    instance.ordersClient = ordersClient;
  }

  public static void injectMomentsClient(CustomBookFragment instance, MomentsClient momentsClient) {
    instance.momentsClient = momentsClient;
  }

  public static void injectPaymentsClient(CustomBookFragment instance,
      PaymentsClient paymentsClient) {
    instance.paymentsClient = paymentsClient;
  }
}
