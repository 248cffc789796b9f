/*
 * Holds the two collaborators fixed at construction, the BratevexActivity injector and the
 * AddressesClient provider, and uses them for every injection. create is a static factory that
 * just calls the constructor.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;
import com.bratevex.api.AddressesClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Runs the BratevexActivity injections first, then sets mAddressesClient from its provider on
 * each call.
 */
public final class ManageShippingActivity_MembersInjector implements MembersInjector<ManageShippingActivity> {
  private final MembersInjector<BratevexActivity> supertypeInjector;
  private final Provider<AddressesClient> mAddressesClientProvider;

  public ManageShippingActivity_MembersInjector(
      MembersInjector<BratevexActivity> supertypeInjector,
      Provider<AddressesClient> mAddressesClientProvider) {
    // These null checks run only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAddressesClientProvider != null;
    this.mAddressesClientProvider = mAddressesClientProvider;
  }

  @Override
  public void injectMembers(ManageShippingActivity instance) {
    // A null target is rejected with an explicit NullPointerException before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // provider.get() is called on every injection, so whether activities share one client depends
    // on how the provider is scoped.
    instance.mAddressesClient = mAddressesClientProvider.get();
  }

  public static MembersInjector<ManageShippingActivity> create(
      MembersInjector<BratevexActivity> supertypeInjector,
      Provider<AddressesClient> mAddressesClientProvider) {  
      return new ManageShippingActivity_MembersInjector(supertypeInjector, mAddressesClientProvider);
  }
}
