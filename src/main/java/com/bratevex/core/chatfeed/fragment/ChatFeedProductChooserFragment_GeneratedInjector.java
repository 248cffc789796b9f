/*
 * Declares the one method that injects a ChatFeedProductChooserFragment's dependencies.
 */
package com.bratevex.core.chatfeed.fragment;

public interface ChatFeedProductChooserFragment_GeneratedInjector {
  void injectChatFeedProductChooserFragment(ChatFeedProductChooserFragment chatFeedProductChooserFragment);
}
