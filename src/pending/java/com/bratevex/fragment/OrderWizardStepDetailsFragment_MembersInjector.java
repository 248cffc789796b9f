/*
 * Fills the injectable fields of an OrderWizardStepDetailsFragment. It first runs the
 * OrderWizardStepFragment injector on the same instance, then sets mProductsClient and
 * mOrdersClient from their providers. The supertype injector and both providers are held from
 * construction, and each injectMembers call asks each provider for a value again.
 */
package com.bratevex.fragment;

import com.bratevex.api.OrdersClient;
import com.bratevex.api.ProductsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderWizardStepDetailsFragment_MembersInjector implements MembersInjector<OrderWizardStepDetailsFragment> {
  private final MembersInjector<OrderWizardStepFragment> supertypeInjector;
  private final Provider<ProductsClient> mProductsClientProvider;
  private final Provider<OrdersClient> mOrdersClientProvider;

  public OrderWizardStepDetailsFragment_MembersInjector(MembersInjector<OrderWizardStepFragment> supertypeInjector, Provider<ProductsClient> mProductsClientProvider, Provider<OrdersClient> mOrdersClientProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mProductsClientProvider != null;
    this.mProductsClientProvider = mProductsClientProvider;
    assert mOrdersClientProvider != null;
    this.mOrdersClientProvider = mOrdersClientProvider;
  }

  @Override
  public void injectMembers(OrderWizardStepDetailsFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The supertype injector runs first, so fields declared higher in the hierarchy are filled
    // before this class's own two.
    supertypeInjector.injectMembers(instance);
    instance.mProductsClient = mProductsClientProvider.get();
    instance.mOrdersClient = mOrdersClientProvider.get();
  }

  /**
   * Static factory that takes the same arguments as the constructor and returns a new injector.
   */
  public static MembersInjector<OrderWizardStepDetailsFragment> create(MembersInjector<OrderWizardStepFragment> supertypeInjector, Provider<ProductsClient> mProductsClientProvider, Provider<OrdersClient> mOrdersClientProvider) {  
      return new OrderWizardStepDetailsFragment_MembersInjector(supertypeInjector, mProductsClientProvider, mOrdersClientProvider);
  }
}
