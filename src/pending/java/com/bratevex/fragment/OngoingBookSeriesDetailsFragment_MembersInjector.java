/*
 * Injects the GroupsClient into an OngoingBookSeriesDetailsFragment. The ProductDetailsFragment
 * injector fills the inherited fields first, then mGroupsClient is set from its provider.
 */
package com.bratevex.fragment;

import com.bratevex.api.GroupsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OngoingBookSeriesDetailsFragment_MembersInjector implements MembersInjector<OngoingBookSeriesDetailsFragment> {
  private final MembersInjector<ProductDetailsFragment> supertypeInjector;
  private final Provider<GroupsClient> mGroupsClientProvider;

  public OngoingBookSeriesDetailsFragment_MembersInjector(
      MembersInjector<ProductDetailsFragment> supertypeInjector,
      Provider<GroupsClient> mGroupsClientProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mGroupsClientProvider != null;
    this.mGroupsClientProvider = mGroupsClientProvider;
  }

  /**
   * A null instance throws at once. Each call asks the provider for a client again, after the
   * supertype fields have been filled.
   */
  @Override
  public void injectMembers(OngoingBookSeriesDetailsFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mGroupsClient = mGroupsClientProvider.get();
  }

  /**
   * Factory that only calls the constructor with the same two arguments.
   */
  public static MembersInjector<OngoingBookSeriesDetailsFragment> create(
      MembersInjector<ProductDetailsFragment> supertypeInjector,
      Provider<GroupsClient> mGroupsClientProvider) {
    return new OngoingBookSeriesDetailsFragment_MembersInjector(supertypeInjector, mGroupsClientProvider);
  }
}
