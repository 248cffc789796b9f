/*
 * Dagger members injector that fills SeriesPrintsFragment's three client fields from their
 * providers. injectMembers runs the BratevexFragment injector first, then takes one value from
 * each provider per call, and create is a static factory that takes the same four arguments as the
 * constructor.
 */
package com.bratevex.fragment;

import com.bratevex.core.fragment.BratevexFragment;
import com.bratevex.api.BooksClient;
import com.bratevex.api.MediaClient;
import com.bratevex.utility.MomentsRequester;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SeriesPrintsFragment_MembersInjector implements MembersInjector<SeriesPrintsFragment> {
  private final MembersInjector<BratevexFragment> supertypeInjector;
  private final Provider<MomentsRequester> mMomentsRequesterProvider;
  private final Provider<MediaClient> mMediaClientProvider;
  private final Provider<BooksClient> mBooksClientProvider;

  public SeriesPrintsFragment_MembersInjector(
      MembersInjector<BratevexFragment> supertypeInjector,
      Provider<MomentsRequester> mMomentsRequesterProvider,
      Provider<MediaClient> mMediaClientProvider,
      Provider<BooksClient> mBooksClientProvider) {  
    // These checks run only when Java assertions are enabled; otherwise a null argument is stored
    // and fails later in injectMembers.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;  
    assert mMomentsRequesterProvider != null;
    this.mMomentsRequesterProvider = mMomentsRequesterProvider;  
    assert mMediaClientProvider != null;
    this.mMediaClientProvider = mMediaClientProvider;  
    assert mBooksClientProvider != null;
    this.mBooksClientProvider = mBooksClientProvider;
  }

  @Override
  public void injectMembers(SeriesPrintsFragment instance) {  
    // A null target fails at once with a message instead of at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // BratevexFragment's fields are injected before this class's own fields.
    supertypeInjector.injectMembers(instance);
    // The fields are package-private, so this injector in the same package writes them directly;
    // each provider is asked once per injection.
    instance.mMomentsRequester = mMomentsRequesterProvider.get();
    instance.mMediaClient = mMediaClientProvider.get();
    instance.mBooksClient = mBooksClientProvider.get();
  }

  public static MembersInjector<SeriesPrintsFragment> create(
      MembersInjector<BratevexFragment> supertypeInjector,
      Provider<MomentsRequester> mMomentsRequesterProvider,
      Provider<MediaClient> mMediaClientProvider,
      Provider<BooksClient> mBooksClientProvider) {  
      return new SeriesPrintsFragment_MembersInjector(supertypeInjector, mMomentsRequesterProvider, mMediaClientProvider, mBooksClientProvider);
  }
}
