/*
 * Fills a ChooseCustomBookActivity's injected field for Dagger. It first runs the BratevexActivity
 * injector for inherited fields, then sets mMomentsClient from its provider. create is a static
 * shortcut for the constructor.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;
import com.bratevex.api.MomentsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseCustomBookActivity_MembersInjector
    implements MembersInjector<ChooseCustomBookActivity> {
  private final MembersInjector<BratevexActivity> supertypeInjector;
  private final Provider<MomentsClient> mMomentsClientProvider;

  public ChooseCustomBookActivity_MembersInjector(
      MembersInjector<BratevexActivity> supertypeInjector,
      Provider<MomentsClient> mMomentsClientProvider) {
    // Checked only when Java assertions are enabled; otherwise a null provider surfaces later as a
    // NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMomentsClientProvider != null;
    this.mMomentsClientProvider = mMomentsClientProvider;
  }

  @Override
  public void injectMembers(ChooseCustomBookActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass's members are injected before mMomentsClient.
    supertypeInjector.injectMembers(instance);
    // Calls get() on every injection, so instance sharing depends on the provider's scope.
    instance.mMomentsClient = mMomentsClientProvider.get();
  }

  public static MembersInjector<ChooseCustomBookActivity> create(
      MembersInjector<BratevexActivity> supertypeInjector,
      Provider<MomentsClient> mMomentsClientProvider) {
    return new ChooseCustomBookActivity_MembersInjector(supertypeInjector, mMomentsClientProvider);
  }
}
