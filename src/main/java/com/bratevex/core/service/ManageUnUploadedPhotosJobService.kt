package com.bratevex.core.service

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.util.Log

import com.bratevex.core.utility.PermissionUtil
import com.bratevex.models.enums.MomentUploadStatus
import com.bratevex.models.enums.UploadApi
import com.bratevex.models.room.dao.moments.MomentUploadDao
import com.bratevex.models.room.model.media.LocalFileMedia
import com.bratevex.network.LocalFileMediaClient
import com.bratevex.utils.ExceptionUtils
import com.haroldadmin.cnradapter.NetworkResponse

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

/**
 * Fetches media the server reports as unuploaded and reconciles local moment-upload rows by uri.
 * It then starts the upload service.
 */
@AndroidEntryPoint
class ManageUnUploadedPhotosJobService : Hilt_ManageUnUploadedPhotosJobService() {

    @Inject
    lateinit var localFileMediaClient: LocalFileMediaClient

    @Inject
    lateinit var momentUploadDao: MomentUploadDao

    // A failure inside a run is logged like one in launching it, and the run still ends the job.
    private val jobScope = CoroutineScope(Dispatchers.IO + CoroutineExceptionHandler { _, e -> ExceptionUtils.logException(e) })

    override fun onStartJob(parameters: JobParameters?): Boolean {
        // Without local image permission, returning false ends the job with no work done.
        if (!PermissionUtil.hasLocalImagePermissions(this, Build.VERSION.SDK_INT)) {
            return false
        }

        try {
            jobScope.launch {
                val photos = mutableListOf<LocalFileMedia>()

                // Sync unuploaded media, which will create uploads from any missing ones
                val photosResponse = localFileMediaClient.unuploadedAsync()
                // A failed request or a body with success false ends the run. No rows are touched
                // and the upload service is not started.
                if (photosResponse !is NetworkResponse.Success) return@launch

                val body = photosResponse.body
                if (!body.success) return@launch

                Log.i("ManageUnUploadedPhotosJobService", "${body.localFileMedias?.size} unuploaded photos")

                // A null list becomes empty. Each item is tagged BRATEVEX first, so that api
                // value is copied into the rows below.
                photos.addAll(body.localFileMedias?.map { it.apply { api = UploadApi.BRATEVEX } } ?: listOf())

                // Ensure we dont have any photos that dont have corresponding uploads
                // Set any that do back to pending (covering if a photo was previously failed or uploading)
                photos.forEach { photo ->

                    // Keyed off of uri, not localFileMediaId
                    val moment = momentUploadDao.getMomentUploadByUriAsync(photo.localPath ?: "No path")
                    // A media item with no localPath is looked up under the literal "No path".
                    if (moment != null) {
                        Log.i(
                            "ManageUnUploadedPhotosJobService",
                            "Moment upload exists for ${photo.localPath} - resetting status"
                        )
                        // An existing row is reset to PENDING with zero attempts, and its
                        // server-side fields are refreshed. momentId changes only when the media
                        // carries a moment.
                        moment.status = MomentUploadStatus.PENDING
                        moment.attempts = 0
                        moment.localFileMediaId = photo.id
                        moment.s3Key = photo.s3Key
                        moment.uploadUrl = photo.uploadUrl
                        moment.groupId = photo.groupId
                        moment.api = photo.api
                        photo.moment?.let { moment.momentId = it.id }
                        momentUploadDao.updateAsync(moment)

                    } else {
                        // if no moment upload, build one from the media
                        Log.i(
                            "ManageUnUploadedPhotosJobService",
                            "Moment upload not found for ${photo.localPath} - creating one"
                        )

                        val newMoment = MomentUploadUtils.buildMomentUploadFromLocalFileMedia(
                            photo,
                            contentResolver
                        )

                        momentUploadDao.insertAsync(newMoment)
                    }

                }

                // Runs only after every fetched item has been passed to the dao.
                MomentUploadUtils.startMomentUploadService(applicationContext)
            }.invokeOnCompletion { jobFinished(parameters, false) }
        } catch (e: Exception) {
            ExceptionUtils.logException(e)
            return false
        }

        // True tells the scheduler the work continues on the coroutine, which reports the job
        // finished when it ends.
        return true
    }

    override fun onStopJob(parameters: JobParameters?): Boolean {
        // Cancelling the scope's Job stops the running coroutine and any later launch in this
        // instance. Returning true asks for a reschedule.
        jobScope.coroutineContext.cancel()
        return true
    }

    companion object {
        /**
         * Scheduling again with this ID replaces any pending job of this service.
         */
        val JOB_ID = 25620279

        fun schedule(context: Context) {
            val networkRequest = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()

            val jobInfo = JobInfo.Builder(JOB_ID, ComponentName(context, ManageUnUploadedPhotosJobService::class.java))
                .setRequiredNetwork(networkRequest)
                .setEstimatedNetworkBytes(0, 5 * 1024 * 1024)
                .build()


            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            jobScheduler.schedule(jobInfo)
        }
    }
}
