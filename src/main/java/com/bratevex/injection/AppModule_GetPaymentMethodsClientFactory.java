package com.bratevex.injection;

import com.bratevex.api.PaymentMethodsClient;

import dagger.internal.Factory;

/**
 * Dagger's factory for AppModule.getPaymentMethodsClient() (absent from the first commit; in the form of its time, like the
 * old component's members injectors).
 */
public final class AppModule_GetPaymentMethodsClientFactory implements Factory<PaymentMethodsClient> {
  private final AppModule module;

  public AppModule_GetPaymentMethodsClientFactory(AppModule module) {
    assert module != null;
    this.module = module;
  }

  @Override
  public PaymentMethodsClient get() {
    PaymentMethodsClient provided = module.getPaymentMethodsClient();
    if (provided == null) {
      throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
    }
    return provided;
  }

  public static Factory<PaymentMethodsClient> create(AppModule module) {
    return new AppModule_GetPaymentMethodsClientFactory(module);
  }
}
