/*
 * Fills the injected fields of OrderHistoryFragment. It first applies the BratevexFragment
 * injector, then assigns mOrdersClient from a provider. The create method builds it with those two
 * collaborators.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;
import com.bratevex.api.OrdersClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderHistoryFragment_MembersInjector implements MembersInjector<OrderHistoryFragment> {
  private final MembersInjector<BratevexFragment> supertypeInjector;
  private final Provider<OrdersClient> mOrdersClientProvider;

  public OrderHistoryFragment_MembersInjector(
      MembersInjector<BratevexFragment> supertypeInjector,
      Provider<OrdersClient> mOrdersClientProvider) {
    // Both collaborators are checked only by assert, which is inactive unless assertions are
    // enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mOrdersClientProvider != null;
    this.mOrdersClientProvider = mOrdersClientProvider;
  }

  @Override
  public void injectMembers(OrderHistoryFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, so the fragment's own field is set last.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on each injection; whether it returns a shared instance depends
    // on the provider.
    instance.mOrdersClient = mOrdersClientProvider.get();
  }

  public static MembersInjector<OrderHistoryFragment> create(
      MembersInjector<BratevexFragment> supertypeInjector,
      Provider<OrdersClient> mOrdersClientProvider) {
    return new OrderHistoryFragment_MembersInjector(supertypeInjector, mOrdersClientProvider);
  }
}
