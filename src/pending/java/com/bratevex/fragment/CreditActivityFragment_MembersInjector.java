/*
 * Fills the injected fields of CreditActivityFragment: create stores the parent-class injector and
 * an OrdersClient provider. Each injectMembers call runs the parent injector first, then sets
 * mOrdersClient from the provider.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;
import com.bratevex.api.OrdersClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Supplies CreditActivityFragment's OrdersClient field, after the BratevexFragment fields.
 */
public final class CreditActivityFragment_MembersInjector
    implements MembersInjector<CreditActivityFragment> {
  private final MembersInjector<BratevexFragment> supertypeInjector;
  private final Provider<OrdersClient> mOrdersClientProvider;

  public CreditActivityFragment_MembersInjector(
      MembersInjector<BratevexFragment> supertypeInjector,
      Provider<OrdersClient> mOrdersClientProvider) {
    // These checks run only when JVM assertions are enabled; otherwise null arguments are stored
    // unchecked.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mOrdersClientProvider != null;
    this.mOrdersClientProvider = mOrdersClientProvider;
  }

  @Override
  public void injectMembers(CreditActivityFragment instance) {
    // Rejects a null target up front with a clear message, before the parent injector is ever
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Calls get on every injection, so whether fragments share one client depends on the provider.
    instance.mOrdersClient = mOrdersClientProvider.get();
  }

  public static MembersInjector<CreditActivityFragment> create(
      MembersInjector<BratevexFragment> supertypeInjector,
      Provider<OrdersClient> mOrdersClientProvider) {
    return new CreditActivityFragment_MembersInjector(supertypeInjector, mOrdersClientProvider);
  }
}
