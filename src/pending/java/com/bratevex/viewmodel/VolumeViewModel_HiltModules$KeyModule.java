/*
 * Returns the fully qualified name of VolumeViewModel as a constant key string.
 */
package com.bratevex.viewmodel;

public final class VolumeViewModel_HiltModules$KeyModule {
  public static String provide() {


    return "com.bratevex.viewmodel.VolumeViewModel";
  }
}
