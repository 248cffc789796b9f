/*
 * Exposes ChatFeedPhotosViewModel's key module value as a javax.inject Provider of Boolean.
 */
package com.bratevex.core.photosource.viewModel;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ChatFeedPhotosViewModel_HiltModules_KeyModule_ProvideFactory implements Provider<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static boolean provide() {
    // Throws NullPointerException if the module's provide() returns null.
    return Preconditions.checkNotNullFromProvides(ChatFeedPhotosViewModel_HiltModules$KeyModule.provide());
  }
}
