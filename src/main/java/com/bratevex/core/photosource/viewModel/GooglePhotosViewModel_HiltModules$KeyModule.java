package com.bratevex.core.photosource.viewModel;

/**
 * Contains one static method that always answers true.
 */
public final class GooglePhotosViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
