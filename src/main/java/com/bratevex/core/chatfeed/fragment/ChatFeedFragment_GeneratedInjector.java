/*
 * Declares the one method that injects a ChatFeedFragment's dependencies.
 */
package com.bratevex.core.chatfeed.fragment;

public interface ChatFeedFragment_GeneratedInjector {
  void injectChatFeedFragment(ChatFeedFragment chatFeedFragment);
}
