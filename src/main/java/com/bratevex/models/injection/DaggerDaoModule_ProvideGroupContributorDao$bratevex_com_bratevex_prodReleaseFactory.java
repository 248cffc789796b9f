/*
 * Exposes DaggerDaoModule's GroupContributorDao provide method through javax.inject.Provider: each
 * get() obtains a database from databaseProvider and hands it, with the module, to the static
 * method.
 */
package com.bratevex.models.injection;

import com.bratevex.models.room.dao.groups.GroupContributorDao;
import com.bratevex.models.room.database.BratevexDatabase;

import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Supplies a GroupContributorDao from the BratevexDatabase. Nothing is cached here: every get() asks
 * databaseProvider and the module again.
 */
public final class DaggerDaoModule_ProvideGroupContributorDao$bratevex_com_bratevex_prodReleaseFactory implements Provider<GroupContributorDao> {
  private final DaggerDaoModule module;

  private final Provider<BratevexDatabase> databaseProvider;

  /**
   * Only records the module and provider; nothing is invoked or checked for null until get().
   */
  public DaggerDaoModule_ProvideGroupContributorDao$bratevex_com_bratevex_prodReleaseFactory(DaggerDaoModule module,
      Provider<BratevexDatabase> databaseProvider) {
    this.module = module;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public GroupContributorDao get() {
    return provideGroupContributorDao$bratevex_com_bratevex_prodRelease(module, databaseProvider.get());
  }

  public static GroupContributorDao provideGroupContributorDao$bratevex_com_bratevex_prodRelease(
      DaggerDaoModule instance, BratevexDatabase provider) {
    // If the module returns null, checkNotNullFromProvides throws NullPointerException, so this
    // method never returns a null DAO.
    return Preconditions.checkNotNullFromProvides(instance.provideGroupContributorDao$bratevex_com_bratevex_prodRelease(provider));
  }
}
