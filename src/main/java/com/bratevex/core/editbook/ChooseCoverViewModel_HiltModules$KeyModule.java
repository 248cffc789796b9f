/*
 * provide takes no input, keeps no state and returns the constant true.
 */
package com.bratevex.core.editbook;

public final class ChooseCoverViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
