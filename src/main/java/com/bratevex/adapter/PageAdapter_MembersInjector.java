/*
 * Fills the injected field of PageAdapter: injectMembers first runs the injector for the
 * PagerAdapter supertype and then sets mMomentsClient from its provider. create is a static
 * factory for the same constructor.
 */
package com.bratevex.adapter;

import android.support.v4.view.PagerAdapter;

import com.bratevex.api.MomentsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PageAdapter_MembersInjector implements MembersInjector<PageAdapter> {
  private final MembersInjector<PagerAdapter> supertypeInjector;
  private final Provider<MomentsClient> mMomentsClientProvider;

  public PageAdapter_MembersInjector(
      MembersInjector<PagerAdapter> supertypeInjector,
      Provider<MomentsClient> mMomentsClientProvider) {
    // These null checks run only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMomentsClientProvider != null;
    this.mMomentsClientProvider = mMomentsClientProvider;
  }

  @Override
  public void injectMembers(PageAdapter instance) {
    // A null target is rejected before any injection runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mMomentsClient = mMomentsClientProvider.get();
  }

  public static MembersInjector<PageAdapter> create(
      MembersInjector<PagerAdapter> supertypeInjector,
      Provider<MomentsClient> mMomentsClientProvider) {
    return new PageAdapter_MembersInjector(supertypeInjector, mMomentsClientProvider);
  }
}
