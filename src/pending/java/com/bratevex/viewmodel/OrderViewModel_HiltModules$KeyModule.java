/*
 * Returns the fully qualified name of OrderViewModel as a constant key string.
 */
package com.bratevex.viewmodel;

public final class OrderViewModel_HiltModules$KeyModule {
  public static String provide() {


    return "com.bratevex.viewmodel.OrderViewModel";
  }
}
