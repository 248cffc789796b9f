/*
 * Fills the two injected client fields of GetGroupService. injectMembers first runs the injector
 * for the IntentService supertype, then assigns one instance from each provider. It calls get on
 * every injection, so whether the service receives a new or a shared instance is up to the
 * provider. create is a static factory equivalent to the constructor.
 */
package com.bratevex.service;

import android.app.IntentService;

import com.bratevex.api.DataSourcesClient;
import com.bratevex.api.GroupsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetGroupService_MembersInjector implements MembersInjector<GetGroupService> {
  private final MembersInjector<IntentService> supertypeInjector;
  private final Provider<GroupsClient> mGroupsClientProvider;
  private final Provider<DataSourcesClient> mDataSourcesClientProvider;

  public GetGroupService_MembersInjector(
      MembersInjector<IntentService> supertypeInjector,
      Provider<GroupsClient> mGroupsClientProvider,
      Provider<DataSourcesClient> mDataSourcesClientProvider) {
    // These assertions run only when the JVM has assertions enabled; otherwise null arguments are
    // stored as they are.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mGroupsClientProvider != null;
    this.mGroupsClientProvider = mGroupsClientProvider;
    assert mDataSourcesClientProvider != null;
    this.mDataSourcesClientProvider = mDataSourcesClientProvider;
  }

  @Override
  public void injectMembers(GetGroupService instance) {
    // Null is rejected with an explicit exception before any injector or provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Supertype injection comes first, so fields of the base type are set before this class's
    // fields.
    supertypeInjector.injectMembers(instance);
    instance.mGroupsClient = mGroupsClientProvider.get();
    instance.mDataSourcesClient = mDataSourcesClientProvider.get();
  }

  public static MembersInjector<GetGroupService> create(
      MembersInjector<IntentService> supertypeInjector,
      Provider<GroupsClient> mGroupsClientProvider,
      Provider<DataSourcesClient> mDataSourcesClientProvider) {
    return new GetGroupService_MembersInjector(
        supertypeInjector, mGroupsClientProvider, mDataSourcesClientProvider);
  }
}
