package com.bratevex.injection;

import com.bratevex.api.ReferralsClient;

import dagger.internal.Factory;

/**
 * Dagger's factory for AppModule.getReferralsClient() (absent from the first commit; in the form of its time, like the
 * old component's members injectors).
 */
public final class AppModule_GetReferralsClientFactory implements Factory<ReferralsClient> {
  private final AppModule module;

  public AppModule_GetReferralsClientFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ReferralsClient get() {
    ReferralsClient provided = module.getReferralsClient();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ReferralsClient> create(AppModule module) {
    return new AppModule_GetReferralsClientFactory(module);
  }
}
