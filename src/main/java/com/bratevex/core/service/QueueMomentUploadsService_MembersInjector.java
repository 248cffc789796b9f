/*
 * Fills QueueMomentUploadsService's five @Inject fields, which are the media client, the string
 * lookup and three DAOs, through one static method per field. Each method assigns straight to the
 * field without any check, so whatever the caller passes is stored as is. Direct assignment works
 * because the fields are not private and share this package.
 */
package com.bratevex.core.service;

import com.bratevex.models.room.dao.groups.GroupDao;
import com.bratevex.models.room.dao.moments.MomentDao;
import com.bratevex.models.room.dao.moments.MomentUploadDao;
import com.bratevex.network.LocalFileMediaClient;
import com.bratevex.utils.strings.AppStringer;

public final class QueueMomentUploadsService_MembersInjector {
  public static void injectMLocalFileMediaClient(QueueMomentUploadsService instance,
      LocalFileMediaClient mLocalFileMediaClient) {
    instance.mLocalFileMediaClient = mLocalFileMediaClient;
  }

  public static void injectMAppStringer(QueueMomentUploadsService instance,
      AppStringer mAppStringer) {
    instance.mAppStringer = mAppStringer;
  }

  public static void injectMDao(QueueMomentUploadsService instance, MomentUploadDao mDao) {
    instance.mDao = mDao;
  }

  public static void injectMMomentDao(QueueMomentUploadsService instance, MomentDao mMomentDao) {
    instance.mMomentDao = mMomentDao;
  }

  public static void injectMGroupDao(QueueMomentUploadsService instance, GroupDao mGroupDao) {
    instance.mGroupDao = mGroupDao;
  }
}
