/*
 * Builds a BookLayoutOptionsDao for the injection graph: get() first obtains a BratevexDatabase,
 * then the static helper passes it to DaggerDaoModule and returns the module's result after a null
 * check.
 */
package com.bratevex.models.injection;

import com.bratevex.models.room.dao.books.BookLayoutOptionsDao;
import com.bratevex.models.room.database.BratevexDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a BookLayoutOptionsDao from the BratevexDatabase. Nothing is cached here: every get() asks
 * databaseProvider and the module again.
 */
public final class DaggerDaoModule_ProvideBookLayoutOptionsDao$bratevex_com_bratevex_prodReleaseFactory implements Provider<BookLayoutOptionsDao> {
  private final DaggerDaoModule module;

  /**
   * Queried inside each get() call, not in the constructor, so no database is requested until a
   * DAO is.
   */
  private final Provider<BratevexDatabase> databaseProvider;

  public DaggerDaoModule_ProvideBookLayoutOptionsDao$bratevex_com_bratevex_prodReleaseFactory(DaggerDaoModule module,
      Provider<BratevexDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public BookLayoutOptionsDao get() {
    return provideBookLayoutOptionsDao$bratevex_com_bratevex_prodRelease(module, databaseProvider.get());
  }

  /**
   * A null from the module makes checkNotNullFromProvides throw NullPointerException rather than
   * injecting null.
   */
  public static BookLayoutOptionsDao provideBookLayoutOptionsDao$bratevex_com_bratevex_prodRelease(
      DaggerDaoModule instance, BratevexDatabase provider) {
    return Preconditions.checkNotNullFromProvides(instance.provideBookLayoutOptionsDao$bratevex_com_bratevex_prodRelease(provider));
  }
}
