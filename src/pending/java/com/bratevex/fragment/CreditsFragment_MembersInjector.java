/*
 * Dagger MembersInjector for CreditsFragment. It stores the superclass injector and an
 * OrdersClient provider, and create() builds one from the same two arguments. injectMembers
 * rejects null, then runs the superclass injector before assigning the client.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;
import com.bratevex.api.OrdersClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills CreditsFragment's OrdersClient after the BratevexFragment fields.
 */
public final class CreditsFragment_MembersInjector implements MembersInjector<CreditsFragment> {
  private final MembersInjector<BratevexFragment> supertypeInjector;
  private final Provider<OrdersClient> mOrdersClientProvider;

  public CreditsFragment_MembersInjector(MembersInjector<BratevexFragment> supertypeInjector, Provider<OrdersClient> mOrdersClientProvider) {  
    // These checks run only when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mOrdersClientProvider != null;
    this.mOrdersClientProvider = mOrdersClientProvider;
  }

  @Override
  public void injectMembers(CreditsFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // A fresh get() runs on each injection; any sharing comes from the provider's scope.
    instance.mOrdersClient = mOrdersClientProvider.get();
  }

  public static MembersInjector<CreditsFragment> create(MembersInjector<BratevexFragment> supertypeInjector, Provider<OrdersClient> mOrdersClientProvider) {  
      return new CreditsFragment_MembersInjector(supertypeInjector, mOrdersClientProvider);
  }
}
