/*
 * Updates one moment row through the content provider, setting its print flag from the intent and,
 * when the cropped URL extra is present, its print URL as well; the row is matched on the moment
 * id extra.
 */
package com.bratevex.service;

import android.app.IntentService;
import android.content.ContentValues;
import android.content.Intent;

import com.bratevex.utils.provider.BratevexProvider;

public class TogglePrintService extends IntentService
{
    public TogglePrintService()
    {
        super("TogglePrintService");
    }

    @Override
    protected void onHandleIntent(Intent intent)
    {
        long momentId = intent.getLongExtra("EXTRA_MOMENT_ID", -1);
        boolean isPrint = intent.getBooleanExtra("EXTRA_IS_PRINT", false);
        String croppedUrl = intent.getStringExtra("EXTRA_CROPPED_URL");

        ContentValues cv = new ContentValues();
        cv.put("is_print", isPrint);
        // A missing cropped URL leaves the stored print URL as it is instead of overwriting it
        // with null.
        if (croppedUrl != null)
        {
            cv.put("skewy_print_url", croppedUrl);
        }

        getContentResolver().update(BratevexProvider.MOMENT_CONTENT_URI, cv, "id=?", new String[]{ Long.toString(momentId) });
    }
}
