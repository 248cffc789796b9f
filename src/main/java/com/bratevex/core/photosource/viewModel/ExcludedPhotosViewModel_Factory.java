/*
 * Builds ExcludedPhotosViewModel instances for Dagger. get() asks the ExcludedPhotosRepository
 * provider for a value on every call, and newInstance passes it to the constructor.
 */
package com.bratevex.core.photosource.viewModel;

import com.bratevex.core.photosource.repository.ExcludedPhotosRepository;

import dagger.internal.Provider;

public final class ExcludedPhotosViewModel_Factory implements Provider<ExcludedPhotosViewModel> {
  private final Provider<ExcludedPhotosRepository> repositoryProvider;

  public ExcludedPhotosViewModel_Factory(Provider<ExcludedPhotosRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ExcludedPhotosViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ExcludedPhotosViewModel newInstance(ExcludedPhotosRepository repository) {
    return new ExcludedPhotosViewModel(repository);
  }
}
