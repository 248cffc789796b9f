/*
 * Dagger members injector for BookPreviewActivity: it first runs the BratevexActivity injector,
 * then sets mBooksClient from its provider.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;
import com.bratevex.api.BooksClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookPreviewActivity_MembersInjector implements MembersInjector<BookPreviewActivity> {
  private final MembersInjector<BratevexActivity> supertypeInjector;
  private final Provider<BooksClient> mBooksClientProvider;

  public BookPreviewActivity_MembersInjector(
      MembersInjector<BratevexActivity> supertypeInjector,
      Provider<BooksClient> mBooksClientProvider) {  
    // These checks only run when assertions are enabled.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mBooksClientProvider != null;
    this.mBooksClientProvider = mBooksClientProvider;
  }

  @Override
  public void injectMembers(BookPreviewActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }  
    // The base activity's members are injected before this class's own field.
    supertypeInjector.injectMembers(instance);
    // Asks the provider on every injection, so the provider's binding decides whether instances
    // are shared.
    instance.mBooksClient = mBooksClientProvider.get();
  }

  public static MembersInjector<BookPreviewActivity> create(
      MembersInjector<BratevexActivity> supertypeInjector,
      Provider<BooksClient> mBooksClientProvider) {  
    return new BookPreviewActivity_MembersInjector(supertypeInjector, mBooksClientProvider);
  }
}
