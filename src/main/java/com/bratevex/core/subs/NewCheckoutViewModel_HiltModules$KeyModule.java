/*
 * provide() always returns true, reading no state and taking no input.
 */
package com.bratevex.core.subs;

public final class NewCheckoutViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
