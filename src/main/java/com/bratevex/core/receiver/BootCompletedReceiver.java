/*
 * On boot, pending moment uploads are restarted by enqueueing MomentUploadService with an empty
 * intent. The auto-add group id saved in Preferences is then applied again through
 * setAutoAddGroupId.
 */
package com.bratevex.core.receiver;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.bratevex.core.service.AutoAddService_ExtKt;
import com.bratevex.core.service.MomentUploadService;
import com.bratevex.utils.Preferences;

public class BootCompletedReceiver extends Hilt_BootCompletedReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // The superclass call stays first so Hilt can supply dependencies before the work below.
        super.onReceive(context, intent);

        // Resume pending moment uploads and restore the auto add group
        JobIntentService.enqueueWork(context,
                MomentUploadService.class,
                MomentUploadService.JOB_ID,
                MomentUploadService.EMPTY_INTENT);
        // The value comes from Preferences, since a boot broadcast carries no group id of its own.
        AutoAddService_ExtKt.setAutoAddGroupId(context, Preferences.autoAddGroupId(context));
    }
}
