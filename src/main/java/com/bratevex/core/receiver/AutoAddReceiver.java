/*
 * Handles taps on notification actions. A tap carrying a data URI stores the group id taken from
 * its groupId parameter through setAutoAddGroupId. A tap carrying a photo path hands that single
 * photo to QueueImagePathsService as auto-added work for the group stored in Preferences. In both
 * cases the notification with id 2 is dismissed afterwards.
 */
package com.bratevex.core.receiver;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import androidx.core.app.JobIntentService;

import com.bratevex.core.service.AutoAddService_ExtKt;
import com.bratevex.core.service.QueueImagePathsService;
import com.bratevex.utils.Preferences;

import java.util.ArrayList;

/**
 * This receiver will respond to user input on our notification actions
 */
public class AutoAddReceiver extends Hilt_AutoAddReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // With Hilt, the superclass onReceive is where dependencies are supplied, so this call
        // stays ahead of the receiver's own work.
        super.onReceive(context, intent);

        Uri autoGroupSettingUri = intent.getData();
        // The URI branch wins, so an intent with both data and a photo path only updates the
        // group. The URI must carry a numeric groupId, because Long.parseLong throws on a missing
        // or non-numeric value.
        if (autoGroupSettingUri != null) {
            // Save the groupId carried by the uri
            AutoAddService_ExtKt.setAutoAddGroupId(context, Long.parseLong(
                autoGroupSettingUri.getQueryParameter("groupId")
            ));
        } else if (intent.hasExtra("EXTRA_PHOTO_PATH")) {
            // Otherwise we're processing an image that was just added
            String imagePath = intent.getStringExtra("EXTRA_PHOTO_PATH");

            // The service takes a list of paths, so the single path is wrapped in a one-element
            // list.
            ArrayList<String> imagePaths = new ArrayList<>();
            imagePaths.add(imagePath);

            // The date falls back to the current time when no date extra was sent. The one-element
            // array lines up by index with imagePaths.
            long[] imageDates = { intent.getLongExtra("EXTRA_PHOTO_DATE", System.currentTimeMillis()) };

            // Queue the image for the service
            Intent movePhotosIntent = new Intent(context, QueueImagePathsService.class);
            // The group id is read from Preferences when the action is tapped, not from the
            // incoming intent.
            movePhotosIntent.putExtra("EXTRA_GROUP_ID", Preferences.autoAddGroupId(context));
            movePhotosIntent.putExtra("EXTRA_IMAGE_PATHS", imagePaths);
            movePhotosIntent.putExtra("EXTRA_IMAGE_DATES", imageDates);
            movePhotosIntent.putExtra("EXTRA_AUTO_ADD", true);
            // JobIntentService needs the same job id for every enqueue of a given service class,
            // which is why the shared JOB_ID constant is used.
            JobIntentService.enqueueWork(context, QueueImagePathsService.class, QueueImagePathsService.JOB_ID, movePhotosIntent);
        }

        // Cancel the notification when selected
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // This runs after either branch, and also when the intent has neither data nor a photo
        // path.
        notificationManager.cancel(2);
    }
}
