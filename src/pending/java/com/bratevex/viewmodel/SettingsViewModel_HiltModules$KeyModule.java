/*
 * Returns the fully qualified name of SettingsViewModel as a constant key string.
 */
package com.bratevex.viewmodel;

public final class SettingsViewModel_HiltModules$KeyModule {
  public static String provide() {


    return "com.bratevex.viewmodel.SettingsViewModel";
  }
}
