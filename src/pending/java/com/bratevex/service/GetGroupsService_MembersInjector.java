/*
 * Dagger members injector for GetGroupsService: injectMembers first runs the IntentService
 * supertype injector, then assigns mGroupsClient from the provider's get().
 */
package com.bratevex.service;

import android.app.IntentService;

import com.bratevex.api.GroupsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetGroupsService_MembersInjector implements MembersInjector<GetGroupsService> {
  private final MembersInjector<IntentService> supertypeInjector;
  private final Provider<GroupsClient> mGroupsClientProvider;

  public GetGroupsService_MembersInjector(
      MembersInjector<IntentService> supertypeInjector,
      Provider<GroupsClient> mGroupsClientProvider) {
    // These asserts run only when JVM assertions are enabled; otherwise a null argument is stored
    // and fails later, when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mGroupsClientProvider != null;
    this.mGroupsClientProvider = mGroupsClientProvider;
  }

  @Override
  public void injectMembers(GetGroupsService instance) {
    // A null instance is rejected before the supertype injector or the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Writes the package-private field directly, so this class has to stay in the same package as
    // GetGroupsService.
    instance.mGroupsClient = mGroupsClientProvider.get();
  }

  public static MembersInjector<GetGroupsService> create(
      MembersInjector<IntentService> supertypeInjector,
      Provider<GroupsClient> mGroupsClientProvider) {
    return
        new GetGroupsService_MembersInjector(supertypeInjector, mGroupsClientProvider);
  }
}
