/*
 * Fills the injected field of GetBooksService. It first passes the instance to the injector for
 * IntentService for inherited members, then takes a BooksClient from the provider and assigns it
 * to mBooksClient. The static create method builds an injector from the same two dependencies.
 */
package com.bratevex.service;

import android.app.IntentService;

import com.bratevex.api.BooksClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GetBooksService_MembersInjector implements MembersInjector<GetBooksService> {
  private final MembersInjector<IntentService> supertypeInjector;
  private final Provider<BooksClient> mBooksClientProvider;

  public GetBooksService_MembersInjector(
      MembersInjector<IntentService> supertypeInjector,
      Provider<BooksClient> mBooksClientProvider) {
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mBooksClientProvider != null;
    this.mBooksClientProvider = mBooksClientProvider;
  }

  @Override
  public void injectMembers(GetBooksService instance) {
    // A null instance fails at once with a NullPointerException, before any member is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    instance.mBooksClient = mBooksClientProvider.get();
  }

  public static MembersInjector<GetBooksService> create(
      MembersInjector<IntentService> supertypeInjector,
      Provider<BooksClient> mBooksClientProvider) {
    return new GetBooksService_MembersInjector(supertypeInjector, mBooksClientProvider);
  }
}
