/*
 * Returns the fully qualified name of InviteCodesViewModel as a constant key string.
 */
package com.bratevex.viewmodel;

public final class InviteCodesViewModel_HiltModules$KeyModule {
  public static String provide() {


    return "com.bratevex.viewmodel.InviteCodesViewModel";
  }
}
