/*
 * Static setters that assign the chat feed repository, the groups repository and AppStringer to
 * ChatFeedPushHandlerService's package-visible fields. Each one only stores its argument, so the
 * calls can come in any order and none of them checks for null.
 */
package com.bratevex.core.service;

import com.bratevex.core.repository.ChatFeedRepository;
import com.bratevex.repositories.GroupsRepository;
import com.bratevex.utils.strings.AppStringer;

public final class ChatFeedPushHandlerService_MembersInjector {
  public static void injectChatFeedRepository(ChatFeedPushHandlerService instance,
      ChatFeedRepository chatFeedRepository) {
    instance.chatFeedRepository = chatFeedRepository;
  }

  public static void injectGroupsRepository(ChatFeedPushHandlerService instance,
      GroupsRepository groupsRepository) {
    instance.groupsRepository = groupsRepository;
  }

  public static void injectApp(ChatFeedPushHandlerService instance, AppStringer app) {
    instance.app = app;
  }
}
