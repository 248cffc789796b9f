/*
 * Fills the injected fields of EarnAdditionalCreditFragment: it runs the base-class injector
 * first, then sets mOrdersClient and mUsersClient from their providers. Instances come from
 * create, and the constructor asserts that each dependency is non-null when assertions are
 * enabled.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;
import com.bratevex.api.OrdersClient;
import com.bratevex.api.UsersClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EarnAdditionalCreditFragment_MembersInjector implements MembersInjector<EarnAdditionalCreditFragment> {
  private final MembersInjector<BratevexFragment> supertypeInjector;
  private final Provider<OrdersClient> mOrdersClientProvider;
  private final Provider<UsersClient> mUsersClientProvider;

  public EarnAdditionalCreditFragment_MembersInjector(
      MembersInjector<BratevexFragment> supertypeInjector,
      Provider<OrdersClient> mOrdersClientProvider,
      Provider<UsersClient> mUsersClientProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mOrdersClientProvider != null;
    this.mOrdersClientProvider = mOrdersClientProvider;
    assert mUsersClientProvider != null;
    this.mUsersClientProvider = mUsersClientProvider;
  }

  @Override
  public void injectMembers(EarnAdditionalCreditFragment instance) {
    // A null instance is rejected before any injection happens.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() on the providers; whether repeated calls return the same client
    // depends on how those providers are scoped.
    instance.mOrdersClient = mOrdersClientProvider.get();
    instance.mUsersClient = mUsersClientProvider.get();
  }

  public static MembersInjector<EarnAdditionalCreditFragment> create(
      MembersInjector<BratevexFragment> supertypeInjector,
      Provider<OrdersClient> mOrdersClientProvider,
      Provider<UsersClient> mUsersClientProvider) {
    return new EarnAdditionalCreditFragment_MembersInjector(
        supertypeInjector, mOrdersClientProvider, mUsersClientProvider);
  }
}
