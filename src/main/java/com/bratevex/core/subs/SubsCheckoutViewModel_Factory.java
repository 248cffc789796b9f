/*
 * Builds SubsCheckoutViewModel instances. get() asks the repository and AppStringer providers for
 * their values and passes both to newInstance. Callers that already hold a repository and an
 * AppStringer can call newInstance directly.
 */
package com.bratevex.core.subs;

import com.bratevex.utils.strings.AppStringer;

import dagger.internal.Provider;

public final class SubsCheckoutViewModel_Factory implements Provider<SubsCheckoutViewModel> {
  private final Provider<SubsRepository> repoProvider;

  private final Provider<AppStringer> appProvider;

  public SubsCheckoutViewModel_Factory(Provider<SubsRepository> repoProvider,
      Provider<AppStringer> appProvider) {
    this.repoProvider = repoProvider;
    this.appProvider = appProvider;
  }

  @Override
  public SubsCheckoutViewModel get() {
    // The two providers are asked again on every call, and a new view model is constructed each
    // time.
    return newInstance(repoProvider.get(), appProvider.get());
  }

  public static SubsCheckoutViewModel newInstance(SubsRepository repo, AppStringer app) {
    return new SubsCheckoutViewModel(repo, app);
  }
}
