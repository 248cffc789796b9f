/*
 * Injects the CampaignMonitorClient into an OrderBookWizardFragment after the OrderWizardFragment
 * injector has filled the inherited fields. create and the constructor take the same two
 * arguments.
 */
package com.bratevex.fragment;

import com.bratevex.api.CampaignMonitorClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderBookWizardFragment_MembersInjector implements MembersInjector<OrderBookWizardFragment> {
  private final MembersInjector<OrderWizardFragment> supertypeInjector;
  private final Provider<CampaignMonitorClient> mCampaignMonitorClientProvider;

  public OrderBookWizardFragment_MembersInjector(
      MembersInjector<OrderWizardFragment> supertypeInjector,
      Provider<CampaignMonitorClient> mCampaignMonitorClientProvider) {
    // These null checks are assertions and only run when JVM assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mCampaignMonitorClientProvider != null;
    this.mCampaignMonitorClientProvider = mCampaignMonitorClientProvider;
  }

  /**
   * Supertype injection runs first, so base-class fields are set before mCampaignMonitorClient,
   * which onCreate uses right after injecting.
   */
  @Override
  public void injectMembers(OrderBookWizardFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mCampaignMonitorClient = mCampaignMonitorClientProvider.get();
  }

  public static MembersInjector<OrderBookWizardFragment> create(
      MembersInjector<OrderWizardFragment> supertypeInjector,
      Provider<CampaignMonitorClient> mCampaignMonitorClientProvider) {
    return new OrderBookWizardFragment_MembersInjector(supertypeInjector, mCampaignMonitorClientProvider);
  }
}
