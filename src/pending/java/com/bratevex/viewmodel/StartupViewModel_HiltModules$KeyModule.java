/*
 * Returns the fully qualified name of StartupViewModel as a constant key string.
 */
package com.bratevex.viewmodel;

public final class StartupViewModel_HiltModules$KeyModule {
  public static String provide() {


    return "com.bratevex.viewmodel.StartupViewModel";
  }
}
