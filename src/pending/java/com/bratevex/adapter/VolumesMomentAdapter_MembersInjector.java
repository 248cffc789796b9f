/*
 * Dagger members injector for VolumesMomentAdapter. injectMembers runs the RecyclerView.Adapter
 * supertype injector and then sets the adapter's mBooksClient and mLocalFileMediaClient fields
 * from their providers, calling each provider once per injection. The providers are held for the
 * injector's lifetime, so repeated injections draw new values from the same providers.
 */
package com.bratevex.adapter;

import android.support.v7.widget.RecyclerView;

import com.bratevex.api.BooksClient;
import com.bratevex.api.LocalFileMediaClient;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VolumesMomentAdapter_MembersInjector
    implements MembersInjector<VolumesMomentAdapter> {
  private final MembersInjector<RecyclerView.Adapter<VolumesMomentAdapter.MomentHolder>> supertypeInjector;
  private final Provider<BooksClient> mBooksClientProvider;
  private final Provider<LocalFileMediaClient> mLocalFileMediaClientProvider;

  public VolumesMomentAdapter_MembersInjector(
      MembersInjector<RecyclerView.Adapter<VolumesMomentAdapter.MomentHolder>> supertypeInjector,
      Provider<BooksClient> mBooksClientProvider,
      Provider<LocalFileMediaClient> mLocalFileMediaClientProvider) {
    // These asserts only check when assertions are enabled; with them off, a null argument is
    // stored and fails only when injectMembers calls it.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mBooksClientProvider != null;
    this.mBooksClientProvider = mBooksClientProvider;
    assert mLocalFileMediaClientProvider != null;
    this.mLocalFileMediaClientProvider = mLocalFileMediaClientProvider;
  }

  @Override
  public void injectMembers(VolumesMomentAdapter instance) {
    // Rejects a null target explicitly rather than failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Superclass members are injected first, then the two client fields in declaration order.
    supertypeInjector.injectMembers(instance);
    instance.mBooksClient = mBooksClientProvider.get();
    instance.mLocalFileMediaClient = mLocalFileMediaClientProvider.get();
  }

  /**
   * Static factory that does the same as calling the constructor.
   */
  public static MembersInjector<VolumesMomentAdapter> create(
      MembersInjector<RecyclerView.Adapter<VolumesMomentAdapter.MomentHolder>> supertypeInjector,
      Provider<BooksClient> mBooksClientProvider,
      Provider<LocalFileMediaClient> mLocalFileMediaClientProvider) {
    return new VolumesMomentAdapter_MembersInjector(
        supertypeInjector, mBooksClientProvider, mLocalFileMediaClientProvider);
  }
}
