package com.bratevex.core.viewmodel;

/**
 * Marks AccessoryViewModel as a Hilt view model; its class is the key.
 */
public final class AccessoryViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
