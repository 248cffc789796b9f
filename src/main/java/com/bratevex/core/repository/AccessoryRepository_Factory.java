/*
 * Builds an AccessoryRepository from a products network client and a product-properties DAO. Both
 * are passed straight to the constructor in the same order, with no checks or extra logic.
 */
package com.bratevex.core.repository;

import com.bratevex.models.room.dao.products.ProductPropertiesDao;
import com.bratevex.network.ProductsClient;

import dagger.internal.Provider;

public final class AccessoryRepository_Factory {


    public static AccessoryRepository newInstance(ProductsClient productsClient,
                                                  ProductPropertiesDao productPropertiesDao) {
        return new AccessoryRepository(productsClient, productPropertiesDao);
    }
}
