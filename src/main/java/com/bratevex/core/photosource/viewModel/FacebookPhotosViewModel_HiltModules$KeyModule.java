package com.bratevex.core.photosource.viewModel;

/**
 * Its static provide() returns the constant true and reads no state.
 */
public final class FacebookPhotosViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
