/*
 * Builds PhotosViewModel with a no-argument constructor, so this factory holds no providers. Its
 * repository and DAO fields are filled separately by PhotosViewModel_MembersInjector.
 */
package com.bratevex.core.photosource.viewModel;

import dagger.internal.Provider;

public final class PhotosViewModel_Factory implements Provider<PhotosViewModel> {
  @Override
  public PhotosViewModel get() {
    return newInstance();
  }

  public static PhotosViewModel newInstance() {
    return new PhotosViewModel();
  }
}
