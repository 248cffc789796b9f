/*
 * Fills a ChatActivity's injected fields for Dagger. The BratevexActivity injector runs first for
 * the inherited fields, then mMomentsClient and mMediaClient are set from their providers. Both
 * the constructor and create take the same three arguments.
 */
package com.bratevex.activity;

import com.bratevex.core.activity.BratevexActivity;
import com.bratevex.api.MediaClient;
import com.bratevex.api.MomentsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatActivity_MembersInjector implements MembersInjector<ChatActivity> {
  private final MembersInjector<BratevexActivity> supertypeInjector;
  private final Provider<MomentsClient> mMomentsClientProvider;
  private final Provider<MediaClient> mMediaClientProvider;

  public ChatActivity_MembersInjector(
      MembersInjector<BratevexActivity> supertypeInjector,
      Provider<MomentsClient> mMomentsClientProvider,
      Provider<MediaClient> mMediaClientProvider) {
    // Java asserts run only when assertions are enabled; otherwise a null provider is stored here
    // and fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mMomentsClientProvider != null;
    this.mMomentsClientProvider = mMomentsClientProvider;
    assert mMediaClientProvider != null;
    this.mMediaClientProvider = mMediaClientProvider;
  }

  @Override
  public void injectMembers(ChatActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Inherited fields are injected before this class's own, so superclass members are set first.
    supertypeInjector.injectMembers(instance);
    // Each injection calls get() again, so whether activities share a client depends on the
    // provider.
    instance.mMomentsClient = mMomentsClientProvider.get();
    instance.mMediaClient = mMediaClientProvider.get();
  }

  public static MembersInjector<ChatActivity> create(
      MembersInjector<BratevexActivity> supertypeInjector,
      Provider<MomentsClient> mMomentsClientProvider,
      Provider<MediaClient> mMediaClientProvider) {
    return new ChatActivity_MembersInjector(
        supertypeInjector, mMomentsClientProvider, mMediaClientProvider);
  }
}
