/*
 * Builds InstagramPhotosViewModel instances for Dagger. Every get() asks the
 * InstagramPhotosRepository provider for a value, and newInstance wraps it in a new view model
 * through the constructor.
 */
package com.bratevex.core.photosource.viewModel;

import com.bratevex.core.photosource.repository.InstagramPhotosRepository;

import dagger.internal.Provider;

public final class InstagramPhotosViewModel_Factory implements Provider<InstagramPhotosViewModel> {
  private final Provider<InstagramPhotosRepository> repositoryProvider;

  public InstagramPhotosViewModel_Factory(Provider<InstagramPhotosRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public InstagramPhotosViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static InstagramPhotosViewModel newInstance(InstagramPhotosRepository repository) {
    return new InstagramPhotosViewModel(repository);
  }
}
