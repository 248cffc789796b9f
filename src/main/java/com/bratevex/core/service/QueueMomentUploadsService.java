/*
 * Registers a group's queued MomentUploads with the server and records where each one must go. The
 * uploads are first saved through MomentUploadDao and then sent as one batch with a blocking
 * createBatch call. Each saved row is then either removed, when the server says no upload is
 * needed, or updated with the moment id, S3 key and upload URL it returned. A successful batch may
 * also post an auto-add notification and enqueue MomentUploadService. Outcomes are posted as the
 * nested events on the default EventBus, and any exception deletes the rows this run inserted.
 */
package com.bratevex.core.service;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Build;
import android.provider.MediaStore;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.bratevex.core.Bratevex;
import com.bratevex.core.R;
import com.bratevex.core.activity.HomeActivity;
import com.bratevex.models.enums.LocalFileMediaState;
import com.bratevex.models.enums.MediaUploadType;
import com.bratevex.models.room.dao.groups.GroupDao;
import com.bratevex.models.room.dao.moments.MomentDao;
import com.bratevex.models.room.dao.moments.MomentUploadDao;
import com.bratevex.models.room.model.groups.Group;
import com.bratevex.models.room.model.media.LocalFileMedia;
import com.bratevex.models.room.model.media.LocalFileMediaBatch;
import com.bratevex.models.room.model.media.LocalFileMediaBatchResponse;
import com.bratevex.models.room.model.media.LocalFileMediaResponse;
import com.bratevex.models.room.model.moments.Moment;
import com.bratevex.models.room.model.moments.MomentUpload;
import com.bratevex.network.LocalFileMediaClient;
import com.bratevex.utils.ExceptionUtils;
import com.bratevex.utils.Preferences;
import com.bratevex.utils.PreferencesHelper;
import com.bratevex.utils.strings.AppStringer;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Date;

import javax.inject.Inject;

import retrofit2.Call;
import retrofit2.Response;

public class QueueMomentUploadsService extends Hilt_QueueMomentUploadsService {

    public static final int JOB_ID = -552252300;

    /**
     * Network client whose createBatch call runs synchronously on the work thread.
     */
    @Inject LocalFileMediaClient mLocalFileMediaClient;
    @Inject AppStringer mAppStringer;
    @Inject MomentUploadDao mDao;
    @Inject MomentDao mMomentDao;
    @Inject GroupDao mGroupDao;

