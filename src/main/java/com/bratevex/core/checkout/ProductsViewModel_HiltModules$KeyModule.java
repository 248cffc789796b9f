/*
 * Offers one static method that always returns true and keeps no state.
 */
package com.bratevex.core.checkout;

public final class ProductsViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
