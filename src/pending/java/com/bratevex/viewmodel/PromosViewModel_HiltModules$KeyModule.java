/*
 * Returns the fully qualified name of PromosViewModel as a constant key string.
 */
package com.bratevex.viewmodel;

public final class PromosViewModel_HiltModules$KeyModule {
  public static String provide() {


    return "com.bratevex.viewmodel.PromosViewModel";
  }
}
