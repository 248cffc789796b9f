/*
 * Creates an OrdersRepository from four network clients for orders, payment methods, codes and
 * gift codes, four DAOs for orders, payment methods, credit and outstanding shipping summaries,
 * and a string helper, passing all nine straight through. No state is kept between calls.
 */
package com.bratevex.repositories;

import com.bratevex.models.room.dao.orders.CreditDao;
import com.bratevex.models.room.dao.orders.OrderDao;
import com.bratevex.models.room.dao.orders.OutstandingShippingSummaryDao;
import com.bratevex.models.room.dao.payment.PaymentMethodDao;
import com.bratevex.network.CodesClient;
import com.bratevex.network.GiftCodesClient;
import com.bratevex.network.OrdersClient;
import com.bratevex.network.PaymentMethodsClient;
import com.bratevex.utils.strings.AppStringer;

import dagger.internal.Provider;

public final class OrdersRepository_Factory {
  /**
   * Clients come first and DAOs after, mirroring the constructor's order; keep both in step.
   */
  public static OrdersRepository newInstance(OrdersClient ordersClient, PaymentMethodsClient paymentMethodsClient,
      CodesClient codesClient, GiftCodesClient giftCodesClient, OrderDao dao, PaymentMethodDao paymentMethodDao,
      CreditDao creditDao, OutstandingShippingSummaryDao outstandingShippingSummaryDao, AppStringer app) {
    return new OrdersRepository(ordersClient, paymentMethodsClient, codesClient, giftCodesClient, dao,
        paymentMethodDao, creditDao, outstandingShippingSummaryDao, app);
  }
}
