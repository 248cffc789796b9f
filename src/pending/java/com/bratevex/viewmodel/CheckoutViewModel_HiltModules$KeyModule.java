/*
 * Returns the fully qualified name of CheckoutViewModel as a constant key string.
 */
package com.bratevex.viewmodel;

public final class CheckoutViewModel_HiltModules$KeyModule {
  public static String provide() {


    return "com.bratevex.viewmodel.CheckoutViewModel";
  }
}
