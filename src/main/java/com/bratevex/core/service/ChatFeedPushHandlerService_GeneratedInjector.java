/*
 * Contract through which the component fills ChatFeedPushHandlerService's injected fields.
 */
package com.bratevex.core.service;

public interface ChatFeedPushHandlerService_GeneratedInjector {
  void injectChatFeedPushHandlerService(ChatFeedPushHandlerService chatFeedPushHandlerService);
}
