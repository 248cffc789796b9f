/*
 * Injects a ChatMessageAdapter: after rejecting a null instance it runs the CursorAdapter
 * supertype injector, then sets mMomentsClient and mBooksClient from their providers in that
 * order. Instances come from the static create factory.
 */
package com.bratevex.adapter;

import android.widget.CursorAdapter;

import com.bratevex.api.BooksClient;
import com.bratevex.api.MomentsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatMessageAdapter_MembersInjector implements MembersInjector<ChatMessageAdapter> {
  private final MembersInjector<CursorAdapter> supertypeInjector;
  private final Provider<MomentsClient> mMomentsClientProvider;
  private final Provider<BooksClient> mBooksClientProvider;

  public ChatMessageAdapter_MembersInjector(MembersInjector<CursorAdapter> supertypeInjector,
      Provider<MomentsClient> mMomentsClientProvider, Provider<BooksClient> mBooksClientProvider) {
    // Provider null checks happen only with JVM assertions on; otherwise a null provider surfaces
    // as a NullPointerException in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMomentsClientProvider != null;
    this.mMomentsClientProvider = mMomentsClientProvider;
    assert mBooksClientProvider != null;
    this.mBooksClientProvider = mBooksClientProvider;
  }

  @Override
  public void injectMembers(ChatMessageAdapter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    supertypeInjector.injectMembers(instance);
    // If the moments provider throws, the books client is left unset because the assignments run
    // one after the other.
    instance.mMomentsClient = mMomentsClientProvider.get();
    instance.mBooksClient = mBooksClientProvider.get();
  }

  public static MembersInjector<ChatMessageAdapter> create(MembersInjector<CursorAdapter> supertypeInjector,
      Provider<MomentsClient> mMomentsClientProvider, Provider<BooksClient> mBooksClientProvider) {
    return new ChatMessageAdapter_MembersInjector(supertypeInjector, mMomentsClientProvider, mBooksClientProvider);
  }
}