    @Override
    protected void onHandleWork(Intent intent) {

        long groupId = intent.getLongExtra("EXTRA_GROUP_ID", -1);
        // Boxed and nullable; when the extra is absent, the batch is built with a null data-source
        // id.
        Long dataSourceId = (Long) intent.getSerializableExtra("EXTRA_DATASOURCE_ID");
        ArrayList<MomentUpload> uploads = intent.getParcelableArrayListExtra("EXTRA_MOMENT_UPLOADS");

        // A null or empty list ends the work without posting any event.
        if(uploads != null && !uploads.isEmpty()) {
            // Remove previously uploaded moments.
            mDao.deleteUploadedMoments();

            // Every upload is stamped with this run's group id before insertion, because rows are
            // later found and deleted by group id and URI.
            for(MomentUpload upload : uploads) {
                upload.setGroupId(groupId);
            }

            // The rows must exist before the response loop, which finds them by group and local
            // path to update or delete them.
            mDao.insert(uploads);

            // Read back from the Serializable extra; QueueImageUrisService sends PHOTO_EXTENSION,
            // and the value is null if the extra is absent.
            MediaUploadType mediaUploadType = (MediaUploadType) intent.getSerializableExtra("EXTRA_MEDIA_UPLOAD_TYPE");

            Log.d("QueueMomentUploadsServi","Queuing " + uploads.size() + " photos for upload...");

            try {
                // All uploads go in one request, so the group, data source and media type apply to
                // the whole batch.
                LocalFileMediaBatch localFileMediaBatch = new LocalFileMediaBatch(
                    groupId,
                    dataSourceId,
                    uploads,
                    false,
                    null,
                    mediaUploadType
                );
                Call<LocalFileMediaBatchResponse> call = mLocalFileMediaClient.createBatch(
                    localFileMediaBatch
                );
                // execute() blocks until the server answers; network errors throw and land in the
                // catch below.
                Response<LocalFileMediaBatchResponse> response = call.execute();
                // Retrofit gives a null body for non-2xx responses, which leads to the failure
                // branch with the generic message.
                LocalFileMediaBatchResponse localFileMediaBatchResponse = response.body();

                if(localFileMediaBatchResponse != null && localFileMediaBatchResponse.getSuccess()){

                    // Stores the check time in milliseconds under a per-group key, for example
                    // last_local_bucket_check_42 for group 42.
                    PreferencesHelper.set(
                        "last_local_bucket_check_" + groupId,
                        new Date().getTime(),
                        this
                    );

                    // Results that do not report success are skipped, and their rows stay as
                    // inserted.
                    for (LocalFileMediaResponse mediaResponse : localFileMediaBatchResponse.getResults()) {

                        if (mediaResponse.getSuccess()) {
                            LocalFileMedia localFileMedia = mediaResponse.getLocalFileMedia();
                            Moment momentLocalFileMedia = localFileMedia.getMoment();

                            // A server moment that needs no upload and is not in the LOCAL state
                            // means the file is already handled, so its queued row is dropped.
                            if (momentLocalFileMedia != null && !mediaResponse.getNeedsUpload() && momentLocalFileMedia.getLocalFileMediaState() != LocalFileMediaState.LOCAL) {

                                Log.d(
                                    "QueueMomentUploadsServi",
                                    "Removing " + localFileMedia.getLocalPath() + " from the queue..."
                                );

                                // Deletion goes by group and local path, so the path the server
                                // sends back must equal the URI stored at insert.
                                if (localFileMedia.getLocalPath() != null) {
                                    mDao.deleteMomentUploadByUri(
                                        groupId,
                                        localFileMedia.getLocalPath()
                                    );
                                }

                            } else if ((momentLocalFileMedia != null || localFileMedia.getMomentId() > 0)) {
                                // When the server returned a moment, or at least a positive moment
                                // id, the stored row receives the ids, S3 key and upload URL that
                                // the later upload needs.
                                String uri = localFileMedia.getLocalPath();
                                MomentUpload moment = mDao.getMomentUploadByGroupIdUri(groupId, uri);

                                // The embedded moment's id takes precedence over the bare moment
                                // id when both are present.
                                if (momentLocalFileMedia != null) {
                                    moment.setMomentId(momentLocalFileMedia.getId());
                                } else {
                                    moment.setMomentId(localFileMedia.getMomentId());
                                }

                                moment.setLocalFileMediaId(
                                    localFileMedia.getId()
                                );
                                moment.setS3Key(
                                    localFileMedia.getS3Key()
                                );
                                moment.setUploadUrl(
                                    localFileMedia.getUploadUrl()
                                );
                                mDao.update(
                                    moment
                                );
                            } else {
                                // Neither a moment nor a moment id came back, so the row keeps its
                                // inserted state and the case is only logged.
                                Log.e("QueueMomentUploadsServi", "createBatch Response: LocalFileMediaMoment == null & LocalFileMedia.getMomentId() < 1 -- which is bad, the server should have given us one of these.", new IllegalStateException());
                            }
                        }
                    }

                    // The auto-add notification is shown only when this run came from auto-add, a
                    // target group is set (not -1), and the user is not asked to confirm each
                    // photo.
                    if (intent.getBooleanExtra("EXTRA_AUTO_ADD", false) && Preferences.autoAddGroupId(this) != -1L && !Preferences.autoAddAskForEach(this)) {
                        Cursor cursor = null;
                        // Stays -1 when the query returns null or no rows, which selects the
                        // generic message below.
                        int count = -1;
                        try {
                            // Counts external images taken after the stored auto-add start time,
                            // which is passed as a string selection argument.
                            cursor = getContentResolver().query(
                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                new String[] {
                                    android.provider.BaseColumns._ID,
                                    MediaStore.Images.ImageColumns.DATA,
                                    MediaStore.Images.ImageColumns.DATE_TAKEN},
                                MediaStore.Images.ImageColumns.DATE_TAKEN + ">?",
                                new String[] { Long.toString(Preferences.autoAddStartTime(this)) },
                                null
                            );

                            // moveToFirst is false for an empty cursor, so count is set only when
                            // there is at least one row.
                            if (cursor != null && cursor.moveToFirst()) {
                                count = cursor.getCount();
                            }
                        } finally {
                            // Closed in finally, so the cursor is released even if the query or
                            // the count throws.
                            if (cursor != null) {
                                cursor.close();
                            }
                        }

                        // Stays empty when the group is not in the local database, so the message
                        // then names no group.
                        String groupName = "";
                        Group group = mGroupDao.getGroupByIdSync(Preferences.autoAddGroupId(this));
                        if (group != null) {
                            groupName = group.getTitle();
                        }
                        String message = mAppStringer.str(
                            "photos_added_to_",
                            R.string.photos_added_to_
                        );
                        // For example, count 1 gives the one-photo text with the group name, count
                        // 7 gives the multiple-photos text with 7 and the name, and 0 or -1 keeps
                        // the generic text.
                        if (count > 0) {
                            if (count == 1) {
                                message = mAppStringer.str(
                                    "one_photo_added_to_",
                                    R.string.one_photo_added_to_,
                                    groupName
                                );
                            } else {
                                message = mAppStringer.str(
                                    "multiple_photos_added_to_",
                                    R.string.multiple_photos_added_to_,
                                    count,
                                    groupName
                                );
                            }
                        }

                        // Opens HomeActivity with the auto-add group flagged, clearing activities
                        // above it and its existing task.
                        Intent autoAddActivity = new Intent(this, HomeActivity.class);
                        autoAddActivity.putExtra("EXTRA_OPEN_AUTO_ADD_GROUP", true);
                        autoAddActivity.setFlags(
                            Intent.FLAG_ACTIVITY_CLEAR_TOP |
                                Intent.FLAG_ACTIVITY_CLEAR_TASK
                        );
                        Notification.Builder builder = null;
                        // From Android O a notification needs a channel, so the auto-add channel
                        // id is given; older versions use the constructor without a channel.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            builder = new Notification.Builder(
                                this,
                                Bratevex.Companion.getCHANNEL_ID_AUTO_ADD_NOTIFICATION()
                            );
                        } else {
                            builder = new Notification.Builder(this);
                        }
                        // Immutable PendingIntent with request code 0; tapping it opens the intent
                        // above, and auto-cancel dismisses the notification.
                        builder = builder
                            .setContentIntent(
                                PendingIntent.getActivity(
                                    this,
                                    0,
                                    autoAddActivity,
                                    PendingIntent.FLAG_IMMUTABLE
                                )
                            )
                            .setSmallIcon(R.drawable.ic_bratevex_notification)
                            .setContentTitle(
                                mAppStringer.str(
                                    "bratevex_auto_add",
                                    R.string.bratevex_auto_add
                                )
                            )
                            .setContentText(message)
                            .setTicker(message)
                            .setAutoCancel(true)
                            .setColor(ContextCompat.getColor(this, R.color.primary_color));
                        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                        // Fixed id 2, so each new auto-add notification replaces the previous one
                        // instead of stacking.
                        notificationManager.notify(
                            2,
                            builder.build()
                        );
                    }

                    // EXTRA_START_UPLOAD defaults to true when absent, and auto-add runs always
                    // start MomentUploadService, which is enqueued with its empty intent.
                    if(intent.getBooleanExtra("EXTRA_START_UPLOAD", true) || intent.getBooleanExtra("EXTRA_AUTO_ADD", false)){
                        Log.d("QueueMomentUploadsServi", "debugUpload: -- start MomentUpload from QueueMomentUploadService");
                        enqueueWork(this, MomentUploadService.class, MomentUploadService.JOB_ID, MomentUploadService.EMPTY_INTENT);
                    }

                    // Posted only after every result has been applied and any follow-up work
                    // queued.
                    EventBus.getDefault().post(new QueueMomentUploadSucceededEvent());
                } else {
                    // Prefers the server's own error text; with a null body it falls back to the
                    // localized failure string.
                    String error = localFileMediaBatchResponse != null ? localFileMediaBatchResponse.getError() : mAppStringer.str(
                        "failed_to_upload_photos",
                        R.string.failed_to_upload_photos
                    );
                    EventBus.getDefault().post(new QueueMomentUploadFailedEvent(error));
                }
            } catch(Exception e){
                ExceptionUtils.logException(e);
                // getLocalizedMessage may be null, so listeners can receive a null error.
                EventBus.getDefault().post(new QueueMomentUploadFailedEvent(e.getLocalizedMessage()));
                // Undoes this run's inserts by deleting each upload by group and URI, so rows the
                // server never registered do not stay queued.
                for(MomentUpload upload : uploads){
                    mDao.deleteMomentUploadByUri(
                        groupId,
                        upload.getUri()
                    );
                }
            }
        }
    }

    /**
     * Posted after a successful batch; it carries no data.
     */
    public class QueueMomentUploadSucceededEvent {
    }

    /**
     * Carries the server error, the localized fallback, or the exception message.
     */
    public class QueueMomentUploadFailedEvent {
        private final String mError;

        public QueueMomentUploadFailedEvent(String error) {
            mError = error;
        }
    }
}
