/*
 * Returns the fully qualified name of MomentUploadViewModel as a constant key string.
 */
package com.bratevex.viewmodel;

public final class MomentUploadViewModel_HiltModules$KeyModule {
  public static String provide() {


    return "com.bratevex.viewmodel.MomentUploadViewModel";
  }
}
