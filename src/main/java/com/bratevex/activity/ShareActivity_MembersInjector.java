/*
 * Dagger members injector for ShareActivity, built either directly or through the static create
 * factory from a supertype injector and a MomentsClient provider. Each injectMembers call asks the
 * provider again, so whether activities share one client depends on that provider's scope.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;
import com.bratevex.api.MomentsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets ShareActivity's MomentsClient after the BratevexActivity injector has filled the inherited
 * members.
 */
public final class ShareActivity_MembersInjector implements MembersInjector<ShareActivity> {
  private final MembersInjector<BratevexActivity> supertypeInjector;
  private final Provider<MomentsClient> mMomentsClientProvider;

  public ShareActivity_MembersInjector(
      MembersInjector<BratevexActivity> supertypeInjector,
      Provider<MomentsClient> mMomentsClientProvider) {
    // These checks run only when assertions are enabled; otherwise a null argument is stored as
    // is.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMomentsClientProvider != null;
    this.mMomentsClientProvider = mMomentsClientProvider;
  }

  @Override
  public void injectMembers(ShareActivity instance) {
    // A null activity fails here, before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mMomentsClient = mMomentsClientProvider.get();
  }

  public static MembersInjector<ShareActivity> create(
      MembersInjector<BratevexActivity> supertypeInjector,
      Provider<MomentsClient> mMomentsClientProvider) {
    return new ShareActivity_MembersInjector(supertypeInjector, mMomentsClientProvider);
  }
}
