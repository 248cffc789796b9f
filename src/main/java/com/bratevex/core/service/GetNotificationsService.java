package com.bratevex.core.service;

import android.content.Intent;

import com.bratevex.models.room.dao.groups.NotificationDao;
import com.bratevex.models.room.model.groups.Notification;
import com.bratevex.models.room.model.groups.Notifications;
import com.bratevex.network.NotificationsClient;
import com.bratevex.utils.ExceptionUtils;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;
import de.greenrobot.event.EventBus;
import retrofit2.Response;

/**
 * Fetches the user's notifications, replaces the stored ones with them and posts them on EventBus.
 * Started by NotificationsFragment with startService, so each start is one pass on the worker thread.
 */
@AndroidEntryPoint
public class GetNotificationsService extends Hilt_GetNotificationsService {

    @Inject NotificationsClient mNotificationsClient;
    @Inject NotificationDao dao;

    public GetNotificationsService() {
        super("GetNotificationsService");
    }

    /**
     * A missing response or body leaves the stored notifications as they are; any exception is
     * logged and dropped.
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        try {
            Response<Notifications> response = mNotificationsClient.getNotifications().execute();
            Notifications notifications = response != null ? response.body() : null;
            if (notifications == null || notifications.getNotifications() == null) {
                return;
            }

            dao.deleteAll();
            for (Notification notification : notifications.getNotifications()) {
                dao.insert(notification);
            }
            // The stored list, for the screen that shows it (NotificationsFragment).
            EventBus.getDefault().post(notifications);
        } catch (Exception e) {
            ExceptionUtils.logException(e);
        }
    }
}
