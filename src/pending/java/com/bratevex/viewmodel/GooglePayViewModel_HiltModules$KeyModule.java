/*
 * Returns the fully qualified name of GooglePayViewModel as a constant key string.
 */
package com.bratevex.viewmodel;

public final class GooglePayViewModel_HiltModules$KeyModule {
  public static String provide() {


    return "com.bratevex.viewmodel.GooglePayViewModel";
  }
}
