/*
 * Injects a ShippingOptionsFragment by first running the injector for BratevexFragment, then
 * setting mOrdersClient from its provider. create is a static factory that does the same as the
 * constructor.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;
import com.bratevex.api.OrdersClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the injected OrdersClient after the BratevexFragment members have been injected.
 */
public final class ShippingOptionsFragment_MembersInjector implements MembersInjector<ShippingOptionsFragment> {
  private final MembersInjector<BratevexFragment> supertypeInjector;
  private final Provider<OrdersClient> mOrdersClientProvider;

  public ShippingOptionsFragment_MembersInjector(MembersInjector<BratevexFragment> supertypeInjector, Provider<OrdersClient> mOrdersClientProvider) {  
    // These checks run only when Java assertions are enabled; otherwise nulls pass through.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mOrdersClientProvider != null;
    this.mOrdersClientProvider = mOrdersClientProvider;
  }

  @Override
  public void injectMembers(ShippingOptionsFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass members go first, so mOrdersClient is set last.
    supertypeInjector.injectMembers(instance);
    instance.mOrdersClient = mOrdersClientProvider.get();
  }

  public static MembersInjector<ShippingOptionsFragment> create(MembersInjector<BratevexFragment> supertypeInjector, Provider<OrdersClient> mOrdersClientProvider) {  
      return new ShippingOptionsFragment_MembersInjector(supertypeInjector, mOrdersClientProvider);
  }
}
