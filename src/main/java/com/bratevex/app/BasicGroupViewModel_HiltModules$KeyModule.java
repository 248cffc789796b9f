/*
 * Static provide() always returns true; it takes no input and keeps no state.
 */
package com.bratevex.app;

public final class BasicGroupViewModel_HiltModules$KeyModule {
  public static boolean provide() {
    return true;
  }
}
