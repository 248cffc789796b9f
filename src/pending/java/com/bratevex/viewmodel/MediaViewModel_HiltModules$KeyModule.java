/*
 * Returns the fully qualified name of MediaViewModel as a constant key string.
 */
package com.bratevex.viewmodel;

public final class MediaViewModel_HiltModules$KeyModule {
  public static String provide() {


    return "com.bratevex.viewmodel.MediaViewModel";
  }
}
