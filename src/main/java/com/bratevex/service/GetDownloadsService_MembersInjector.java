/*
 * Fills the injected field of GetDownloadsService. It first passes the instance to the injector
 * for IntentService for inherited members, then takes a GroupsClient from the provider and assigns
 * it to mGroupsClient. The static create method builds an injector from the same two dependencies.
 */
package com.bratevex.service;

import android.app.IntentService;

import com.bratevex.api.GroupsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetDownloadsService_MembersInjector implements
    MembersInjector<GetDownloadsService> {
  private final MembersInjector<IntentService> supertypeInjector;
  private final Provider<GroupsClient> mGroupsClientProvider;

  public GetDownloadsService_MembersInjector(
      MembersInjector<IntentService> supertypeInjector,
      Provider<GroupsClient> mGroupsClientProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mGroupsClientProvider != null;
    this.mGroupsClientProvider = mGroupsClientProvider;
  }

  @Override
  public void injectMembers(GetDownloadsService instance) {
    // A null instance fails at once with a NullPointerException, before any member is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mGroupsClient = mGroupsClientProvider.get();
  }

  public static MembersInjector<GetDownloadsService> create(
      MembersInjector<IntentService> supertypeInjector,
      Provider<GroupsClient> mGroupsClientProvider) {
    return new GetDownloadsService_MembersInjector(supertypeInjector, mGroupsClientProvider);
  }
}
