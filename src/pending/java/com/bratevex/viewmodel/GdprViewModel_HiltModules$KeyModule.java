/*
 * Returns the fully qualified name of GdprViewModel as a constant key string.
 */
package com.bratevex.viewmodel;

public final class GdprViewModel_HiltModules$KeyModule {
  public static String provide() {


    return "com.bratevex.viewmodel.GdprViewModel";
  }
}
