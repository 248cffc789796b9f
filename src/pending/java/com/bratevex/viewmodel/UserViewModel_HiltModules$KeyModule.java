/*
 * Returns the fully qualified name of UserViewModel as a constant key string.
 */
package com.bratevex.viewmodel;

public final class UserViewModel_HiltModules$KeyModule {
  public static String provide() {


    return "com.bratevex.viewmodel.UserViewModel";
  }
}
