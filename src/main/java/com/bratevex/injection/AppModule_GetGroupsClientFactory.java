package com.bratevex.injection;

import com.bratevex.api.GroupsClient;

import dagger.internal.Factory;

/**
 * Dagger's factory for AppModule.getGroupsClient() (absent from the first commit; in the form of its time, like the
 * old component's members injectors).
 */
public final class AppModule_GetGroupsClientFactory implements Factory<GroupsClient> {
  private final AppModule module;

  public AppModule_GetGroupsClientFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public GroupsClient get() {
    GroupsClient provided = module.getGroupsClient();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<GroupsClient> create(AppModule module) {
    return new AppModule_GetGroupsClientFactory(module);
  }
}
