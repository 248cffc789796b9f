/*
 * Holds one injector for BratevexActivity and one provider each for the groups and data sources
 * clients. injectMembers applies them to an activity, writing mGroupsClient and then
 * mDataSourcesClient.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;
import com.bratevex.api.DataSourcesClient;
import com.bratevex.api.GroupsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills GetStartedActivity's injected fields. The BratevexActivity injector runs first, so
 * inherited fields are set before the subclass's own.
 */
public final class GetStartedActivity_MembersInjector implements MembersInjector<GetStartedActivity> {
  private final MembersInjector<BratevexActivity> supertypeInjector;
  private final Provider<GroupsClient> mGroupsClientProvider;
  private final Provider<DataSourcesClient> mDataSourcesClientProvider;

  public GetStartedActivity_MembersInjector(MembersInjector<BratevexActivity> supertypeInjector,
      Provider<GroupsClient> mGroupsClientProvider,
      Provider<DataSourcesClient> mDataSourcesClientProvider) {
    // These asserts check arguments only when Java assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mGroupsClientProvider != null;
    this.mGroupsClientProvider = mGroupsClientProvider;
    assert mDataSourcesClientProvider != null;
    this.mDataSourcesClientProvider = mDataSourcesClientProvider;
  }

  @Override
  public void injectMembers(GetStartedActivity instance) {
    if (instance == null) {
      // A null activity fails at once with a NullPointerException instead of reaching the
      // providers.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Each call asks the provider again, so the scope of its binding decides whether activities
    // share one client.
    instance.mGroupsClient = mGroupsClientProvider.get();
    instance.mDataSourcesClient = mDataSourcesClientProvider.get();
  }

  public static MembersInjector<GetStartedActivity> create(
      MembersInjector<BratevexActivity> supertypeInjector, Provider<GroupsClient> mGroupsClientProvider,
      Provider<DataSourcesClient> mDataSourcesClientProvider) {
    // Static factory equivalent to the constructor.
    return new GetStartedActivity_MembersInjector(supertypeInjector, mGroupsClientProvider, mDataSourcesClientProvider);
  }
}
