/*
 * Returns the fully qualified name of ContactViewModel as a constant key string.
 */
package com.bratevex.viewmodel;

public final class ContactViewModel_HiltModules$KeyModule {
  public static String provide() {


    return "com.bratevex.viewmodel.ContactViewModel";
  }
}
