/*
 * Dagger creates this through create or the constructor and then reuses it. Each injectMembers
 * call first runs the supertype injector on the same instance, then asks the provider for a
 * BooksClient.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;
import com.bratevex.api.BooksClient;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills a BookFragment's injected fields: first those declared on BratevexFragment, then its own
 * BooksClient.
 */
public final class BookFragment_MembersInjector implements MembersInjector<BookFragment> {
  private final MembersInjector<BratevexFragment> supertypeInjector;
  private final Provider<BooksClient> mBooksClientProvider;


  public BookFragment_MembersInjector(
      MembersInjector<BratevexFragment> supertypeInjector,
      Provider<BooksClient> mBooksClientProvider) {  
    // These asserts only run when assertions are enabled. Without them a null collaborator is
    // stored, and injectMembers throws a NullPointerException when it reaches that collaborator.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert mBooksClientProvider != null;
    this.mBooksClientProvider = mBooksClientProvider;
  }

  @Override
  public void injectMembers(BookFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called once per injected fragment, so whether fragments share one client depends on
    // the provider.
    instance.mBooksClient = mBooksClientProvider.get();
  }

  public static MembersInjector<BookFragment> create(
      MembersInjector<BratevexFragment> supertypeInjector,
      Provider<BooksClient> mBooksClientProvider) {  
      return new BookFragment_MembersInjector(supertypeInjector, mBooksClientProvider);
  }
}
