package com.bratevex.injection;

import com.bratevex.api.ProductsClient;

import dagger.internal.Factory;

/**
 * Dagger's factory for AppModule.getProductsClient() (absent from the first commit; in the form of its time, like the
 * old component's members injectors).
 */
public final class AppModule_GetProductsClientFactory implements Factory<ProductsClient> {
  private final AppModule module;

  public AppModule_GetProductsClientFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public ProductsClient get() {
    ProductsClient provided = module.getProductsClient();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<ProductsClient> create(AppModule module) {
    return new AppModule_GetProductsClientFactory(module);
  }
}
