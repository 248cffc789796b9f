/*
 * Fills the injected field of GetCouponCodesService. It first passes the instance to the injector
 * for IntentService for inherited members, then takes a CodesClient from the provider and assigns
 * it to mCodesClient. The static create method builds an injector from the same two dependencies.
 */
package com.bratevex.service;

import android.app.IntentService;

import com.bratevex.api.CodesClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetCouponCodesService_MembersInjector implements
    MembersInjector<GetCouponCodesService> {
  private final MembersInjector<IntentService> supertypeInjector;
  private final Provider<CodesClient> mCodesClientProvider;

  public GetCouponCodesService_MembersInjector(
      MembersInjector<IntentService> supertypeInjector,
      Provider<CodesClient> mCodesClientProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mCodesClientProvider != null;
    this.mCodesClientProvider = mCodesClientProvider;
  }

  @Override
  public void injectMembers(GetCouponCodesService instance) {
    // A null instance fails at once with a NullPointerException, before any member is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mCodesClient = mCodesClientProvider.get();
  }

  public static MembersInjector<GetCouponCodesService> create(
      MembersInjector<IntentService> supertypeInjector,
      Provider<CodesClient> mCodesClientProvider) {
    return new GetCouponCodesService_MembersInjector(supertypeInjector, mCodesClientProvider);
  }
}
