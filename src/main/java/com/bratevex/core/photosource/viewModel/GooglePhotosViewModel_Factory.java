/*
 * Builds GooglePhotosViewModel instances for Dagger. get() resolves the GooglePhotosRepository
 * provider on each call, and newInstance passes that repository to the constructor.
 */
package com.bratevex.core.photosource.viewModel;

import com.bratevex.core.photosource.repository.GooglePhotosRepository;

import dagger.internal.Provider;

public final class GooglePhotosViewModel_Factory implements Provider<GooglePhotosViewModel> {
  private final Provider<GooglePhotosRepository> repositoryProvider;

  public GooglePhotosViewModel_Factory(Provider<GooglePhotosRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GooglePhotosViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static GooglePhotosViewModel newInstance(GooglePhotosRepository repository) {
    return new GooglePhotosViewModel(repository);
  }
}
