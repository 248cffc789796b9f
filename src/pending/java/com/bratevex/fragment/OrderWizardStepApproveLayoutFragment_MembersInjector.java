/*
 * Dagger members injector for the layout-approval fragment: injectMembers rejects a null instance,
 * runs the base wizard fragment's injector, then sets mGroupsClient from its provider.
 */
package com.bratevex.fragment;

import com.bratevex.api.GroupsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrderWizardStepApproveLayoutFragment_MembersInjector implements MembersInjector<OrderWizardStepApproveLayoutFragment> {
  private final MembersInjector<OrderWizardStepFragment> supertypeInjector;
  private final Provider<GroupsClient> mGroupsClientProvider;

  public OrderWizardStepApproveLayoutFragment_MembersInjector(
      MembersInjector<OrderWizardStepFragment> supertypeInjector,
      Provider<GroupsClient> mGroupsClientProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null argument is stored
    // and fails later inside injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mGroupsClientProvider != null;
    this.mGroupsClientProvider = mGroupsClientProvider;
  }

  @Override
  public void injectMembers(OrderWizardStepApproveLayoutFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are filled first, then this class's own field.
    supertypeInjector.injectMembers(instance);
    // The provider is asked again on every call, so each injected fragment gets whatever client it
    // returns at that moment.
    instance.mGroupsClient = mGroupsClientProvider.get();
  }

  public static MembersInjector<OrderWizardStepApproveLayoutFragment> create(
      MembersInjector<OrderWizardStepFragment> supertypeInjector,
      Provider<GroupsClient> mGroupsClientProvider) {  
      return new OrderWizardStepApproveLayoutFragment_MembersInjector(supertypeInjector, mGroupsClientProvider);
  }
}
