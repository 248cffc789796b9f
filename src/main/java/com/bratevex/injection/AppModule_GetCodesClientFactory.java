package com.bratevex.injection;

import com.bratevex.api.CodesClient;

import dagger.internal.Factory;

/**
 * Dagger's factory for AppModule.getCodesClient() (absent from the first commit; in the form of its time, like the
 * old component's members injectors).
 */
public final class AppModule_GetCodesClientFactory implements Factory<CodesClient> {
  private final AppModule module;

  public AppModule_GetCodesClientFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public CodesClient get() {
    CodesClient provided = module.getCodesClient();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<CodesClient> create(AppModule module) {
    return new AppModule_GetCodesClientFactory(module);
  }
}
