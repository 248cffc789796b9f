/*
 * Builds FacebookPhotosViewModel instances for Dagger. Each get() resolves the
 * FacebookPhotosRepository provider afresh and hands the value to newInstance, which calls the
 * constructor.
 */
package com.bratevex.core.photosource.viewModel;

import com.bratevex.core.photosource.repository.FacebookPhotosRepository;

import dagger.internal.Provider;

public final class FacebookPhotosViewModel_Factory implements Provider<FacebookPhotosViewModel> {
  private final Provider<FacebookPhotosRepository> repositoryProvider;

  public FacebookPhotosViewModel_Factory(Provider<FacebookPhotosRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public FacebookPhotosViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static FacebookPhotosViewModel newInstance(FacebookPhotosRepository repository) {
    return new FacebookPhotosViewModel(repository);
  }
}
