/*
 * Hook that Hilt_ChatFeedPostDetailsActivity casts its component to, so it can inject the
 * activity.
 */
package com.bratevex.core.chatfeed.activity;

public interface ChatFeedPostDetailsActivity_GeneratedInjector {
  void injectChatFeedPostDetailsActivity(ChatFeedPostDetailsActivity chatFeedPostDetailsActivity);

}
