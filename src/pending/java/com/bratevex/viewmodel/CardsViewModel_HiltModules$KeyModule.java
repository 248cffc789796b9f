/*
 * Returns the fully qualified name of CardsViewModel as a constant key string.
 */
package com.bratevex.viewmodel;

public final class CardsViewModel_HiltModules$KeyModule {
  public static String provide() {


    return "com.bratevex.viewmodel.CardsViewModel";
  }
}
