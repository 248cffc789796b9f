/*
 * provide() always returns true, reading no state and taking no input.
 */
package com.bratevex.core.subs;

public final class SubsViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
