/*
 * Hook that Hilt_ChatFeedInviteActivity casts its component to, so it can inject the activity.
 */
package com.bratevex.core.chatfeed.activity;

public interface ChatFeedInviteActivity_GeneratedInjector {
  void injectChatFeedInviteActivity(ChatFeedInviteActivity chatFeedInviteActivity);

}
