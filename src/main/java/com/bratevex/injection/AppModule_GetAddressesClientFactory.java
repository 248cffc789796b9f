package com.bratevex.injection;

import com.bratevex.api.AddressesClient;

import dagger.internal.Factory;

/**
 * Dagger's factory for AppModule.getAddressesClient() (absent from the first commit; in the form of its time, like the
 * old component's members injectors).
 */
public final class AppModule_GetAddressesClientFactory implements Factory<AddressesClient> {
  private final AppModule module;

  public AppModule_GetAddressesClientFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public AddressesClient get() {
    AddressesClient provided = module.getAddressesClient();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<AddressesClient> create(AppModule module) {
    return new AppModule_GetAddressesClientFactory(module);
  }
}
