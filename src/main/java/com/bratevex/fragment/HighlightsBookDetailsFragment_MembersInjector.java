/*
 * A Dagger member injector for HighlightsBookDetailsFragment keeps a supertype injector and a
 * provider and applies both on each injectMembers call; create is a static factory that only calls
 * the constructor.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;
import com.bratevex.api.AppStringsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills HighlightsBookDetailsFragment: the BratevexFragment members first, through the supertype
 * injector, then mAppStringsClient.
 */
public final class HighlightsBookDetailsFragment_MembersInjector
    implements MembersInjector<HighlightsBookDetailsFragment> {
  private final MembersInjector<BratevexFragment> supertypeInjector;
  private final Provider<AppStringsClient> mAppStringsClientProvider;

  public HighlightsBookDetailsFragment_MembersInjector(
      MembersInjector<BratevexFragment> supertypeInjector,
      Provider<AppStringsClient> mAppStringsClientProvider) {
    // These null checks run only when Java assertions are enabled; otherwise null arguments are
    // stored and fail later, at injection time.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAppStringsClientProvider != null;
    this.mAppStringsClientProvider = mAppStringsClientProvider;
  }

  @Override
  public void injectMembers(HighlightsBookDetailsFragment instance) {
    // A null target throws at once, before the supertype injector is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on every injection, so each fragment gets whatever instance the
    // provider returns at that moment.
    instance.mAppStringsClient = mAppStringsClientProvider.get();
  }

  public static MembersInjector<HighlightsBookDetailsFragment> create(
      MembersInjector<BratevexFragment> supertypeInjector,
      Provider<AppStringsClient> mAppStringsClientProvider) {
    return new HighlightsBookDetailsFragment_MembersInjector(
        supertypeInjector, mAppStringsClientProvider);
  }
}
