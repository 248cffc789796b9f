package com.bratevex.injection;

import com.bratevex.api.NotificationsClient;

import dagger.internal.Factory;

/**
 * Dagger's factory for AppModule.getNotificationsClient() (absent from the first commit; in the form of its time, like the
 * old component's members injectors).
 */
public final class AppModule_GetNotificationsClientFactory implements Factory<NotificationsClient> {
  private final AppModule module;

  public AppModule_GetNotificationsClientFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public NotificationsClient get() {
    NotificationsClient provided = module.getNotificationsClient();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<NotificationsClient> create(AppModule module) {
    return new AppModule_GetNotificationsClientFactory(module);
  }
}
