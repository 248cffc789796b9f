/*
 * Builds LocalPhotosViewModel instances for Dagger. get() resolves the LocalPhotosRepository
 * provider each time, and newInstance passes the result to the constructor.
 */
package com.bratevex.core.photosource.viewModel;

import com.bratevex.core.photosource.repository.LocalPhotosRepository;

import dagger.internal.Provider;

public final class LocalPhotosViewModel_Factory implements Provider<LocalPhotosViewModel> {
  private final Provider<LocalPhotosRepository> repositoryProvider;

  public LocalPhotosViewModel_Factory(Provider<LocalPhotosRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LocalPhotosViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static LocalPhotosViewModel newInstance(LocalPhotosRepository repository) {
    return new LocalPhotosViewModel(repository);
  }
}
