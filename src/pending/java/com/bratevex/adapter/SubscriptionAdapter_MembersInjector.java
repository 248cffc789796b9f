/*
 * Dagger members injector for SubscriptionAdapter. It runs the CursorAdapter supertype injector
 * first and then sets the adapter's mProductsClient field from its provider, calling the provider
 * once per injectMembers call.
 */
package com.bratevex.adapter;

import android.widget.CursorAdapter;

import com.bratevex.api.ProductsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SubscriptionAdapter_MembersInjector
    implements MembersInjector<SubscriptionAdapter> {
  private final MembersInjector<CursorAdapter> supertypeInjector;
  private final Provider<ProductsClient> mProductsClientProvider;

  public SubscriptionAdapter_MembersInjector(
      MembersInjector<CursorAdapter> supertypeInjector,
      Provider<ProductsClient> mProductsClientProvider) {
    // These asserts only check when assertions are enabled; otherwise a null provider is stored
    // and fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mProductsClientProvider != null;
    this.mProductsClientProvider = mProductsClientProvider;
  }

  @Override
  public void injectMembers(SubscriptionAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.mProductsClient = mProductsClientProvider.get();
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<SubscriptionAdapter> create(
      MembersInjector<CursorAdapter> supertypeInjector,
      Provider<ProductsClient> mProductsClientProvider) {
    return new SubscriptionAdapter_MembersInjector(
        supertypeInjector, mProductsClientProvider);
  }
}
