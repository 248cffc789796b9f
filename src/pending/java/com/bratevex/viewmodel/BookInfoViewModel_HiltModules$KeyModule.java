/*
 * Returns the fully qualified name of BookInfoViewModel as a constant key string.
 */
package com.bratevex.viewmodel;

public final class BookInfoViewModel_HiltModules$KeyModule {
  public static String provide() {


    return "com.bratevex.viewmodel.BookInfoViewModel";
  }
}
