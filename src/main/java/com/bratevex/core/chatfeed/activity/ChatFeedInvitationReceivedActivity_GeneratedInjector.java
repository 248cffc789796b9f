/*
 * Hook that Hilt_ChatFeedInvitationReceivedActivity casts its component to, so it can inject the
 * activity.
 */
package com.bratevex.core.chatfeed.activity;

public interface ChatFeedInvitationReceivedActivity_GeneratedInjector {
  void injectChatFeedInvitationReceivedActivity(
      ChatFeedInvitationReceivedActivity chatFeedInvitationReceivedActivity);

}
