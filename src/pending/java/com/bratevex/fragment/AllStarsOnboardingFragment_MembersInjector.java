/*
 * Fills the fragment's injected fields in a fixed order. First the BratevexFragment injector sets
 * the superclass members, then one value is taken from each of the three providers. The providers
 * themselves are kept rather than their values, so every injectMembers call asks them again.
 * Whether fragments share a client instance therefore depends on how each provider is bound.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;
import com.bratevex.api.AppStringsClient;
import com.bratevex.api.ReferralsClient;
import com.bratevex.api.UsersClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the three API clients on the fragment after the BratevexFragment members.
 */
public final class AllStarsOnboardingFragment_MembersInjector
        implements MembersInjector<AllStarsOnboardingFragment> {
  private final MembersInjector<BratevexFragment> supertypeInjector;
  private final Provider<AppStringsClient> mAppStringsClientProvider;
  private final Provider<ReferralsClient> mReferralsClientProvider;
  private final Provider<UsersClient> mUsersClientProvider;

  public AllStarsOnboardingFragment_MembersInjector(
      MembersInjector<BratevexFragment> supertypeInjector,
      Provider<AppStringsClient> mAppStringsClientProvider,
      Provider<ReferralsClient> mReferralsClientProvider,
      Provider<UsersClient> mUsersClientProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider
    // surfaces later as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAppStringsClientProvider != null;
    this.mAppStringsClientProvider = mAppStringsClientProvider;
    assert mReferralsClientProvider != null;
    this.mReferralsClientProvider = mReferralsClientProvider;
    assert mUsersClientProvider != null;
    this.mUsersClientProvider = mUsersClientProvider;
  }

  @Override
  public void injectMembers(AllStarsOnboardingFragment instance) {
    // A null instance is rejected before any injector or provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members come first, so they are already set when the subclass fields are
    // assigned.
    supertypeInjector.injectMembers(instance);
    instance.mAppStringsClient = mAppStringsClientProvider.get();
    instance.mReferralsClient = mReferralsClientProvider.get();
    instance.mUsersClient = mUsersClientProvider.get();
  }

  /**
   * Static factory taking the same arguments, and applying the same checks, as the constructor.
   */
  public static MembersInjector<AllStarsOnboardingFragment> create(
      MembersInjector<BratevexFragment> supertypeInjector,
      Provider<AppStringsClient> mAppStringsClientProvider,
      Provider<ReferralsClient> mReferralsClientProvider,
      Provider<UsersClient> mUsersClientProvider) {
    return new AllStarsOnboardingFragment_MembersInjector(
        supertypeInjector, mAppStringsClientProvider, mReferralsClientProvider, mUsersClientProvider);
  }
}
