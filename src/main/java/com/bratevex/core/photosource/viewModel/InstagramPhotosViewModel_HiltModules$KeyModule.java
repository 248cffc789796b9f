package com.bratevex.core.photosource.viewModel;

/**
 * provide() is static, takes no input and returns true.
 */
public final class InstagramPhotosViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
