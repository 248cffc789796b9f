package com.bratevex.core.photosource.viewModel;

/**
 * One static method, no parameters, returning the constant true.
 */
public final class FiltersViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
