package com.bratevex.injection;

import com.bratevex.api.OrdersClient;

import dagger.internal.Factory;

/**
 * Dagger's factory for AppModule.getOrdersClient() (absent from the first commit; in the form of its time, like the
 * old component's members injectors).
 */
public final class AppModule_GetOrdersClientFactory implements Factory<OrdersClient> {
  private final AppModule module;

  public AppModule_GetOrdersClientFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public OrdersClient get() {
    OrdersClient provided = module.getOrdersClient();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<OrdersClient> create(AppModule module) {
    return new AppModule_GetOrdersClientFactory(module);
  }
}
