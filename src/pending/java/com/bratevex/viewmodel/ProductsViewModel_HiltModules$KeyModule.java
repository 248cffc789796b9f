/*
 * Returns the fully qualified name of ProductsViewModel as a constant key string.
 */
package com.bratevex.viewmodel;

public final class ProductsViewModel_HiltModules$KeyModule {
  public static String provide() {


    return "com.bratevex.viewmodel.ProductsViewModel";
  }
}
