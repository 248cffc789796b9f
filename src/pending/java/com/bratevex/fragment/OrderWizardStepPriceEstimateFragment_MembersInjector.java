/*
 * Fills the injectable fields of an OrderWizardStepPriceEstimateFragment. The
 * OrderWizardStepFragment injector runs on the instance first, then mProductsClient is set from a
 * provider that is asked for a value on every injectMembers call.
 */
package com.bratevex.fragment;

import com.bratevex.api.ProductsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderWizardStepPriceEstimateFragment_MembersInjector implements MembersInjector<OrderWizardStepPriceEstimateFragment> {
  private final MembersInjector<OrderWizardStepFragment> supertypeInjector;
  private final Provider<ProductsClient> mProductsClientProvider;

  public OrderWizardStepPriceEstimateFragment_MembersInjector(MembersInjector<OrderWizardStepFragment> supertypeInjector, Provider<ProductsClient> mProductsClientProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mProductsClientProvider != null;
    this.mProductsClientProvider = mProductsClientProvider;
  }

  @Override
  public void injectMembers(OrderWizardStepPriceEstimateFragment instance) {  
    // Null is rejected before anything is injected.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mProductsClient = mProductsClientProvider.get();
  }

  /**
   * Static factory returning a new injector over the given supertype injector and provider. It can
   * serve as the supertype injector of the payment step's injector, which takes this type.
   */
  public static MembersInjector<OrderWizardStepPriceEstimateFragment> create(MembersInjector<OrderWizardStepFragment> supertypeInjector, Provider<ProductsClient> mProductsClientProvider) {  
      return new OrderWizardStepPriceEstimateFragment_MembersInjector(supertypeInjector, mProductsClientProvider);
  }
}
