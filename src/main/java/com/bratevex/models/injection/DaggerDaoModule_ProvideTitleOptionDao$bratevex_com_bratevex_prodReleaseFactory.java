/*
 * Turns DaggerDaoModule's TitleOptionDao method into a Provider. get() first resolves the
 * database, then hands it with the stored module to the static method, which calls the module and
 * checks the result.
 */
package com.bratevex.models.injection;

import com.bratevex.models.room.dao.groups.TitleOptionDao;
import com.bratevex.models.room.database.BratevexDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a TitleOptionDao from the BratevexDatabase. Nothing is cached here: every get() asks
 * databaseProvider and the module again.
 */
public final class DaggerDaoModule_ProvideTitleOptionDao$bratevex_com_bratevex_prodReleaseFactory implements Provider<TitleOptionDao> {
  private final DaggerDaoModule module;

  /**
   * Held as a Provider and resolved only inside get(), so building this factory does not yet need
   * a database.
   */
  private final Provider<BratevexDatabase> databaseProvider;

  public DaggerDaoModule_ProvideTitleOptionDao$bratevex_com_bratevex_prodReleaseFactory(DaggerDaoModule module,
      Provider<BratevexDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public TitleOptionDao get() {
    return provideTitleOptionDao$bratevex_com_bratevex_prodRelease(module, databaseProvider.get());
  }

  /**
   * Can also be called without a factory when a database is already at hand. A null DAO from the
   * module throws NullPointerException.
   */
  public static TitleOptionDao provideTitleOptionDao$bratevex_com_bratevex_prodRelease(
      DaggerDaoModule instance, BratevexDatabase provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideTitleOptionDao$bratevex_com_bratevex_prodRelease(provider));
  }
}
