/*
 * Static setters that assign the notifications network client and the notification DAO to
 * GetNotificationsService's package-visible fields, each by a plain assignment with no checks.
 */
package com.bratevex.core.service;

import com.bratevex.models.room.dao.groups.NotificationDao;
import com.bratevex.network.NotificationsClient;

public final class GetNotificationsService_MembersInjector {
  public static void injectMNotificationsClient(GetNotificationsService instance,
      NotificationsClient mNotificationsClient) {
    instance.mNotificationsClient = mNotificationsClient;
  }

  public static void injectDao(GetNotificationsService instance, NotificationDao dao) {
    instance.dao = dao;
  }
}
