package com.bratevex.core.photosource.viewModel;

public final class BratevexPhotosViewModel_HiltModules$KeyModule {
  /**
   * The constant true only marks BratevexPhotosViewModel as a registered view-model key.
   */
  public static boolean provide() {
    return true;
  }
}
