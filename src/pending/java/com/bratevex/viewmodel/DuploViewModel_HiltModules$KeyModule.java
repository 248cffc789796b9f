/*
 * Returns the fully qualified name of DuploViewModel as a constant key string.
 */
package com.bratevex.viewmodel;

public final class DuploViewModel_HiltModules$KeyModule {
  public static String provide() {


    return "com.bratevex.viewmodel.DuploViewModel";
  }
}
