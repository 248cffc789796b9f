/*
 * Returns the fully qualified name of ShotStackViewModel as a constant key string.
 */
package com.bratevex.viewmodel;

public final class ShotStackViewModel_HiltModules$KeyModule {
  public static String provide() {


    return "com.bratevex.viewmodel.ShotStackViewModel";
  }
}
