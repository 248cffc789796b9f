/*
 * Turns image path strings from intent extras into MomentUpload records and forwards them to
 * QueueMomentUploadsService. They go in batches of at most MAX_UPLOAD_BATCH. The group,
 * datasource, auto-add and start-upload extras are copied onto every batch. Dates from
 * EXTRA_IMAGE_DATES are paired with the paths in order.
 */
package com.bratevex.core.service

import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.util.Log
import androidx.core.app.JobIntentService
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.room.model.moments.MomentUpload
import com.bratevex.utils.Preferences
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

@AndroidEntryPoint
class QueueImagePathsService : Hilt_QueueImagePathsService() {
    override fun onHandleWork(intent: Intent) {
        Log.d("QueueImagePathsService", "onHandleWork: ");
        // If the extra is absent, groupId is -1. The datasource id is read as a Serializable so
        // that an absent extra gives null.
        val groupId = intent.getLongExtra("EXTRA_GROUP_ID", -1)
        val datasourceId = intent.getSerializableExtra("EXTRA_DATASOURCE_ID") as Long?
        val autoAdd = intent.getBooleanExtra("EXTRA_AUTO_ADD", false)
        val caption = intent.getStringExtra("EXTRA_CAPTION")
        val shouldStartUpload = intent.getBooleanExtra("EXTRA_START_UPLOAD", false)
        val photoPaths = intent.getStringArrayListExtra("EXTRA_IMAGE_PATHS")
        val photoDates = intent.getLongArrayExtra("EXTRA_IMAGE_DATES")

        val momentsToUpload = ArrayList<MomentUpload>()

        // The index advances only when a date is used, and blank paths are skipped before that, so
        // dates pair with non-blank paths. With paths [a, "", b] and dates [d1, d2], a gets d1 and
        // b gets d2. Paths left over once the dates run out get the current time.
        var index: Int = 0

        photoPaths?.forEach { path ->
            if (path == null || path.isBlank()) {
                FirebaseCrashlytics.getInstance().log("QueueImagePathsService photo path null with datasource id: $datasourceId")
                return@forEach
            }
            Log.d("QueueImagePathsService", "Creating moment upload for $path...")
            val uri = Uri.parse(path)
            val date = if (photoDates != null && index < photoDates.size) photoDates[index++] else Date().time
            // The path serves as both the URI and the file name. The size is 0 and the Rect is
            // empty, so the width and height are 0.
            val upload = MomentUploadUtils.buildMomentUpload(
                uri, Rect(), date, path, 0.toDouble(), contentResolver
            )
            upload.caption = caption
            momentsToUpload.add(upload)
            // For example, 250 paths are sent as 100 and 100 inside the loop, then the last 50
            // after it.
            val shouldStartUploads = momentsToUpload.size >= MAX_UPLOAD_BATCH
            if (shouldStartUploads) {
                startUploads(groupId, datasourceId, autoAdd, shouldStartUpload, momentsToUpload)
                momentsToUpload.clear()
            }
        }

        // This sends the remainder that did not fill a full batch.
        if (momentsToUpload.size > 0) {
            startUploads(groupId, datasourceId, autoAdd, shouldStartUpload, momentsToUpload)
        }
    }

    private fun startUploads(
        groupId: Long,
        datasourceId: Long?,
        autoAdd: Boolean,
        shouldStartUpload: Boolean,
        momentsToUpload: ArrayList<MomentUpload>
    ) {
        val intent = Intent(this, QueueMomentUploadsService::class.java)
        intent.putExtra("EXTRA_GROUP_ID", groupId)
        intent.putParcelableArrayListExtra(
            "EXTRA_MOMENT_UPLOADS", momentsToUpload
        )
        intent.putExtra("EXTRA_DATASOURCE_ID", datasourceId)
        intent.putExtra("EXTRA_START_UPLOAD", shouldStartUpload)
        intent.putExtra("EXTRA_AUTO_ADD", autoAdd)
        // The preference is read again for each batch: APPROVE_AUTO_ADD when ask-for-each is on,
        // AUTO_ADD otherwise, whatever the autoAdd extra says.
        val mediaUploadType = if (Preferences.autoAddAskForEach(this))
            MediaUploadType.APPROVE_AUTO_ADD else MediaUploadType.AUTO_ADD
        intent.putExtra("EXTRA_MEDIA_UPLOAD_TYPE", mediaUploadType)
        JobIntentService.enqueueWork(
            this,
            QueueMomentUploadsService::class.java,
            QueueMomentUploadsService.JOB_ID,
            intent
        )
    }

    companion object {
        /**
         * JobIntentService expects every piece of work enqueued for this class to use this same
         * job id.
         */
        const val JOB_ID: Int = -1778468367

        // Uploads are handed off in batches of this size
        private const val MAX_UPLOAD_BATCH = 100
    }
}
