/*
 * Returns the fully qualified name of ChatFeedViewModel as a constant key string.
 */
package com.bratevex.viewmodel;

public final class ChatFeedViewModel_HiltModules$KeyModule {
  public static String provide() {


    return "com.bratevex.viewmodel.ChatFeedViewModel";
  }
}
