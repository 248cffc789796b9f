package com.bratevex.injection;

import com.bratevex.api.InviteCodesClient;

import dagger.internal.Factory;

/**
 * Dagger's factory for AppModule.getInviteCodesClient() (absent from the first commit; in the form of its time, like the
 * old component's members injectors).
 */
public final class AppModule_GetInviteCodesClientFactory implements Factory<InviteCodesClient> {
  private final AppModule module;

  public AppModule_GetInviteCodesClientFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public InviteCodesClient get() {
    InviteCodesClient provided = module.getInviteCodesClient();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<InviteCodesClient> create(AppModule module) {
    return new AppModule_GetInviteCodesClientFactory(module);
  }
}
