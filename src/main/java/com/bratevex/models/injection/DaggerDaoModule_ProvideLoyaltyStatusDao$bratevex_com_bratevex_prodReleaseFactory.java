/*
 * Exposes DaggerDaoModule's LoyaltyStatusDao provide method through javax.inject.Provider: get()
 * takes a database from databaseProvider and hands it, with the module, to the static method
 * below.
 */
package com.bratevex.models.injection;

import com.bratevex.models.room.dao.loyalty.LoyaltyStatusDao;
import com.bratevex.models.room.database.BratevexDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a LoyaltyStatusDao from the BratevexDatabase. Nothing is cached here: every get() asks
 * databaseProvider and the module again.
 */
public final class DaggerDaoModule_ProvideLoyaltyStatusDao$bratevex_com_bratevex_prodReleaseFactory implements Provider<LoyaltyStatusDao> {
  private final DaggerDaoModule module;

  private final Provider<BratevexDatabase> databaseProvider;

  /**
   * Just records both arguments; nothing is called or checked for null until get().
   */
  public DaggerDaoModule_ProvideLoyaltyStatusDao$bratevex_com_bratevex_prodReleaseFactory(DaggerDaoModule module,
      Provider<BratevexDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LoyaltyStatusDao get() {
    return provideLoyaltyStatusDao$bratevex_com_bratevex_prodRelease(module, databaseProvider.get());
  }

  public static LoyaltyStatusDao provideLoyaltyStatusDao$bratevex_com_bratevex_prodRelease(
      DaggerDaoModule instance, BratevexDatabase provider) {
    // A null from the module ends in NullPointerException from checkNotNullFromProvides, so no
    // null DAO leaves this method.
    return Preconditions.checkNotNullFromProvides(instance.provideLoyaltyStatusDao$bratevex_com_bratevex_prodRelease(provider));
  }
}
