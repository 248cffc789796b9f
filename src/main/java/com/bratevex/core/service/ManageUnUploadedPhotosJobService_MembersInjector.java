/*
 * Static setters that fill ManageUnUploadedPhotosJobService's momentUploadDao and
 * localFileMediaClient fields. These are the same two dependencies ManageUnUploadedPhotosService
 * gets, without the chat feed client.
 */
package com.bratevex.core.service;

import com.bratevex.models.room.dao.moments.MomentUploadDao;
import com.bratevex.network.LocalFileMediaClient;

public final class ManageUnUploadedPhotosJobService_MembersInjector {
  public static void injectMomentUploadDao(ManageUnUploadedPhotosJobService instance,
      MomentUploadDao momentUploadDao) {
    instance.momentUploadDao = momentUploadDao;
  }

  public static void injectLocalFileMediaClient(ManageUnUploadedPhotosJobService instance,
      LocalFileMediaClient localFileMediaClient) {
    instance.localFileMediaClient = localFileMediaClient;
  }
}
