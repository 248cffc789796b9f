/*
 * Background job that turns image path strings from its intent into MomentUpload objects and
 * forwards them to QueueMomentUploadsService. It reads the group, datasource, auto-add flag,
 * caption, start flag, paths and optional taken dates from extras. Blank or null paths are logged
 * to Crashlytics and skipped. Uploads are collected and sent in batches of at most 100, each as
 * its own enqueued job carrying the same settings.
 */
package com.bratevex.service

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
class QueueImagePathsService : androidx.core.app.JobIntentService() {
    companion object {
        /**
         * Identifies this job to JobIntentService, so it must not clash with another job ID in the
         * app.
         */
        const val JOB_ID = -1778468367
    }

    override fun onHandleWork(intent: Intent) {
        Log.d("QueueImagePathsService", "onHandleWork: ")
        val groupId: Long = intent.getLongExtra("EXTRA_GROUP_ID", -1)
        // Read as a Serializable so that a missing datasource stays null instead of defaulting to
        // a number.
        val datasourceId: Long? = intent.getSerializableExtra("EXTRA_DATASOURCE_ID") as Long?
        val autoAdd: Boolean = intent.getBooleanExtra("EXTRA_AUTO_ADD", false)
        val caption: String? = intent.getStringExtra("EXTRA_CAPTION")
        val shouldStartUpload: Boolean = intent.getBooleanExtra("EXTRA_START_UPLOAD", false)
        val imagePaths: ArrayList<String?>? = intent.getStringArrayListExtra("EXTRA_IMAGE_PATHS")
        val dates: LongArray? = intent.getLongArrayExtra("EXTRA_IMAGE_DATES")
        val momentUploads: ArrayList<MomentUpload> = ArrayList<MomentUpload>()
        imagePaths?.let {
            // The index advances only when a non-blank path uses a date, so dates line up with the
            // non-blank paths. For paths [a, null, b] and dates [d0, d1], a gets d0 and b gets d1.
            // Paths beyond the end of the dates array use the current time.
            var i = 0
            for (imagePath in imagePaths) {
                if (imagePath.isNullOrBlank()) {
                    val firebaseCrashlytics = FirebaseCrashlytics.getInstance()
                    firebaseCrashlytics.log("QueueImagePathsService photo path null with datasource id: $datasourceId")
                } else {
                    Log.d("QueueImagePathsService", "Creating moment upload for $imagePath...")
                    val uri = Uri.parse(imagePath)
                    val dateMillis =
                        if (dates != null && i < dates.size) dates[i++] else Date().time
                    val preMomentUpload: MomentUpload =
                        MomentUploadUtils.buildMomentUpload(
                            uri,
                            Rect(),
                            dateMillis,
                            imagePath,
                            0.0,
                            contentResolver
                        )
                    preMomentUpload.caption = caption
                    momentUploads.add(preMomentUpload)
                    // Limits each forwarded job to 100 uploads. For example, 250 valid paths
                    // produce jobs of 100 and 100 here, and the last 50 are sent at the end.
                    if (momentUploads.size >= 100) {
                        startUploads(
                            groupId,
                            datasourceId,
                            autoAdd,
                            shouldStartUpload,
                            momentUploads
                        )
                        // Emptying the list starts the next batch.
                        momentUploads.clear()
                    }
                }
            }
        }
        // Sends any partial last batch; when no path produced an upload, no job is queued.
        if (momentUploads.size > 0) {
            startUploads(groupId, datasourceId, autoAdd, shouldStartUpload, momentUploads)
        }
    }

    /**
     * Builds one job carrying this batch. The media upload type is APPROVE_AUTO_ADD when
     * Preferences say to ask for each item, and AUTO_ADD otherwise.
     */
    private fun startUploads(
        groupId: Long,
        datasourceId: Long?,
        autoAdd: Boolean,
        shouldStartUpload: Boolean,
        momentUploads: ArrayList<MomentUpload>
    ) {
        val intent = Intent(this, QueueMomentUploadsService::class.java)
        intent.putExtra("EXTRA_GROUP_ID", groupId)
        intent.putParcelableArrayListExtra("EXTRA_MOMENT_UPLOADS", momentUploads)
        intent.putExtra("EXTRA_DATASOURCE_ID", datasourceId)
        intent.putExtra("EXTRA_START_UPLOAD", shouldStartUpload)
        intent.putExtra("EXTRA_AUTO_ADD", autoAdd)
        intent.putExtra(
            "EXTRA_MEDIA_UPLOAD_TYPE",
            if (Preferences.autoAddAskForEach(this)) MediaUploadType.APPROVE_AUTO_ADD else MediaUploadType.AUTO_ADD
        )
        JobIntentService.enqueueWork(
            this,
            QueueMomentUploadsService::class.java, QueueMomentUploadsService.JOB_ID,
            intent
        )
    }

}
