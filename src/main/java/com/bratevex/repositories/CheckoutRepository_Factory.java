/*
 * Builds a CheckoutRepository from a group-checkout DAO and two network clients, passing them
 * unchanged in constructor order; each call creates a new instance.
 */
package com.bratevex.repositories;

import com.bratevex.models.room.dao.checkout.GroupCheckoutDao;
import com.bratevex.network.CodesClient;
import com.bratevex.network.ProductsClient;

import dagger.internal.Provider;

public final class CheckoutRepository_Factory {
  public static CheckoutRepository newInstance(GroupCheckoutDao groupCheckoutDao, ProductsClient productsClient,
      CodesClient codesClient) {
    return new CheckoutRepository(groupCheckoutDao, productsClient, codesClient);
  }
}
