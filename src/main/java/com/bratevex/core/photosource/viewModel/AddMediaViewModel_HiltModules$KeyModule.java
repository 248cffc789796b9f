/*
 * Exposes one static method that returns the constant true, with no input and no state.
 */
package com.bratevex.core.photosource.viewModel;

public final class AddMediaViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
