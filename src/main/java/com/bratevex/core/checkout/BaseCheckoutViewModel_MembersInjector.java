/*
 * Sets the dependency fields of a BaseCheckoutViewModel from objects supplied by the caller: four
 * DAOs, four network clients and four repositories. Each static method writes exactly one field
 * with a plain assignment. None of them checks for null, and each overwrites whatever the field
 * held before. The methods share no state and do not depend on one another, so nothing here fixes
 * the order in which they are called.
 */
package com.bratevex.core.checkout;

import com.bratevex.models.room.dao.checkout.GroupCheckoutDao;
import com.bratevex.models.room.dao.minis.SubscriptionInfoDao;
import com.bratevex.models.room.dao.orders.OrderDao;
import com.bratevex.models.room.dao.products.ProductsDao;
import com.bratevex.network.GroupsClient;
import com.bratevex.network.OrdersClient;
import com.bratevex.network.PaymentMethodsClient;
import com.bratevex.network.ProductsClient;
import com.bratevex.repositories.AddressRepository;
import com.bratevex.repositories.CartRepository;
import com.bratevex.repositories.OrdersRepository;
import com.bratevex.repositories.ProductsRepository;

public final class BaseCheckoutViewModel_MembersInjector {
  /**
   * The fields are assigned from outside the class, so they must stay visible within this package.
   * Making any of them private would break these methods.
   */
  public static void injectGroupCheckoutDao(BaseCheckoutViewModel instance,
      GroupCheckoutDao groupCheckoutDao) {
    instance.groupCheckoutDao = groupCheckoutDao;
  }

  public static void injectOrdersClient(BaseCheckoutViewModel instance, OrdersClient ordersClient) {
    instance.ordersClient = ordersClient;
  }

  /**
   * Field names mix two styles, ordersRepo and productsRepo beside cartRepository and
   * addressRepository. A new method must use the field's exact name.
   */
  public static void injectOrdersRepo(BaseCheckoutViewModel instance, OrdersRepository ordersRepo) {
    instance.ordersRepo = ordersRepo;
  }

  public static void injectProductsRepo(BaseCheckoutViewModel instance,
      ProductsRepository productsRepo) {
    instance.productsRepo = productsRepo;
  }

  public static void injectCartRepository(BaseCheckoutViewModel instance,
      CartRepository cartRepository) {
    instance.cartRepository = cartRepository;
  }

  public static void injectAddressRepository(BaseCheckoutViewModel instance,
      AddressRepository addressRepository) {
    instance.addressRepository = addressRepository;
  }

  public static void injectGroupsClient(BaseCheckoutViewModel instance, GroupsClient groupsClient) {
    instance.groupsClient = groupsClient;
  }

  public static void injectProductsClient(BaseCheckoutViewModel instance,
      ProductsClient productsClient) {
    instance.productsClient = productsClient;
  }

  public static void injectPaymentMethodsClient(BaseCheckoutViewModel instance,
      PaymentMethodsClient paymentMethodsClient) {
    instance.paymentMethodsClient = paymentMethodsClient;
  }

  /**
   * The field is named subInfoDao, not after its type SubscriptionInfoDao, and callers must use
   * this method name to match.
   */
  public static void injectSubInfoDao(BaseCheckoutViewModel instance,
      SubscriptionInfoDao subInfoDao) {
    instance.subInfoDao = subInfoDao;
  }

  public static void injectOrderDao(BaseCheckoutViewModel instance, OrderDao orderDao) {
    instance.orderDao = orderDao;
  }

  public static void injectProductsDao(BaseCheckoutViewModel instance, ProductsDao productsDao) {
    instance.productsDao = productsDao;
  }
}
