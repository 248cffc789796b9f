/*
 * Returns the fully qualified name of LoginViewModel as a constant key string.
 */
package com.bratevex.viewmodel;

public final class LoginViewModel_HiltModules$KeyModule {
  public static String provide() {


    return "com.bratevex.viewmodel.LoginViewModel";
  }
}
