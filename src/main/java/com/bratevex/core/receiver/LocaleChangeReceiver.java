/*
 * When the device locale changes, this starts UpdateAppStringsService directly to refresh the app
 * strings. If that start throws, it enqueues the same service as job work instead. Both failures
 * are only logged, so the broadcast never crashes the app.
 */
package com.bratevex.core.receiver;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import com.bratevex.core.service.UpdateAppStringsService;
import com.bratevex.utils.ExceptionUtils;
import com.bratevex.utils.strings.AppStringer;

import javax.inject.Inject;

/**
 * This receiver refreshes the app strings when the device locale changes
 */
public class LocaleChangeReceiver extends Hilt_LocaleChangeReceiver {
    @Inject AppStringer mAppStringer;

    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        try {
            // startService can throw, for example when newer Android versions refuse a background
            // service start. The catch turns that into the job fallback.
            context.startService(new Intent(context, UpdateAppStringsService.class));
        } catch (Exception e) {
            ExceptionUtils.logException(e);

            // Fall back to enqueueing the work
            try {
                // The fallback uses the service's shared JOB_ID and an empty intent, the same
                // pattern as the moment upload receivers.
                JobIntentService.enqueueWork(context, UpdateAppStringsService.class, UpdateAppStringsService.JOB_ID, UpdateAppStringsService.EMPTY_INTENT);
            } catch (Exception anotherException) {
                // A failed fallback is only logged and nothing is rethrown, so the strings are
                // simply not refreshed for this locale change.
                ExceptionUtils.logException(anotherException);
            }
        }
    }
}
