/*
 * Provides a CheckRenderResponseDao by feeding the BratevexDatabase from databaseProvider into
 * DaggerDaoModule; get() does the lookup, the static helper does the module call and null check.
 */
package com.bratevex.models.injection;

import com.bratevex.models.room.dao.shotstack.CheckRenderResponseDao;
import com.bratevex.models.room.database.BratevexDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a CheckRenderResponseDao from the BratevexDatabase. Nothing is cached here: every get() asks
 * databaseProvider and the module again.
 */
public final class DaggerDaoModule_ProvideCheckRenderResponseDao$bratevex_com_bratevex_prodReleaseFactory implements Provider<CheckRenderResponseDao> {
  private final DaggerDaoModule module;

  private final Provider<BratevexDatabase> databaseProvider;

  public DaggerDaoModule_ProvideCheckRenderResponseDao$bratevex_com_bratevex_prodReleaseFactory(DaggerDaoModule module,
      Provider<BratevexDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  /**
   * databaseProvider.get() runs before the module, so an exception from the database lookup means
   * the module is never called.
   */
  @Override
  public CheckRenderResponseDao get() {
    return provideCheckRenderResponseDao$bratevex_com_bratevex_prodRelease(module, databaseProvider.get());
  }

  /**
   * Usable directly with any module and database; a null return from the module throws
   * NullPointerException instead of reaching the caller.
   */
  public static CheckRenderResponseDao provideCheckRenderResponseDao$bratevex_com_bratevex_prodRelease(
      DaggerDaoModule instance, BratevexDatabase provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideCheckRenderResponseDao$bratevex_com_bratevex_prodRelease(provider));
  }
}
