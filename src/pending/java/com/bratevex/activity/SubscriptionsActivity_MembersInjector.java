/*
 * Built through the static create factory, the injector keeps one provider per dependency and asks
 * each for a value on every injectMembers call, so the activity's fields are assigned fresh from
 * the providers each time rather than cached here. A null activity is rejected with a
 * NullPointerException before anything is assigned.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;
import com.bratevex.api.OrdersClient;
import com.bratevex.api.PaymentMethodsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects a SubscriptionsActivity: first the BratevexActivity members through the supertype
 * injector, then the orders and payment methods clients.
 */
public final class SubscriptionsActivity_MembersInjector implements MembersInjector<SubscriptionsActivity> {
  private final MembersInjector<BratevexActivity> supertypeInjector;
  private final Provider<OrdersClient> mOrdersClientProvider;
  private final Provider<PaymentMethodsClient> mPaymentMethodsClientProvider;

  public SubscriptionsActivity_MembersInjector(MembersInjector<BratevexActivity> supertypeInjector,
      Provider<OrdersClient> mOrdersClientProvider,
      Provider<PaymentMethodsClient> mPaymentMethodsClientProvider) {
    // These provider null checks run only with JVM assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mOrdersClientProvider != null;
    this.mOrdersClientProvider = mOrdersClientProvider;
    assert mPaymentMethodsClientProvider != null;
    this.mPaymentMethodsClientProvider = mPaymentMethodsClientProvider;
  }

  @Override
  public void injectMembers(SubscriptionsActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first so BratevexActivity fields are set before the two client
    // fields; if it throws, both clients stay unset.
    supertypeInjector.injectMembers(instance);
    instance.mOrdersClient = mOrdersClientProvider.get();
    instance.mPaymentMethodsClient = mPaymentMethodsClientProvider.get();
  }

  public static MembersInjector<SubscriptionsActivity> create(MembersInjector<BratevexActivity> supertypeInjector,
      Provider<OrdersClient> mOrdersClientProvider,
      Provider<PaymentMethodsClient> mPaymentMethodsClientProvider) {
    return new SubscriptionsActivity_MembersInjector(supertypeInjector, mOrdersClientProvider, mPaymentMethodsClientProvider);
  }
}
