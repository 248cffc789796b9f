/*
 * Background work that re-queues photos the server reports as not uploaded. Without local image
 * permission onHandleWork returns at once. Otherwise it fetches the list with a blocking call,
 * tags each item for the BRATEVEX API, and then either resets the matching MomentUpload row to
 * PENDING with the server's upload details or inserts a new row. It finally enqueues
 * MomentUploadService to do the uploads, and any exception is logged and ends the run.
 */
package com.bratevex.core.service;

import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.JobIntentService;

import com.bratevex.core.utility.PermissionUtil;
import com.bratevex.models.enums.MomentUploadStatus;
import com.bratevex.models.enums.UploadApi;
import com.bratevex.models.room.dao.moments.MomentUploadDao;
import com.bratevex.models.room.model.media.LocalFileMedia;
import com.bratevex.models.room.model.media.UnUploadedLocalFileMedia;
import com.bratevex.models.room.model.moments.MomentUpload;
import com.bratevex.network.LocalFileMediaClient;
import com.bratevex.network.api.ChatFeedClient;
import com.bratevex.utils.ExceptionUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;

import retrofit2.Response;

public class ManageUnUploadedPhotosService extends Hilt_ManageUnUploadedPhotosService {

    /**
     * Job id passed to JobIntentService.enqueueWork when this service is scheduled.
     */
    public static final int JOB_ID = -640964265;

    /**
     * Filled through ManageUnUploadedPhotosService_MembersInjector.
     */
    MomentUploadDao momentUploadDao;
    LocalFileMediaClient mLocalFileMediaClient;
    ChatFeedClient mChatFeedClient;

    private final SimpleDateFormat mDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    protected void onHandleWork(Intent intent) {
        // check permissions
        if(!PermissionUtil.Companion.hasLocalImagePermissions(this, Build.VERSION.SDK_INT)) {
            return;
        }

        try {
            ArrayList<LocalFileMedia> localFileMedias = new ArrayList<>();

            // Blocking call, so the rest of the method runs only after the server has answered.
            Response<UnUploadedLocalFileMedia> unUploadedResponse = mLocalFileMediaClient.unuploaded(false, true).execute();
            // A failed HTTP status, or a body whose success is false, skips all row changes and
            // does not enqueue MomentUploadService.
            if(null != unUploadedResponse && unUploadedResponse.isSuccessful()) {
                UnUploadedLocalFileMedia unUploadedLocalFileMedia = unUploadedResponse.body();
                UnUploadedLocalFileMedia r = unUploadedLocalFileMedia;
                if(r.getSuccess()) {
                    Log.i("ManageUnUploadedPhotos", r.getLocalFileMedias().size() + " unuploaded photos");
                    for(LocalFileMedia lfm : r.getLocalFileMedias()) {
                        // Every item is tagged with the BRATEVEX api before being copied into its
                        // upload row.
                        lfm.setApi(UploadApi.BRATEVEX);
                        localFileMedias.add(lfm);
                    }

                    // update moment uploads
                    for(LocalFileMedia lfm : localFileMedias) {
                        MomentUpload upload = momentUploadDao.getMomentUploadByUri(lfm.getLocalPath());
                        if(null != upload) {
                            Log.i("ManageUnUploadedPhotos", "Moment upload exists for " + lfm.getLocalPath() + " - resetting status");
                            // reset status to PENDING to let MomentUpload service reuploads them
                            upload.setStatus(MomentUploadStatus.PENDING);
                            // The attempt count starts over from 0 for the re-upload.
                            upload.setAttempts(0);
                            upload.setLocalFileMediaId(lfm.getId());
                            upload.setS3Key(lfm.getS3Key());
                            upload.setUploadUrl(lfm.getUploadUrl());
                            upload.setGroupId(lfm.getGroupId());
                            upload.setApi(lfm.getApi());
                            upload.setMomentId(lfm.getMomentId());
                            momentUploadDao.update(upload);
                        }
                        else {
                            Log.i("ManageUnUploadedPhotos", "Moment upload not found for " + lfm.getLocalPath() + " - creating one");
                            // A new row is built from the server record together with the content
                            // resolver.
                            upload = MomentUploadUtils.INSTANCE.buildMomentUploadFromLocalFileMedia(lfm, getContentResolver());
                            momentUploadDao.insert(upload);
                        }
                    }

                    // start the MomentUploadService which uploads the moments
                    JobIntentService.enqueueWork(ManageUnUploadedPhotosService.this, MomentUploadService.class, MomentUploadService.JOB_ID, MomentUploadService.EMPTY_INTENT);
                }
            }
        }
        catch (Exception e) {
            // Network, database and parse failures all end here. Rows already updated or inserted
            // stay as they are, and MomentUploadService is not enqueued.
            ExceptionUtils.logException(e);
        }
    }
}
