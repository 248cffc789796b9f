/*
 * Returns the fully qualified name of GroupViewModel as a constant key string.
 */
package com.bratevex.viewmodel;

public final class GroupViewModel_HiltModules$KeyModule {
  public static String provide() {


    return "com.bratevex.viewmodel.GroupViewModel";
  }
}
