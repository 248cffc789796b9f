/*
 * Fills the injected payment methods client of PaymentMethodAdapter. injectMembers rejects a null
 * target, runs the injector for the CursorAdapter supertype first, and then sets
 * mPaymentMethodsClient from its provider. The constructor keeps both of these, and create is a
 * static factory that calls it.
 */
package com.bratevex.adapter;

import android.widget.CursorAdapter;

import com.bratevex.api.PaymentMethodsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentMethodAdapter_MembersInjector
    implements MembersInjector<PaymentMethodAdapter> {
  private final MembersInjector<CursorAdapter> supertypeInjector;
  private final Provider<PaymentMethodsClient> mPaymentMethodsClientProvider;

  public PaymentMethodAdapter_MembersInjector(
      MembersInjector<CursorAdapter> supertypeInjector,
      Provider<PaymentMethodsClient> mPaymentMethodsClientProvider) {
    // These null checks run only when Java assertions are enabled; otherwise null arguments are
    // stored as given.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPaymentMethodsClientProvider != null;
    this.mPaymentMethodsClientProvider = mPaymentMethodsClientProvider;
  }

  @Override
  public void injectMembers(PaymentMethodAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The provider is asked for a client on each injection.
    instance.mPaymentMethodsClient = mPaymentMethodsClientProvider.get();
  }

  public static MembersInjector<PaymentMethodAdapter> create(
      MembersInjector<CursorAdapter> supertypeInjector,
      Provider<PaymentMethodsClient> mPaymentMethodsClientProvider) {
    return new PaymentMethodAdapter_MembersInjector(supertypeInjector, mPaymentMethodsClientProvider);
  }
}
