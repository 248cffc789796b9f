/*
 * Builds ChatFeedPhotosViewModel instances around a ChatFeedRepository from the core repository
 * package, not the photosource package the sibling view-model factories draw on. get() resolves
 * the provider once per call.
 */
package com.bratevex.core.photosource.viewModel;

import com.bratevex.core.repository.ChatFeedRepository;

import dagger.internal.Provider;

public final class ChatFeedPhotosViewModel_Factory implements Provider<ChatFeedPhotosViewModel> {
  private final Provider<ChatFeedRepository> repositoryProvider;

  public ChatFeedPhotosViewModel_Factory(Provider<ChatFeedRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ChatFeedPhotosViewModel get() {
    return newInstance(repositoryProvider.get());
  }

  public static ChatFeedPhotosViewModel newInstance(ChatFeedRepository repository) {
    return new ChatFeedPhotosViewModel(repository);
  }
}
