package com.bratevex.injection;

import com.bratevex.api.AppStringsClient;

import dagger.internal.Factory;

/**
 * Dagger's factory for AppModule.getAppStringsClient() (absent from the first commit; in the form of its time, like the
 * old component's members injectors).
 */
public final class AppModule_GetAppStringsClientFactory implements Factory<AppStringsClient> {
  private final AppModule module;

  public AppModule_GetAppStringsClientFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AppStringsClient get() {
    AppStringsClient provided = module.getAppStringsClient();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AppStringsClient> create(AppModule module) {
    return new AppModule_GetAppStringsClientFactory(module);
  }
}
