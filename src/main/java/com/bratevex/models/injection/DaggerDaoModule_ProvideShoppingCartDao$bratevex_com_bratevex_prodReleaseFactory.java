/*
 * Hands out a ShoppingCartDao: get() obtains a BratevexDatabase from databaseProvider and passes
 * it to the static provide method, where DaggerDaoModule creates the DAO and a null is refused.
 */
package com.bratevex.models.injection;

import com.bratevex.models.room.dao.cart.ShoppingCartDao;
import com.bratevex.models.room.database.BratevexDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a ShoppingCartDao from the BratevexDatabase. Nothing is cached here: every get() asks
 * databaseProvider and the module again.
 */
public final class DaggerDaoModule_ProvideShoppingCartDao$bratevex_com_bratevex_prodReleaseFactory implements Provider<ShoppingCartDao> {
  /**
   * Set once in the constructor and used by every call.
   */
  private final DaggerDaoModule module;

  private final Provider<BratevexDatabase> databaseProvider;

  /**
   * Stores its arguments without checks; a null fails only when get() is called.
   */
  public DaggerDaoModule_ProvideShoppingCartDao$bratevex_com_bratevex_prodReleaseFactory(DaggerDaoModule module,
      Provider<BratevexDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public ShoppingCartDao get() {
    return provideShoppingCartDao$bratevex_com_bratevex_prodRelease(module, databaseProvider.get());
  }

  /**
   * Throws NullPointerException when the module returns null.
   */
  public static ShoppingCartDao provideShoppingCartDao$bratevex_com_bratevex_prodRelease(
      DaggerDaoModule instance, BratevexDatabase provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideShoppingCartDao$bratevex_com_bratevex_prodRelease(provider));
  }
}
