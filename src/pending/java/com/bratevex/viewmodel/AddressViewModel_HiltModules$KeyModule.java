/*
 * Returns the fully qualified name of AddressViewModel as a constant key string.
 */
package com.bratevex.viewmodel;

public final class AddressViewModel_HiltModules$KeyModule {
  public static String provide() {


    return "com.bratevex.viewmodel.AddressViewModel";
  }
}
