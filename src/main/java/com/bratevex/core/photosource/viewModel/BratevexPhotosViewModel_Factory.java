/*
 * Holds one repository provider. Each get() resolves it and passes the result to newInstance,
 * which calls the view-model constructor.
 */
package com.bratevex.core.photosource.viewModel;

import com.bratevex.core.photosource.repository.BratevexPhotosRepository;

import dagger.internal.Provider;

/**
 * Builds BratevexPhotosViewModel around a BratevexPhotosRepository. Any sharing of that
 * repository depends on its provider's scope.
 */
public final class BratevexPhotosViewModel_Factory implements Provider<BratevexPhotosViewModel> {
  /**
   * Stored unresolved, so the repository is looked up only when get() runs, once per call.
   */
  private final Provider<BratevexPhotosRepository> repositoryProvider;

  public BratevexPhotosViewModel_Factory(Provider<BratevexPhotosRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public BratevexPhotosViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static BratevexPhotosViewModel newInstance(BratevexPhotosRepository repository) {
    return new BratevexPhotosViewModel(repository);
  }
}
