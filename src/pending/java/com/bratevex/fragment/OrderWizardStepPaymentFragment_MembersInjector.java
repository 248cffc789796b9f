/*
 * Fills the injectable fields of an OrderWizardStepPaymentFragment. It runs the
 * OrderWizardStepPriceEstimateFragment injector on the instance, then sets mCodesClient from its
 * provider.
 */
package com.bratevex.fragment;

import com.bratevex.api.CodesClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderWizardStepPaymentFragment_MembersInjector implements MembersInjector<OrderWizardStepPaymentFragment> {
  private final MembersInjector<OrderWizardStepPriceEstimateFragment> supertypeInjector;
  private final Provider<CodesClient> mCodesClientProvider;

  public OrderWizardStepPaymentFragment_MembersInjector(MembersInjector<OrderWizardStepPriceEstimateFragment> supertypeInjector, Provider<CodesClient> mCodesClientProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mCodesClientProvider != null;
    this.mCodesClientProvider = mCodesClientProvider;
  }

  @Override
  public void injectMembers(OrderWizardStepPaymentFragment instance) {  
    // A null instance is rejected with an exception before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The price-estimate injector also sets mProductsClient and the fields above it before
    // mCodesClient is set.
    supertypeInjector.injectMembers(instance);
    instance.mCodesClient = mCodesClientProvider.get();
  }

  public static MembersInjector<OrderWizardStepPaymentFragment> create(MembersInjector<OrderWizardStepPriceEstimateFragment> supertypeInjector, Provider<CodesClient> mCodesClientProvider) {  
      return new OrderWizardStepPaymentFragment_MembersInjector(supertypeInjector, mCodesClientProvider);
  }
}
