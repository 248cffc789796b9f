/*
 * Creates a PromosRepository from the promos network client and the promo tile DAO, forwarded to
 * the constructor in order.
 */
package com.bratevex.core.repository;

import com.bratevex.models.room.dao.promos.PromoTileDao;
import com.bratevex.network.PromosClient;

import dagger.internal.Provider;

public final class PromosRepository_Factory {
    public static PromosRepository newInstance(PromosClient promosClient, PromoTileDao promoTileDao) {
        return new PromosRepository(promosClient, promoTileDao);
    }
}
