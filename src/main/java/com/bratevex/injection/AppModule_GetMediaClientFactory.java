package com.bratevex.injection;

import com.bratevex.api.MediaClient;

import dagger.internal.Factory;

/**
 * Dagger's factory for AppModule.getMediaClient() (absent from the first commit; in the form of its time, like the
 * old component's members injectors).
 */
public final class AppModule_GetMediaClientFactory implements Factory<MediaClient> {
  private final AppModule module;

  public AppModule_GetMediaClientFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MediaClient get() {
    MediaClient provided = module.getMediaClient();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MediaClient> create(AppModule module) {
    return new AppModule_GetMediaClientFactory(module);
  }
}
