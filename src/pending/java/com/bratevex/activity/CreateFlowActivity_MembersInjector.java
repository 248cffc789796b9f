/*
 * Fills a CreateFlowActivity's injected field for Dagger. It first runs the BratevexActivity
 * injector for inherited fields, then sets mAppStringsClient from its provider. create builds the
 * same injector as the constructor.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;
import com.bratevex.api.AppStringsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateFlowActivity_MembersInjector implements MembersInjector<CreateFlowActivity> {
  private final MembersInjector<BratevexActivity> supertypeInjector;
  private final Provider<AppStringsClient> mAppStringsClientProvider;

  public CreateFlowActivity_MembersInjector(
      MembersInjector<BratevexActivity> supertypeInjector,
      Provider<AppStringsClient> mAppStringsClientProvider) {
    // These asserts act only when Java assertions are enabled; otherwise null is kept and fails on
    // first use in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAppStringsClientProvider != null;
    this.mAppStringsClientProvider = mAppStringsClientProvider;
  }

  @Override
  public void injectMembers(CreateFlowActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass's fields go first, then this class's client.
    supertypeInjector.injectMembers(instance);
    // A fresh get() on each injection; sharing depends on how the provider is scoped.
    instance.mAppStringsClient = mAppStringsClientProvider.get();
  }

  public static MembersInjector<CreateFlowActivity> create(
      MembersInjector<BratevexActivity> supertypeInjector,
      Provider<AppStringsClient> mAppStringsClientProvider) {
    return new CreateFlowActivity_MembersInjector(supertypeInjector, mAppStringsClientProvider);
  }
}
