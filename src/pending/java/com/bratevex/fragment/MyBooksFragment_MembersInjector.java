/*
 * Injects five API clients into a MyBooksFragment through Dagger's MembersInjector interface. A
 * caller builds one with create, passing the supertype injector and one Provider per client. It
 * then calls injectMembers for each fragment instance, which fills the inherited fields first and
 * then the client fields in a fixed order.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;
import com.bratevex.api.AppStringsClient;
import com.bratevex.api.CodesClient;
import com.bratevex.api.GroupsClient;
import com.bratevex.api.NotificationsClient;
import com.bratevex.api.ReferralsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills the injected client fields of MyBooksFragment and delegates the inherited
 * BratevexFragment fields to the supertype injector.
 */
public final class MyBooksFragment_MembersInjector implements MembersInjector<MyBooksFragment> {
  /**
   * Handles the fields that belong to BratevexFragment, so this class only assigns the five client
   * fields itself.
   */
  private final MembersInjector<BratevexFragment> supertypeInjector;
  private final Provider<GroupsClient> mGroupsClientProvider;
  private final Provider<CodesClient> mCodesClientProvider;
  private final Provider<NotificationsClient> mNotificationsClientProvider;
  private final Provider<ReferralsClient> mReferralsClientProvider;
  private final Provider<AppStringsClient> mAppStringsClientProvider;

  public MyBooksFragment_MembersInjector(
      MembersInjector<BratevexFragment> supertypeInjector,
      Provider<GroupsClient> mGroupsClientProvider,
      Provider<CodesClient> mCodesClientProvider,
      Provider<NotificationsClient> mNotificationsClientProvider,
      Provider<ReferralsClient> mReferralsClientProvider,
      Provider<AppStringsClient> mAppStringsClientProvider) {
    // These checks only run when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails later, when injectMembers calls get on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mGroupsClientProvider != null;
    this.mGroupsClientProvider = mGroupsClientProvider;
    assert mCodesClientProvider != null;
    this.mCodesClientProvider = mCodesClientProvider;
    assert mNotificationsClientProvider != null;
    this.mNotificationsClientProvider = mNotificationsClientProvider;
    assert mReferralsClientProvider != null;
    this.mReferralsClientProvider = mReferralsClientProvider;
    assert mAppStringsClientProvider != null;
    this.mAppStringsClientProvider = mAppStringsClientProvider;
  }

  /**
   * Rejects null up front with an explicit message. It then injects the supertype's fields before
   * the client fields, so whatever the base class receives is already in place. Each call asks
   * every provider for a value again.
   */
  @Override
  public void injectMembers(MyBooksFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mGroupsClient = mGroupsClientProvider.get();
    instance.mCodesClient = mCodesClientProvider.get();
    instance.mNotificationsClient = mNotificationsClientProvider.get();
    instance.mReferralsClient = mReferralsClientProvider.get();
    instance.mAppStringsClient = mAppStringsClientProvider.get();
  }

  /**
   * Static factory with the same argument order as the constructor; it does nothing beyond calling
   * it.
   */
  public static MembersInjector<MyBooksFragment> create(
      MembersInjector<BratevexFragment> supertypeInjector,
      Provider<GroupsClient> mGroupsClientProvider,
      Provider<CodesClient> mCodesClientProvider,
      Provider<NotificationsClient> mNotificationsClientProvider,
      Provider<ReferralsClient> mReferralsClientProvider,
      Provider<AppStringsClient> mAppStringsClientProvider) {
    return new MyBooksFragment_MembersInjector(supertypeInjector, mGroupsClientProvider, mCodesClientProvider, mNotificationsClientProvider, mReferralsClientProvider, mAppStringsClientProvider);
  }
}
