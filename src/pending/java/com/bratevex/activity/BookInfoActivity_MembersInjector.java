/*
 * Dagger members injector for BookInfoActivity. It keeps the BratevexActivity supertype injector
 * plus one provider per injected field, and the static create factory builds it from those four
 * dependencies. injectMembers rejects a null activity, delegates to the supertype injector, then
 * writes one value from each provider straight into the activity's moments client, data sources
 * client and moments requester fields.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;
import com.bratevex.api.DataSourcesClient;
import com.bratevex.api.MomentsClient;
import com.bratevex.utility.MomentsRequester;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookInfoActivity_MembersInjector
    implements MembersInjector<BookInfoActivity> {
  private final MembersInjector<BratevexActivity> supertypeInjector;
  private final Provider<MomentsClient> mMomentsClientProvider;
  private final Provider<DataSourcesClient> mDataSourcesClientProvider;
  private final Provider<MomentsRequester> mMomentsRequesterProvider;

  public BookInfoActivity_MembersInjector(
      MembersInjector<BratevexActivity> supertypeInjector,
      Provider<MomentsClient> mMomentsClientProvider,
      Provider<DataSourcesClient> mDataSourcesClientProvider,
      Provider<MomentsRequester> mMomentsRequesterProvider) {
    // These asserts only run when assertions are enabled; otherwise a null provider is stored and
    // throws a NullPointerException later, when injectMembers calls get on it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMomentsClientProvider != null;
    this.mMomentsClientProvider = mMomentsClientProvider;
    assert mDataSourcesClientProvider != null;
    this.mDataSourcesClientProvider = mDataSourcesClientProvider;
    assert mMomentsRequesterProvider != null;
    this.mMomentsRequesterProvider = mMomentsRequesterProvider;
  }

  @Override
  public void injectMembers(BookInfoActivity instance) {
    // A null activity fails fast with an explicit message rather than somewhere inside the
    // supertype injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, so the BratevexActivity fields are set before this
    // class's own.
    supertypeInjector.injectMembers(instance);
    // Each get is called once per injection, so whether activities share one object or receive a
    // new one depends on the provider's scope.
    instance.mMomentsClient = mMomentsClientProvider.get();
    instance.mDataSourcesClient = mDataSourcesClientProvider.get();
    instance.mMomentsRequester = mMomentsRequesterProvider.get();
  }

  public static MembersInjector<BookInfoActivity> create(
      MembersInjector<BratevexActivity> supertypeInjector,
      Provider<MomentsClient> mMomentsClientProvider,
      Provider<DataSourcesClient> mDataSourcesClientProvider,
      Provider<MomentsRequester> mMomentsRequesterProvider) {
    return new BookInfoActivity_MembersInjector(
        supertypeInjector, mMomentsClientProvider, mDataSourcesClientProvider, mMomentsRequesterProvider);
  }
}
