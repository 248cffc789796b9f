/*
 * Runs auto-add as a started foreground service. onStartCommand builds an ongoing notification
 * whose tap opens HomeActivity and whose action broadcasts a disable request to AutoAddReceiver.
 * It then observes the configured group from GroupDao. The first group emission sets the
 * notification text, promotes the service to the foreground, registers an AutoAddObserver on the
 * external images MediaStore URI and detaches the group observer. onDestroy undoes each step that
 * ran, and sRunning together with mGroupObserver keeps repeated start commands from setting this
 * up twice.
 */
package com.bratevex.core.service;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.bratevex.core.Bratevex;
import com.bratevex.core.R;
import com.bratevex.core.activity.HomeActivity;
import com.bratevex.core.observer.AutoAddObserver;
import com.bratevex.core.receiver.AutoAddReceiver;
import com.bratevex.models.room.dao.groups.GroupDao;
import com.bratevex.models.room.model.groups.Group;
import com.bratevex.utils.Preferences;
import com.bratevex.utils.strings.AppStringer;

public class AutoAddService extends Hilt_AutoAddService {

    /**
     * Filled through AutoAddService_MembersInjector; onStartCommand and the group observer read
     * both without null checks.
     */
    GroupDao mGroupDao;
    AppStringer mAppStringer;
    /**
     * Static, so it is shared by every instance in the process. It becomes true only after
     * foreground promotion and content observer registration, and onDestroy clears it.
     */
    private static boolean sRunning = false;
    private static final int NOTIFICATION_ID = 1502168963;

    /**
     * Null until the first group emission; onDestroy uses null to tell that there is no
     * registration to undo.
     */
    private AutoAddObserver mAutoSyncObserver;

    /**
     * Kept so onDestroy can detach the observer if the service stops before the group ever
     * emitted.
     */
    private LiveData<Group> mGroupLiveData;
    private Observer<Group> mGroupObserver;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        super.onStartCommand(intent, flags, startId);

        Log.d("Bratevex", "AutoAddService started...");

        // sRunning is still false between this call and the first emission, so mGroupObserver
        // guards that window; without it a second start command would attach a second observer.
        // mGroupObserver is never reset, so an instance sets up only once.
        if(!sRunning && mGroupObserver == null) {
            final long groupId = Preferences.autoAddGroupId(this);

            // building a foreground service requires a persistent notification...
            final Notification.Builder builder;
            // Before API 26 the builder takes no channel; from API 26 the notification goes on the
            // auto-add channel.
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                builder = new Notification.Builder(this);
            }
            else {
                builder = new Notification.Builder(this, Bratevex.Companion.getCHANNEL_ID_AUTO_ADD_ENABLED());
            }

            Intent openAppIntent = new Intent(this, HomeActivity.class);
            // The extra asks HomeActivity to open the auto-add group; the flags clear existing
            // activities in the task.
            openAppIntent.putExtra("EXTRA_OPEN_AUTO_ADD_GROUP", true);
            openAppIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            builder.setContentIntent(PendingIntent.getActivity(this, 0, openAppIntent, PendingIntent.FLAG_IMMUTABLE));
            builder.setSmallIcon(R.drawable.ic_notification_logo_round_transparent);
            builder.setContentTitle(mAppStringer.str("bratevex_auto_add", R.string.bratevex_auto_add));
            builder.setContentText(mAppStringer.str("bratevex_auto_add_is_enabled", R.string.bratevex_auto_add_is_enabled));
            builder.setTicker(mAppStringer.str("bratevex_auto_add_is_enabled", R.string.bratevex_auto_add_is_enabled));
            builder.setOngoing(true);
            builder.setColor(ContextCompat.getColor(this, R.color.primary_color));
            Intent removeIntent = new Intent(this, AutoAddReceiver.class);
            // The disable action carries groupId -1 in its data URI to AutoAddReceiver.
            removeIntent.setData(Uri.parse("bratevex-autoadd://auto_add?groupId=-1"));
            builder.addAction(R.drawable.ic_notification_logo_round_transparent_plain, mAppStringer.str("disable", R.string.disable), PendingIntent.getBroadcast(AutoAddService.this, 0, removeIntent, PendingIntent.FLAG_IMMUTABLE));

            // Runs on the first emission only, because it removes itself at the end, so foreground
            // promotion and registration each happen once.
            final Observer<Group> observer = new Observer<Group>() {
                @Override
                public void onChanged(Group group) {
                    // A missing group still yields a notification, with an empty title in the
                    // text.
                    String groupString = group != null ? group.getTitle() : "";

                    Notification.BigTextStyle bigText = new Notification.BigTextStyle(builder);
                    // The wording depends on the ask-for-each preference as read at this moment;
                    // the group title is passed as the format argument.
                    String notificationText = mAppStringer.str(
                            Preferences.autoAddAskForEach(AutoAddService.this) ? "bratevex_auto_add_ask_notification" : "bratevex_auto_add_automatic_notification",
                            Preferences.autoAddAskForEach(AutoAddService.this) ? R.string.bratevex_auto_add_ask_notification : R.string.bratevex_auto_add_automatic_notification,
                            groupString
                    );
                    bigText.bigText(notificationText);
                    // BigTextStyle.build builds the wrapped builder, so the title, actions, icon
                    // and flags set above are kept.
                    Notification notification = bigText.build();

                    // start as a foreground service; Android 10+ also takes a service type
                    if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_DATA_SYNC);
                    }
                    else {
                        startForeground(NOTIFICATION_ID, notification);
                    }

                    // Set up the observer that watches for new images
                    mAutoSyncObserver = new AutoAddObserver(AutoAddService.this, mGroupDao);
                    // Register the observer
                    getContentResolver().registerContentObserver(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                            true, mAutoSyncObserver);

                    // Set only after registration, so true means the content observer is live.
                    sRunning = true;
                    // Later changes to the group no longer touch the notification or the observer.
                    mGroupLiveData.removeObserver(this);
                }
            };
            // mGroupLiveData must be assigned before observeForever, because a LiveData that
            // already holds a value calls onChanged at once, and that callback removes itself
            // through this field.
            mGroupLiveData = mGroupDao.getGroupById(groupId);
            mGroupObserver = observer;
            mGroupLiveData.observeForever(observer);
        }

        // START_STICKY asks the system to recreate the service if it is killed; the intent is only
        // passed to super, so a null redelivered intent is not read here.
        return START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Started only; binding is not supported.
        return null;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        Log.d("Bratevex", "AutoAddService stopped...");

        // Covers a stop before the first emission, when the observer is still attached.
        if(null != mGroupLiveData) {
            mGroupLiveData.removeObserver(mGroupObserver);
        }

        if(null != mAutoSyncObserver) {
            getContentResolver().unregisterContentObserver(mAutoSyncObserver);
            mAutoSyncObserver.unregister();
        }

        // Cleared even if setup never finished, so a later instance can set up again.
        sRunning = false;
    }
}
