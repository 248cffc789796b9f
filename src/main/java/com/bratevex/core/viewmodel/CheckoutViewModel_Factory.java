/*
 * Builds a CheckoutViewModel from eleven collaborators supplied by the caller, passing each one
 * straight to its constructor in the same order. The collaborators are a context, several
 * repositories, a string helper, two network clients and a product DAO.
 */
package com.bratevex.core.viewmodel;

import android.content.Context;

import com.bratevex.core.repository.AccessoryRepository;
import com.bratevex.core.repository.BooksRepository;
import com.bratevex.core.subs.SubsRepository;
import com.bratevex.models.room.dao.products.ProductDao;
import com.bratevex.network.CodesClient;
import com.bratevex.network.PromosClient;
import com.bratevex.repositories.GroupsRepository;
import com.bratevex.repositories.ProductsRepository;
import com.bratevex.repositories.UserRepository;
import com.bratevex.utils.strings.AppStringer;

import dagger.internal.Provider;

public final class CheckoutViewModel_Factory {
    /**
     * Each call returns a fresh instance with nothing cached. No argument is checked here, so a
     * null goes into the constructor unchanged. The parameter order must stay aligned with the
     * CheckoutViewModel constructor whenever either one changes.
     */
    public static CheckoutViewModel newInstance(Context context, AccessoryRepository accessoryRepository,
            BooksRepository booksRepo, SubsRepository subsRepository, ProductsRepository productsRepo,
            GroupsRepository groupsRepo, UserRepository userRepo, AppStringer app, CodesClient codesClient,
            PromosClient promosClient, ProductDao productDao) {
        return new CheckoutViewModel(context, accessoryRepository, booksRepo, subsRepository, productsRepo, groupsRepo, userRepo, app, codesClient, promosClient, productDao);
    }
}
