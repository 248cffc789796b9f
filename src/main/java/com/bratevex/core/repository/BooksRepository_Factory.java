/*
 * Builds a BooksRepository from eleven dependencies: four network clients (books, groups,
 * products, orders) and seven DAOs covering books, cover URLs, series info, prices, colors, title
 * options and layout options. newInstance adds no logic of its own.
 */
package com.bratevex.core.repository;

import com.bratevex.models.room.dao.books.BookColorDao;
import com.bratevex.models.room.dao.books.BookDao;
import com.bratevex.models.room.dao.books.BookLayoutOptionsDao;
import com.bratevex.models.room.dao.books.CoverUrlsDao;
import com.bratevex.models.room.dao.groups.SeriesInfoDao;
import com.bratevex.models.room.dao.groups.TitleOptionDao;
import com.bratevex.models.room.dao.products.PricesDao;
import com.bratevex.network.BooksClient;
import com.bratevex.network.GroupsClient;
import com.bratevex.network.OrdersClient;
import com.bratevex.network.ProductsClient;

import dagger.internal.Provider;

public final class BooksRepository_Factory {
    /**
     * Arguments are forwarded in exactly the constructor's order, so any change to the
     * constructor's parameter list must be copied here.
     */
    public static BooksRepository newInstance(BooksClient booksClient, GroupsClient groupsClient, ProductsClient productsClient, OrdersClient ordersClient, BookDao bookDao, CoverUrlsDao coverUrlsDao, SeriesInfoDao seriesInfoDao, PricesDao pricesDao, BookColorDao bookColorDao, TitleOptionDao titleOptionDao, BookLayoutOptionsDao bookLayoutOptionsDao) {
        return new BooksRepository(booksClient, groupsClient, productsClient, ordersClient, bookDao, coverUrlsDao, seriesInfoDao, pricesDao, bookColorDao, titleOptionDao, bookLayoutOptionsDao);
    }
}
