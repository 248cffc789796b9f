package com.bratevex.viewmodel;

/**
 * Supplies the fully qualified AccessoryViewModel class name as its Hilt key.
 */
public final class AccessoryViewModel_HiltModules$KeyModule {
  public static String provide() {


    return "com.bratevex.viewmodel.AccessoryViewModel";
  }
}
