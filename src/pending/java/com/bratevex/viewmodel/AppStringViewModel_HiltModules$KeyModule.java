/*
 * Returns the fully qualified name of AppStringViewModel as a constant key string.
 */
package com.bratevex.viewmodel;

public final class AppStringViewModel_HiltModules$KeyModule {
  public static String provide() {


    return "com.bratevex.viewmodel.AppStringViewModel";
  }
}
