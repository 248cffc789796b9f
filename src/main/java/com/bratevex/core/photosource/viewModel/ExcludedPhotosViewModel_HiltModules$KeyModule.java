package com.bratevex.core.photosource.viewModel;

/**
 * Offers one static method whose only behaviour is returning true.
 */
public final class ExcludedPhotosViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
