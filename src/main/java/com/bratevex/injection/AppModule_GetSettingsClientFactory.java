package com.bratevex.injection;

import com.bratevex.api.SettingsClient;

import dagger.internal.Factory;

/**
 * Dagger's factory for AppModule.getSettingsClient() (absent from the first commit; in the form of its time, like the
 * old component's members injectors).
 */
public final class AppModule_GetSettingsClientFactory implements Factory<SettingsClient> {
  private final AppModule module;

  public AppModule_GetSettingsClientFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public SettingsClient get() {
    SettingsClient provided = module.getSettingsClient();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<SettingsClient> create(AppModule module) {
    return new AppModule_GetSettingsClientFactory(module);
  }
}
