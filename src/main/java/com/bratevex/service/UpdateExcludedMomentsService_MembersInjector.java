/*
 * Dagger members injector for UpdateExcludedMomentsService. It first runs the injector for the
 * IntentService supertype, then sets the books client field from its provider. create builds an
 * instance from those two dependencies.
 */
package com.bratevex.service;

import android.app.IntentService;

import com.bratevex.api.BooksClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UpdateExcludedMomentsService_MembersInjector implements MembersInjector<UpdateExcludedMomentsService> {
  private final MembersInjector<IntentService> supertypeInjector;
  private final Provider<BooksClient> mBooksClientProvider;

  public UpdateExcludedMomentsService_MembersInjector(MembersInjector<IntentService> supertypeInjector, Provider<BooksClient> mBooksClientProvider) {  
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mBooksClientProvider != null;
    this.mBooksClientProvider = mBooksClientProvider;
  }

  @Override
  public void injectMembers(UpdateExcludedMomentsService instance) {  
    // A null target is rejected before either injector runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // Calls get on each injection; whether every service receives the same client depends on the
    // provider's scope.
    instance.mBooksClient = mBooksClientProvider.get();
  }

  public static MembersInjector<UpdateExcludedMomentsService> create(MembersInjector<IntentService> supertypeInjector, Provider<BooksClient> mBooksClientProvider) {  
      return new UpdateExcludedMomentsService_MembersInjector(supertypeInjector, mBooksClientProvider);
  }
}
