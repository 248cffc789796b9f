/*
 * Bridges DaggerDaoModule's MomentDao provide method to javax.inject.Provider: each get() pulls a
 * database from databaseProvider and forwards it, with the module, to the static method below.
 */
package com.bratevex.models.injection;

import com.bratevex.models.room.dao.moments.MomentDao;
import com.bratevex.models.room.database.BratevexDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a MomentDao from the BratevexDatabase. Nothing is cached here: every get() asks
 * databaseProvider and the module again.
 */
public final class DaggerDaoModule_ProvideMomentDao$bratevex_com_bratevex_prodReleaseFactory implements Provider<MomentDao> {
  private final DaggerDaoModule module;

  private final Provider<BratevexDatabase> databaseProvider;

  /**
   * Keeps both references unchecked; they are first used when get() runs.
   */
  public DaggerDaoModule_ProvideMomentDao$bratevex_com_bratevex_prodReleaseFactory(DaggerDaoModule module,
      Provider<BratevexDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MomentDao get() {
    return provideMomentDao$bratevex_com_bratevex_prodRelease(module, databaseProvider.get());
  }

  public static MomentDao provideMomentDao$bratevex_com_bratevex_prodRelease(
      DaggerDaoModule instance, BratevexDatabase provider) {
    // If the module yields null, checkNotNullFromProvides throws NullPointerException, so this
    // method never returns a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideMomentDao$bratevex_com_bratevex_prodRelease(provider));
  }
}
