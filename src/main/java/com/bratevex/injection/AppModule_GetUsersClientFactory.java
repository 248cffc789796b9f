package com.bratevex.injection;

import com.bratevex.api.UsersClient;

import dagger.internal.Factory;

/**
 * Dagger's factory for AppModule.getUsersClient() (absent from the first commit; in the form of its time, like the
 * old component's members injectors).
 */
public final class AppModule_GetUsersClientFactory implements Factory<UsersClient> {
  private final AppModule module;

  public AppModule_GetUsersClientFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public UsersClient get() {
    UsersClient provided = module.getUsersClient();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<UsersClient> create(AppModule module) {
    return new AppModule_GetUsersClientFactory(module);
  }
}
