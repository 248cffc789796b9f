package com.bratevex.core.photosource.viewModel;

/**
 * Only a static method that returns true.
 */
public final class PhotosViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
