/*
 * Asks the groups client for the status of one downloads id and stores the returned record under
 * the given group. Both ids default to -1 when the intent lacks them. Only a successful response
 * with a non-null downloads object is written, as a single insert that carries the
 * insert-or-replace entry. Any other outcome leaves the provider unchanged, and exceptions are
 * logged.
 */
package com.bratevex.service;

import android.app.IntentService;
import android.content.ContentValues;
import android.content.Intent;

import com.bratevex.core.Bratevex;
import com.bratevex.api.GroupsClient;
import com.bratevex.models.room.model.groups.Downloads;
import com.bratevex.models.room.model.groups.DownloadsResponse;
import com.bratevex.utils.provider.BratevexProvider;

import javax.inject.Inject;

import retrofit2.Response;

public class GetDownloadsService extends IntentService {
    @Inject GroupsClient mGroupsClient;

    public GetDownloadsService() {
        super("GetDownloadsService");
    }

    @Override
    public void onCreate() {
        super.onCreate();

        ((Bratevex) getApplication()).getComponent().inject(this);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        long groupId = intent.getLongExtra("EXTRA_GROUP_ID", -1L);
        long downloadsId = intent.getLongExtra("EXTRA_DOWNLOADS_ID", -1L);

        try {
            Response<DownloadsResponse> downloadsResponseResponse = mGroupsClient.checkDownloadStatus(downloadsId).execute();
            DownloadsResponse downloadsResponse = downloadsResponseResponse.body();

            if (downloadsResponse != null && downloadsResponse.getSuccess()) {
                Downloads downloads = downloadsResponse.getDownloads();
                if (downloads != null) {
                    // The intent's group id is set before the content values are built, so the
                    // stored row is tied to that group.
                    downloads.setGroupId(groupId);
                    ContentValues values = downloads.getContentValues();
                    values.put("__sql_insert_or_replace__", true);
                    getContentResolver().insert(
                            BratevexProvider.DOWNLOADS_CONTENT_URI,
                            values
                    );
                }
            }

        } catch (Exception e) {
            Bratevex.logException(e);
        }
    }
}
