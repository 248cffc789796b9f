/*
 * Returns the fully qualified name of BlockViewModel as a constant key string.
 */
package com.bratevex.viewmodel;

public final class BlockViewModel_HiltModules$KeyModule {
  public static String provide() {


    return "com.bratevex.viewmodel.BlockViewModel";
  }
}
