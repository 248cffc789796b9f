/*
 * Holds a single static method that reads no state and always returns true.
 */
package com.bratevex.core.checkout.giftsub;

public final class GiftSubViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
