/*
 * Returns the fully qualified name of SeriesViewModel as a constant key string.
 */
package com.bratevex.viewmodel;

public final class SeriesViewModel_HiltModules$KeyModule {
  public static String provide() {


    return "com.bratevex.viewmodel.SeriesViewModel";
  }
}
