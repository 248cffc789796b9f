/*
 * Dagger members injector for SettingsActivity, whose inherited members are filled by a
 * BookNameActivity injector rather than the base activity's. injectMembers runs that injector
 * first, then sets mDataSourcesClient and mGroupsClient, taking a new value from each provider on
 * every call.
 */
package com.bratevex.activity;

import com.bratevex.api.DataSourcesClient;
import com.bratevex.api.GroupsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final MembersInjector<BookNameActivity> supertypeInjector;
  private final Provider<DataSourcesClient> mDataSourcesClientProvider;
  private final Provider<GroupsClient> mGroupsClientProvider;

  public SettingsActivity_MembersInjector(
      MembersInjector<BookNameActivity> supertypeInjector,
      Provider<DataSourcesClient> mDataSourcesClientProvider,
      Provider<GroupsClient> mGroupsClientProvider) {
    // These asserts act only when assertions are enabled; otherwise a null argument is stored.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mDataSourcesClientProvider != null;
    this.mDataSourcesClientProvider = mDataSourcesClientProvider;
    assert mGroupsClientProvider != null;
    this.mGroupsClientProvider = mGroupsClientProvider;
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // A null activity is rejected before any injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mDataSourcesClient = mDataSourcesClientProvider.get();
    instance.mGroupsClient = mGroupsClientProvider.get();
  }

  /**
   * Static factory that takes the same arguments as the constructor.
   */
  public static MembersInjector<SettingsActivity> create(
      MembersInjector<BookNameActivity> supertypeInjector,
      Provider<DataSourcesClient> mDataSourcesClientProvider,
      Provider<GroupsClient> mGroupsClientProvider) {
    return new SettingsActivity_MembersInjector(
        supertypeInjector, mDataSourcesClientProvider, mGroupsClientProvider);
  }
}
