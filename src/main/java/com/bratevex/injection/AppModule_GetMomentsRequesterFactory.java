package com.bratevex.injection;

import com.bratevex.utility.MomentsRequester;

import dagger.internal.Factory;

/**
 * Dagger's factory for AppModule.getMomentsRequester() (absent from the first commit; in the form of its time, like the
 * old component's members injectors).
 */
public final class AppModule_GetMomentsRequesterFactory implements Factory<MomentsRequester> {
  private final AppModule module;

  public AppModule_GetMomentsRequesterFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public MomentsRequester get() {
    MomentsRequester provided = module.getMomentsRequester();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<MomentsRequester> create(AppModule module) {
    return new AppModule_GetMomentsRequesterFactory(module);
  }
}
