/*
 * Dagger MembersInjector for the ship-to step: it first fills the superclass fields through the
 * supertype injector, then sets mOrdersClient from its provider.
 */
package com.bratevex.fragment;

import com.bratevex.api.OrdersClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderWizardStepShipToFragment_MembersInjector implements MembersInjector<OrderWizardStepShipToFragment> {
  private final MembersInjector<OrderWizardStepFragment> supertypeInjector;
  private final Provider<OrdersClient> mOrdersClientProvider;

  public OrderWizardStepShipToFragment_MembersInjector(
      MembersInjector<OrderWizardStepFragment> supertypeInjector,
      Provider<OrdersClient> mOrdersClientProvider) {
    // These asserts are checked only when the JVM runs with assertions enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mOrdersClientProvider != null;
    this.mOrdersClientProvider = mOrdersClientProvider;
  }

  @Override
  public void injectMembers(OrderWizardStepShipToFragment instance) {
    // A null target fails immediately with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    instance.mOrdersClient = mOrdersClientProvider.get();
  }

  /**
   * Static factory that wraps the constructor.
   */
  public static MembersInjector<OrderWizardStepShipToFragment> create(
      MembersInjector<OrderWizardStepFragment> supertypeInjector,
      Provider<OrdersClient> mOrdersClientProvider) {
    return new OrderWizardStepShipToFragment_MembersInjector(supertypeInjector, mOrdersClientProvider);
  }
}
