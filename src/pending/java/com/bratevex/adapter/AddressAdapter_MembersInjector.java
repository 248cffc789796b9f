/*
 * Injects an AddressAdapter by running the CursorAdapter supertype injector and then assigning
 * mAddressesClient from its provider, after rejecting a null adapter with a NullPointerException.
 */
package com.bratevex.adapter;

import android.widget.CursorAdapter;

import com.bratevex.api.AddressesClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressAdapter_MembersInjector implements MembersInjector<AddressAdapter> {
  private final MembersInjector<CursorAdapter> supertypeInjector;
  private final Provider<AddressesClient> mAddressesClientProvider;

  public AddressAdapter_MembersInjector(MembersInjector<CursorAdapter> supertypeInjector,
      Provider<AddressesClient> mAddressesClientProvider) {
    // Checked only when JVM assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAddressesClientProvider != null;
    this.mAddressesClientProvider = mAddressesClientProvider;
  }

  @Override
  public void injectMembers(AddressAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked anew on every call, so whether adapters share one client depends on
    // the provider's scope.
    instance.mAddressesClient = mAddressesClientProvider.get();
  }

  public static MembersInjector<AddressAdapter> create(MembersInjector<CursorAdapter> supertypeInjector,
      Provider<AddressesClient> mAddressesClientProvider) {
    return new AddressAdapter_MembersInjector(supertypeInjector, mAddressesClientProvider);
  }
}
