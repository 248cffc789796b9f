/*
 * On every connectivity change, this logs a debug line and enqueues MomentUploadService with an
 * empty intent, giving pending moment uploads another try. It does not check whether a network is
 * actually available before enqueueing.
 */
package com.bratevex.core.receiver;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.bratevex.core.service.MomentUploadService;

public class ConnectivityChangeReceiver extends Hilt_ConnectivityChangeReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        Log.d("Bratevex", "Connectivity changed!");

        // Try to resume the moment uploads
        JobIntentService.enqueueWork(context,
                MomentUploadService.class,
                MomentUploadService.JOB_ID,
                MomentUploadService.EMPTY_INTENT);
    }
}
