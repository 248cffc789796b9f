/*
 * Hook that Hilt_ChatFeedProductActivity casts its component to, so it can inject the activity.
 */
package com.bratevex.core.chatfeed.activity;

public interface ChatFeedProductActivity_GeneratedInjector {
  void injectChatFeedProductActivity(ChatFeedProductActivity chatFeedProductActivity);

}
