/*
 * A single static method that takes nothing and always returns true.
 */
package com.bratevex.core.photosource.viewModel;

public final class ChatFeedPhotosViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
