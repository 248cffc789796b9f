/*
 * Fills the injectable fields of a BookAdapter, first whatever the CursorFragmentPagerAdapter
 * injector sets, then mMomentsRequester from its provider, so supertype fields are in place before
 * the subclass field.
 */
package com.bratevex.adapter;

import com.bratevex.utility.MomentsRequester;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BookAdapter_MembersInjector implements MembersInjector<BookAdapter> {
  private final MembersInjector<CursorFragmentPagerAdapter> supertypeInjector;
  private final Provider<MomentsRequester> mMomentsRequesterProvider;

  public BookAdapter_MembersInjector(MembersInjector<CursorFragmentPagerAdapter> supertypeInjector,
      Provider<MomentsRequester> mMomentsRequesterProvider) {
    // These asserts run only with JVM assertions enabled; otherwise a null provider is stored and
    // throws once injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMomentsRequesterProvider != null;
    this.mMomentsRequesterProvider = mMomentsRequesterProvider;
  }

  @Override
  public void injectMembers(BookAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // get() is called on every injection, so whether adapters share one requester depends on the
    // provider's scope.
    instance.mMomentsRequester = mMomentsRequesterProvider.get();
  }

  public static MembersInjector<BookAdapter> create(MembersInjector<CursorFragmentPagerAdapter> supertypeInjector,
      Provider<MomentsRequester> mMomentsRequesterProvider) {
    return new BookAdapter_MembersInjector(supertypeInjector, mMomentsRequesterProvider);
  }
}
