/*
 * Dagger MembersInjector for CreditsAndReferralsFragment. The constructor, or the static create()
 * factory, stores one injector for the superclass and a provider for each client field.
 * injectMembers rejects a null instance, hands the instance to the superclass injector, then
 * assigns one value from each provider.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;
import com.bratevex.api.AppStringsClient;
import com.bratevex.api.OrdersClient;
import com.bratevex.api.ReferralsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the three client fields of CreditsAndReferralsFragment after the BratevexFragment fields.
 */
public final class CreditsAndReferralsFragment_MembersInjector implements MembersInjector<CreditsAndReferralsFragment> {
  private final MembersInjector<BratevexFragment> supertypeInjector;
  private final Provider<ReferralsClient> mReferralsClientProvider;
  private final Provider<AppStringsClient> mAppStringsClientProvider;
  private final Provider<OrdersClient> mOrdersClientProvider;

  public CreditsAndReferralsFragment_MembersInjector(MembersInjector<BratevexFragment> supertypeInjector, Provider<ReferralsClient> mReferralsClientProvider, Provider<AppStringsClient> mAppStringsClientProvider, Provider<OrdersClient> mOrdersClientProvider) {  
    // Assert statements run only when the JVM has assertions enabled; otherwise a null argument is
    // stored and fails later inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mReferralsClientProvider != null;
    this.mReferralsClientProvider = mReferralsClientProvider;
    assert mAppStringsClientProvider != null;
    this.mAppStringsClientProvider = mAppStringsClientProvider;
    assert mOrdersClientProvider != null;
    this.mOrdersClientProvider = mOrdersClientProvider;
  }

  @Override
  public void injectMembers(CreditsAndReferralsFragment instance) {  
    // A null instance fails here, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are set before this class's three fields.
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so whether instances are shared depends on the
    // provider's scoping.
    instance.mReferralsClient = mReferralsClientProvider.get();
    instance.mAppStringsClient = mAppStringsClientProvider.get();
    instance.mOrdersClient = mOrdersClientProvider.get();
  }

  public static MembersInjector<CreditsAndReferralsFragment> create(MembersInjector<BratevexFragment> supertypeInjector, Provider<ReferralsClient> mReferralsClientProvider, Provider<AppStringsClient> mAppStringsClientProvider, Provider<OrdersClient> mOrdersClientProvider) {  
      return new CreditsAndReferralsFragment_MembersInjector(supertypeInjector, mReferralsClientProvider, mAppStringsClientProvider, mOrdersClientProvider);
  }
}
