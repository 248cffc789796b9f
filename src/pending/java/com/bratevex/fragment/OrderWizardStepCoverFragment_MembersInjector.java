/*
 * Dagger member injector for the cover step: it first runs the injector for
 * OrderWizardStepFragment's members, then fills both API client fields from their providers.
 */
package com.bratevex.fragment;

import com.bratevex.api.GroupsClient;
import com.bratevex.api.ProductsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderWizardStepCoverFragment_MembersInjector
    implements MembersInjector<OrderWizardStepCoverFragment> {
  private final MembersInjector<OrderWizardStepFragment> supertypeInjector;
  private final Provider<GroupsClient> mGroupsClientProvider;
  private final Provider<ProductsClient> mProductsClientProvider;

  public OrderWizardStepCoverFragment_MembersInjector(
      MembersInjector<OrderWizardStepFragment> supertypeInjector,
      Provider<GroupsClient> mGroupsClientProvider,
      Provider<ProductsClient> mProductsClientProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null argument is
    // stored without complaint.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mGroupsClientProvider != null;
    this.mGroupsClientProvider = mGroupsClientProvider;
    assert mProductsClientProvider != null;
    this.mProductsClientProvider = mProductsClientProvider;
  }

  @Override
  public void injectMembers(OrderWizardStepCoverFragment instance) {
    // A null instance fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The providers are asked again on every call, so whether two fragments share a client depends
    // on how the providers are scoped.
    instance.mGroupsClient = mGroupsClientProvider.get();
    instance.mProductsClient = mProductsClientProvider.get();
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<OrderWizardStepCoverFragment> create(
      MembersInjector<OrderWizardStepFragment> supertypeInjector,
      Provider<GroupsClient> mGroupsClientProvider,
      Provider<ProductsClient> mProductsClientProvider) {
    return new OrderWizardStepCoverFragment_MembersInjector(
        supertypeInjector, mGroupsClientProvider, mProductsClientProvider);
  }
}
