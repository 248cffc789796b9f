/*
 * Built by the static create factory from the supertype injector and a GroupsClient provider.
 * injectMembers rejects a null activity, runs the BratevexActivity injection, then takes one
 * GroupsClient from the provider for each activity it injects.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;
import com.bratevex.api.GroupsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Dagger members injector that sets BookNameActivity's GroupsClient after injecting the
 * BratevexActivity fields.
 */
public final class BookNameActivity_MembersInjector
    implements MembersInjector<BookNameActivity> {
  private final MembersInjector<BratevexActivity> supertypeInjector;
  private final Provider<GroupsClient> mGroupsClientProvider;

  public BookNameActivity_MembersInjector(
      MembersInjector<BratevexActivity> supertypeInjector,
      Provider<GroupsClient> mGroupsClientProvider) {
    // These checks run only with assertions enabled, so otherwise a null provider fails at the
    // first get.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mGroupsClientProvider != null;
    this.mGroupsClientProvider = mGroupsClientProvider;
  }

  @Override
  public void injectMembers(BookNameActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // The field has no access modifier, which is why this injector in the same package can assign
    // it directly.
    instance.mGroupsClient = mGroupsClientProvider.get();
  }

  public static MembersInjector<BookNameActivity> create(
      MembersInjector<BratevexActivity> supertypeInjector,
      Provider<GroupsClient> mGroupsClientProvider) {
    return new BookNameActivity_MembersInjector(supertypeInjector, mGroupsClientProvider);
  }
}
