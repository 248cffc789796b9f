/*
 * Builds a ProductsRepository from the products client and two DAOs, ProductDao and ProductsDao,
 * in constructor order; each call returns a new instance.
 */
package com.bratevex.repositories;

import com.bratevex.models.room.dao.products.ProductDao;
import com.bratevex.models.room.dao.products.ProductsDao;
import com.bratevex.network.ProductsClient;

import dagger.internal.Provider;

public final class ProductsRepository_Factory {
  public static ProductsRepository newInstance(ProductsClient client, ProductDao dao, ProductsDao productsDao) {
    return new ProductsRepository(client, dao, productsDao);
  }
}
