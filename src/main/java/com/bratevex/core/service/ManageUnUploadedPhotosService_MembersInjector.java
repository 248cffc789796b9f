/*
 * Static setters that fill the three package-visible dependency fields of
 * ManageUnUploadedPhotosService: the moment upload DAO, the local file media client and the chat
 * feed client. Each one assigns its argument directly, so any value, null included, is stored as
 * given.
 */
package com.bratevex.core.service;

import com.bratevex.models.room.dao.moments.MomentUploadDao;
import com.bratevex.network.LocalFileMediaClient;
import com.bratevex.network.api.ChatFeedClient;

public final class ManageUnUploadedPhotosService_MembersInjector {
  public static void injectMomentUploadDao(ManageUnUploadedPhotosService instance,
      MomentUploadDao momentUploadDao) {
    instance.momentUploadDao = momentUploadDao;
  }

  public static void injectMLocalFileMediaClient(ManageUnUploadedPhotosService instance,
      LocalFileMediaClient mLocalFileMediaClient) {
    instance.mLocalFileMediaClient = mLocalFileMediaClient;
  }

  public static void injectMChatFeedClient(ManageUnUploadedPhotosService instance,
      ChatFeedClient mChatFeedClient) {
    instance.mChatFeedClient = mChatFeedClient;
  }
}
