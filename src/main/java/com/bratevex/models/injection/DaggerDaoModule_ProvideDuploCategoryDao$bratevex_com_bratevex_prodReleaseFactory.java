/*
 * Delivers a DuploCategoryDao by sending the BratevexDatabase from databaseProvider to the stored
 * DaggerDaoModule and null-checking the DAO it builds.
 */
package com.bratevex.models.injection;

import com.bratevex.models.room.dao.duplo.DuploCategoryDao;
import com.bratevex.models.room.database.BratevexDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a DuploCategoryDao from the BratevexDatabase. Nothing is cached here: every get() asks
 * databaseProvider and the module again.
 */
public final class DaggerDaoModule_ProvideDuploCategoryDao$bratevex_com_bratevex_prodReleaseFactory implements Provider<DuploCategoryDao> {
  /**
   * Kept from construction and used for every DAO this factory returns.
   */
  private final DaggerDaoModule module;

  private final Provider<BratevexDatabase> databaseProvider;

  public DaggerDaoModule_ProvideDuploCategoryDao$bratevex_com_bratevex_prodReleaseFactory(DaggerDaoModule module,
      Provider<BratevexDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * databaseProvider.get() is evaluated before the module call, so a failing lookup stops get()
   * before the module runs.
   */
  @Override
  public DuploCategoryDao get() {
    return provideDuploCategoryDao$bratevex_com_bratevex_prodRelease(module, databaseProvider.get());
  }

  /**
   * Callable with any module and database outside this factory; the module's null return is turned
   * into NullPointerException.
   */
  public static DuploCategoryDao provideDuploCategoryDao$bratevex_com_bratevex_prodRelease(
      DaggerDaoModule instance, BratevexDatabase provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideDuploCategoryDao$bratevex_com_bratevex_prodRelease(provider));
  }
}
