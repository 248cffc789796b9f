/*
 * Implements Dagger's MembersInjector for the add-card fragment, holding the supertype injector
 * and the client provider it is built with and applying both on every injectMembers call.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;
import com.bratevex.api.PaymentMethodsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills mPaymentMethodsClient after BratevexFragment's own members are injected.
 */
public final class AddStripeCardFragment_MembersInjector implements MembersInjector<AddStripeCardFragment> {
  private final MembersInjector<BratevexFragment> supertypeInjector;
  private final Provider<PaymentMethodsClient> mPaymentMethodsClientProvider;

  public AddStripeCardFragment_MembersInjector(
      MembersInjector<BratevexFragment> supertypeInjector,
      Provider<PaymentMethodsClient> mPaymentMethodsClientProvider) {
    // These asserts run only when assertions are enabled; otherwise nulls are stored without a
    // check.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPaymentMethodsClientProvider != null;
    this.mPaymentMethodsClientProvider = mPaymentMethodsClientProvider;
  }

  @Override
  public void injectMembers(AddStripeCardFragment instance) {
    // Throws before either injector runs, so a null instance is never partly injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get is called on every injection, so the provider's scope decides whether fragments share
    // one client.
    instance.mPaymentMethodsClient = mPaymentMethodsClientProvider.get();
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<AddStripeCardFragment> create(
      MembersInjector<BratevexFragment> supertypeInjector,
      Provider<PaymentMethodsClient> mPaymentMethodsClientProvider) {
    return new AddStripeCardFragment_MembersInjector(supertypeInjector, mPaymentMethodsClientProvider);
  }
}
