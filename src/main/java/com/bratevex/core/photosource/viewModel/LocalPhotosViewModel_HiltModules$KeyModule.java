package com.bratevex.core.photosource.viewModel;

/**
 * Exposes a static method returning the constant true.
 */
public final class LocalPhotosViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
