/*
 * Injects a LoginOrderFragment. injectMembers throws NullPointerException for a null instance,
 * runs the LoginFragment injector for inherited fields, then sets mAddressesClient and
 * mPaymentMethodsClient from their Providers, calling get on each for every injection. create only
 * wraps the constructor. The asserts on constructor arguments fire only with assertions enabled.
 */
package com.bratevex.fragment;

import com.bratevex.api.AddressesClient;
import com.bratevex.api.PaymentMethodsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginOrderFragment_MembersInjector implements MembersInjector<LoginOrderFragment> {
  private final MembersInjector<LoginFragment> supertypeInjector;
  private final Provider<AddressesClient> mAddressesClientProvider;
  private final Provider<PaymentMethodsClient> mPaymentMethodsClientProvider;

  public LoginOrderFragment_MembersInjector(MembersInjector<LoginFragment> supertypeInjector, Provider<AddressesClient> mAddressesClientProvider, Provider<PaymentMethodsClient> mPaymentMethodsClientProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mAddressesClientProvider != null;
    this.mAddressesClientProvider = mAddressesClientProvider;
    assert mPaymentMethodsClientProvider != null;
    this.mPaymentMethodsClientProvider = mPaymentMethodsClientProvider;
  }

  @Override
  public void injectMembers(LoginOrderFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass fields are filled before the two subclass fields, so inherited dependencies are
    // set before this class's own.
    supertypeInjector.injectMembers(instance);
    instance.mAddressesClient = mAddressesClientProvider.get();
    instance.mPaymentMethodsClient = mPaymentMethodsClientProvider.get();
  }

  public static MembersInjector<LoginOrderFragment> create(MembersInjector<LoginFragment> supertypeInjector, Provider<AddressesClient> mAddressesClientProvider, Provider<PaymentMethodsClient> mPaymentMethodsClientProvider) {  
      return new LoginOrderFragment_MembersInjector(supertypeInjector, mAddressesClientProvider, mPaymentMethodsClientProvider);
  }

}
