package com.bratevex.injection;

import com.bratevex.api.MomentsClient;

import dagger.internal.Factory;

/**
 * Dagger's factory for AppModule.getMomentsClient() (absent from the first commit; in the form of its time, like the
 * old component's members injectors).
 */
public final class AppModule_GetMomentsClientFactory implements Factory<MomentsClient> {
  private final AppModule module;

  public AppModule_GetMomentsClientFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MomentsClient get() {
    MomentsClient provided = module.getMomentsClient();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MomentsClient> create(AppModule module) {
    return new AppModule_GetMomentsClientFactory(module);
  }
}
