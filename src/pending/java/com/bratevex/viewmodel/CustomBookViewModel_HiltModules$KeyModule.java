/*
 * Returns the fully qualified name of CustomBookViewModel as a constant key string.
 */
package com.bratevex.viewmodel;

public final class CustomBookViewModel_HiltModules$KeyModule {
  public static String provide() {


    return "com.bratevex.viewmodel.CustomBookViewModel";
  }
}
