package com.bratevex.injection;

import com.bratevex.api.LocalFileMediaClient;

import dagger.internal.Factory;

/**
 * Dagger's factory for AppModule.getLocalFileMediaClient() (absent from the first commit; in the form of its time, like the
 * old component's members injectors).
 */
public final class AppModule_GetLocalFileMediaClientFactory implements Factory<LocalFileMediaClient> {
  private final AppModule module;

  public AppModule_GetLocalFileMediaClientFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public LocalFileMediaClient get() {
    LocalFileMediaClient provided = module.getLocalFileMediaClient();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<LocalFileMediaClient> create(AppModule module) {
    return new AppModule_GetLocalFileMediaClientFactory(module);
  }
}
