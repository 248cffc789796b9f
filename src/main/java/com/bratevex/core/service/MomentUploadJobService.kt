/*
 * Runs as a JobScheduler job that uploads queued moment photos. onStartJob posts the job
 * notification, checks image permissions, resets aborted rows through retryAborted, then reads the
 * pending MomentUpload rows on an IO coroutine and, if a network is connected, hands them to
 * loopMomentUploads. That loop decodes, scales, optionally rotates and compresses each image into
 * a pending-upload file, hashes it and calls uploadImage. uploadImage launches a child coroutine
 * in jobScope that sends the file to the row's presigned URL and then reports completion to
 * localFileMediaClient. Status writes go through updateMomentUploadStatus on AsyncTask's serial
 * executor, and jobFinished is called only after every child upload coroutine has been joined.
 */
package com.bratevex.core.service

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.AsyncTask
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.util.Log

import com.amazonaws.services.s3.model.ObjectMetadata
import com.bratevex.core.R
import com.bratevex.core.repository.BooksRepository
import com.bratevex.core.utility.PermissionUtil
import com.bratevex.models.enums.MomentUploadStatus
import com.bratevex.models.enums.UploadApi
import com.bratevex.models.room.dao.books.BookDao
import com.bratevex.models.room.dao.moments.MomentDao
import com.bratevex.models.room.dao.moments.MomentUploadDao
import com.bratevex.models.room.model.ModelAdapterFactory
import com.bratevex.models.room.model.media.UploadError
import com.bratevex.models.room.model.moments.CaptionEdit
import com.bratevex.models.room.model.moments.MomentUpload
import com.bratevex.network.LocalFileMediaClient
import com.bratevex.network.MomentsClient
import com.bratevex.network.api.ChatFeedClient
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.ImageUtils
import com.bratevex.utils.Preferences
import com.bratevex.utils.strings.AppStringer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.gson.GsonBuilder
import com.haroldadmin.cnradapter.NetworkResponse
import com.haroldadmin.cnradapter.NetworkResponseAdapterFactory

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody.Companion.asRequestBody

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

@AndroidEntryPoint
class MomentUploadJobService : Hilt_MomentUploadJobService() {
    /**
     * Number of pending rows read at the start of the run. uploadLogsToCrashlytics compares it
     * with uploadedCount.
     */
    private var momentUploadCount = 0
    /**
     * Hilt injects this and the other lateinit clients and DAOs when the service is created, so
     * they are ready before onStartJob uses them.
     */
    @Inject
    lateinit var booksRepo: BooksRepository

    @Inject
    lateinit var chatFeedClient: ChatFeedClient
    @Inject
    lateinit var bookDao: BookDao
    @Inject
    lateinit var momentDao: MomentDao
    @Inject
    lateinit var momentsClient: MomentsClient
    @Inject
    lateinit var momentUploadDao: MomentUploadDao
    @Inject
    lateinit var localFileMediaClient: LocalFileMediaClient
    @Inject
    lateinit var app: AppStringer
    /**
     * One scope is shared by the main job coroutine and every upload coroutine. Cancelling it in
     * onStopJob stops all of them, and this instance cannot launch anything more in it afterwards.
     */
    private val jobScope = CoroutineScope(Dispatchers.IO)
    /**
     * Counts only BRATEVEX uploads whose completion call succeeded. Upload coroutines increment it
     * concurrently on IO threads, which is why the increment is synchronized.
     */
    internal var uploadedCount = 0

    /**
     * Cancels the main loop and any in-flight uploads. Returning true asks JobScheduler to
     * reschedule the job under its retry policy.
     */
    public override fun onStopJob(job: JobParameters?): Boolean {
        jobScope.coroutineContext.cancel()
        return true
    }

    public override fun onNetworkChanged(params: JobParameters) {
        super.onNetworkChanged(params)
    }

    /**
     * Uploads the pending moment uploads in the background.
     *
     * @return false if the storage permissions are missing.
     */
    @SuppressLint("WrongConstant")
    public override fun onStartJob(params: JobParameters): Boolean {
        // This runs on the main thread, so everything up to the launch below must stay short. The
        // decoding and network work happens inside jobScope.
        Log.d("MomentUploadJob", "Starting MomentUploadJobService")
        val channel = "Uploads"
        val version = Build.VERSION.SDK_INT
        // Notification channels exist only from API 26. Creating a channel with an id that already
        // exists does not add a second one.
        if (version >= Build.VERSION_CODES.O) {
            val channelT = NotificationChannel(channel, "Photo Uploads", NotificationManager.IMPORTANCE_DEFAULT)
            val notificationManager = getSystemService(NotificationManager::class.java)
            notificationManager.createNotificationChannel(channelT)
        }
        val notification = Notification.Builder(applicationContext, channel)
                .setContentTitle("Uploading images")
                .setSmallIcon(android.R.mipmap.sym_def_app_icon)
                .setContentText("Uploading some images to your book")
                .build()

        // From API 34 the job attaches the notification itself, with the notification's hashCode
        // as its id. JOB_END_NOTIFICATION_POLICY_REMOVE removes the notification when the job
        // ends.
        if (version >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            this.setNotification(
                params,
                notification.hashCode(),
                notification,
                JobService.JOB_END_NOTIFICATION_POLICY_REMOVE
            )
        }

        // Returning false tells the scheduler that no work is running. jobFinished is not called
        // on this path and no rows are touched.
        if (!PermissionUtil.hasLocalImagePermissions(this@MomentUploadJobService, version)) {
            log("External storage permission not granted.  Exiting.")
            return false
        }

        // This runs synchronously before the coroutine reads pending rows, so uploads reset to
        // PENDING here are part of this run's list.
        retryAborted()

        jobScope.launch {
            // The pending list is read once per run. Rows queued after this point wait for a later
            // job.
            val momentUploads = momentUploadDao.getPendingMomentUploadsAsync()
            momentUploadCount = momentUploads.size
            log("There are " + momentUploads.size + " photos to upload...")
            if (momentUploads.isNotEmpty()) {
                // The network is checked once here and again after each item inside
                // loopMomentUploads.
                if (isNetworkActive) {
                    // A new client is built for each run. Retrofit requires a base URL, while each
                    // request receives the row's own uploadUrl as an argument.
                    val awsClient = Retrofit.Builder()
                        .addCallAdapterFactory(NetworkResponseAdapterFactory())
                        .addConverterFactory(
                            GsonConverterFactory.create(
                                GsonBuilder()
                                    .registerTypeAdapterFactory(ModelAdapterFactory.create())
                                    .create()
                            )
                        )
                        .baseUrl(Preferences.serverAddress("https://uploads.example"))
                        .build()
                        .create(AwsPresignedClient::class.java)

                    // This returns as soon as every item has been processed and queued. The actual
                    // transfers are still running as child coroutines of jobScope.
                    loopMomentUploads(awsClient, momentUploads, params)
                    // Joins every child of jobScope except this coroutine, which means the upload
                    // coroutines launched during the loop. Without the join, the count check and
                    // jobFinished would run before the uploads end. All uploads were launched
                    // synchronously above, so the snapshot of children already includes them.
                    val self = coroutineContext[Job]
                    jobScope.coroutineContext[Job]?.children?.filter { it != self }?.toList()?.forEach { it.join() }
                } else {
                    log("no active network")
                }
                // This also runs when there was no network, so a run that uploaded 0 of N still
                // reports.
                uploadLogsToCrashlytics()
            }
            // false means no reschedule. An empty pending list also reaches this point and ends
            // the job at once.
            jobFinished(params, false)
        }
        // Returning true keeps the job alive until jobFinished is called when the launched work ends.
        return true
    }

    /**
     * Processes rows one after another on the calling coroutine. Decoding and file work block that
     * coroutine, but each transfer runs in its own coroutine. A failure on one row marks it ERROR
     * and moves on to the next row.
     */
    private fun loopMomentUploads(
        awsClient: AwsPresignedClient,
        momentUploads: List<MomentUpload>,
        params: JobParameters
    ) {
        for (momentUpload in momentUploads) {
            try {
                var file: File

                // only if transformed entire bitmap to a temp photo file...
                Log.d("MomentUploadJob", "loopMomentUploads: uri: ${momentUpload.uri}")
                // If the source cannot be opened, the row is skipped with no status or attempt
                // change, so it stays as it was for a later run.
                val transformedStream = momentUpload.stream(contentResolver) ?: continue

                // This first stream only measures the image. It is closed, and a fresh stream is
                // opened for decoding. A size that cannot be loaded is logged and the item is
                // skipped for this run.
                val size = ImageUtils.getBitmapSizeWithoutDecoding(transformedStream)
                transformedStream.close()
                if (!ImageUtils.canLoadBitmap(size)) {
                    val msg = "${momentUpload.uri} can not be loaded, " +
                            "size: $size, " +
                            "available memory: ${ImageUtils.availableMemoryMB()}"
                    log(msg)
                    momentUpload.appendUploadLog(msg)
                    continue
                }

                // The measuring stream was consumed and closed, so decoding needs a new stream.
                val transformedStream2 = momentUpload.stream(contentResolver) ?: continue
                // A null here means either decoding or transforming failed, in which case
                // getTransformedFile already queued ERROR, or saving failed, which only logs. Both
                // cases skip the row.
                var transformedFile = getTransformedFile(transformedStream2, momentUpload) ?: continue

                // load the original file if compressing doesn't save enough
                val modifiedFileSize = transformedFile.length() / 1024.0 / 1024.0
                val originalFileSize = (momentUpload.size ?: (1024.0 * 1024 * 1024)) / 1024.0 / 1024.0
                // false keeps the source image: it is decoded again at full size and saved under
                // the same momentId. If that fails, the transformed file is uploaded anyway.
                if (isCompressionWorthIt(originalFileSize, modifiedFileSize, momentUpload)) {
                    momentUpload.appendUploadLog("Using Modified Image File")
                } else {
                    val originalFile = getUnmodifiedImageFile(momentUpload)
                    if (originalFile != null) {
                        momentUpload.appendUploadLog("Using Original Image File")
                        transformedFile = originalFile
                    } else {
                        momentUpload.appendUploadLog("Failed to get original, Using Modified Image File")
                    }
                }

                // The attempt is counted and written synchronously before the upload is queued.
                // This count is what updateMomentUploadStatus compares against 3.
                updateMomentUploadAttempts(momentUpload)
                var md5 = ""
                val mediaMetaData = ObjectMetadata()
                // A hashing failure is only logged. The upload still goes ahead.
                try {
                    md5 = getMd5Checksum(transformedFile)
                    mediaMetaData.contentMD5 = md5
                } catch (e: Exception) {
                    log("problem with md5 hash")
                    e.printStackTrace()
                }

                file = transformedFile
                log("MUS -- Uploading " + momentUpload.filename + ":" + momentUpload.uri + " from temp path of " + file.path + "...")

                // The callback is empty and uploadImage returns right after launching, so this
                // loop never waits for the transfer result.
                uploadImage(awsClient, file, momentUpload) {}
                Log.d("MomentUploadJob", "loopMomentUploads: enqueue ${momentUpload.id}")
            } catch (e: Exception) {
                log("Exception while processing " + momentUpload.uri + ": " + e.message)
                updateMomentUploadAttempts(momentUpload)
                momentUpload.appendUploadLog("Exception while processing: " + e.message)
                updateMomentUploadStatus(momentUpload, MomentUploadStatus.ERROR)
                ExceptionUtils.logException(e)
            }

            // we know the network is down
            if (momentUploads.size > 0 && !isNetworkActive) {
                log("momentUploads.size = " + momentUploads.size + " but no active network")
                break
            }
        }

    }

    /**
     * Launches one child coroutine per file. Its first step is the transfer to the presigned URL.
     * For BRATEVEX rows, a completion call follows, and its response drives caption, book and
     * moment updates.
     */
    private fun uploadImage(
        awsClient: AwsPresignedClient,
        imageFile: File,
        momentUpload: MomentUpload,
        callback: (Boolean) -> Unit
    ) {
        jobScope.launch {
            // 1. upload file to aws.  Attach file as application/octet-stream
            val awsRequestBody = imageFile.asRequestBody("application/octet-stream".toMediaTypeOrNull())
            // Content-Length comes from the request body, which asRequestBody sizes from the
            // file's length.
            val headers = mapOf("Content-Type" to "application/octet-stream",
                "Accept" to "*/*",
                "Content-Length" to awsRequestBody.contentLength().toString())
            // The presigned URL comes with every queued upload; a missing one fails here.
            val uploadUrl = momentUpload.uploadUrl!!
            val uploadResponse = awsClient.uploadImage(uploadUrl, headers, awsRequestBody)
            Log.d("MomentUploadJob", "loopMomentUploads: enqueue ${momentUpload.id}")

            // Only a successful transfer is handled. Any other response writes no status, so the
            // row keeps its status and the attempt counted in the loop.
            when (uploadResponse) {
                is NetworkResponse.Success -> {
                    momentUpload.appendUploadLog("Upload Complete")

                    // delete the transformed pending upload
                    val deleteSuccess = ImageUtils.deletePendingUploadFile(
                        this@MomentUploadJobService,
                        momentUpload.momentId
                    )
                    log("MUS -- Deleting temp file at ${imageFile.path}, success: $deleteSuccess")

                    // UPLOADED is queued before the completion call. If that call then fails, the
                    // ERROR queued below runs after it on the same serial executor and replaces
                    // it.
                    updateMomentUploadStatus(momentUpload, MomentUploadStatus.UPLOADED)

                    // Only BRATEVEX rows get the completion call. Every other api value stops at
                    // UPLOADED.
                    when (momentUpload.api) {
                        UploadApi.BRATEVEX -> {
                            // BRATEVEX uploads must have a localFileMediaId here. retryAborted
                            // deletes aborted uploads that lack one.
                            val awsUploadUUID = momentUpload.localFileMediaId!!
                            val doneResponse = localFileMediaClient.doneUploadingAsync(awsUploadUUID)
                            when (doneResponse) {
                                is NetworkResponse.Success -> {
                                    log("Uploaded " + momentUpload.uri)
                                    synchronized(this@MomentUploadJobService) { uploadedCount++ }

                                    // set caption
                                    if (momentUpload.caption != null) {
                                        val captionEdit = CaptionEdit(momentUpload.momentId, momentUpload.caption, true, false)
                                        momentsClient.setCaptionAsync(captionEdit)
                                    }

                                    val localFileMedia = doneResponse.body.localFileMedia
                                    if (localFileMedia != null) {
                                        val moment = localFileMedia.moment
                                        // The book refresh and the moment merge run in order on
                                        // AsyncTask's serial executor.
                                        AsyncTask.execute {
                                            val book = bookDao.bookByMediaId(localFileMedia.mediaId)
                                            if (book != null) {
                                                booksRepo.getBookOnly(book)
                                            }
                                        }

                                        AsyncTask.execute {
                                            // A missing moment or an id of 0 skips the local
                                            // merge.
                                            if (moment != null && moment.id != 0L) {
                                                // An existing local moment takes over only these
                                                // four fields from the server copy. An unknown
                                                // moment is inserted with the upload's groupId.
                                                val tempMoment = momentDao.getMomentByIdSync(moment.id)
                                                if (tempMoment != null) {
                                                    tempMoment.skewyPageUrl = moment.skewyPageUrl
                                                    tempMoment.skewyPrintUrl = moment.skewyPrintUrl
                                                    tempMoment.media = moment.media
                                                    tempMoment.localFileMediaState = moment.localFileMediaState
                                                    momentDao.update(listOf(tempMoment))
                                                } else {
                                                    moment.groupId = momentUpload.groupId
                                                    momentDao.insert(moment)
                                                }
                                            }
                                        }
                                    } else {
                                        log("localFileMedia == null")
                                    }
                                }

                                is NetworkResponse.ServerError -> {
                                    // A failed completion call marks the row ERROR. With more than
                                    // 3 attempts this becomes ABORTED, and sendUploadError then
                                    // reports the failure and deletes the row.
                                    momentUpload.appendUploadLog("Server error")
                                    updateMomentUploadStatus(momentUpload, MomentUploadStatus.ERROR)
                                }

                                is NetworkResponse.NetworkError -> {
                                    momentUpload.appendUploadLog("Network error: ${doneResponse.error.message}")
                                    updateMomentUploadStatus(momentUpload, MomentUploadStatus.ERROR)
                                }

                                is NetworkResponse.UnknownError -> {
                                    momentUpload.appendUploadLog("aws transfer error: ${doneResponse.error.message}")
                                    updateMomentUploadStatus(momentUpload, MomentUploadStatus.ERROR)
                                }
                            }


                        }

                        else -> {
                        }
                    }
                }

                else -> {
                }
            }
        }

    }


    /**
     * Returns true to upload the transformed file and false to use the source image. A rotated
     * image always keeps the transformed file. An original below the MB threshold keeps the
     * source. Otherwise the after/before ratio must fall below the savings threshold. For example,
     * 8 MB before and 2 MB after gives 0.25, which passes only if the threshold is above 0.25.
     */
    private fun isCompressionWorthIt(
        sizeBefore: Double,
        sizeAfter: Double,
        momentUpload: MomentUpload
    ): Boolean {

        // image was rotated so we need to use the modified version to get correct orientation
        if (momentUpload.needsRotation) {
            momentUpload.appendUploadLog("Image was rotated so we must use modified file; before: $sizeBefore after: $sizeAfter")
            return true
        }

        val df = DecimalFormat("0.00")
        // image is small so don't bother compressing
        val sizeThreshold = app.str(R.string.image_compression_size_threshold_mb).toDouble()
        if (sizeBefore < sizeThreshold) {
            val msg = "compression isn't worth it: " +
                    "sizeThreshold: $sizeThreshold " +
                    "sizeBefore: " + df.format(sizeBefore) +
                    " sizeAfter: " + df.format(sizeAfter)
            log(msg)
            momentUpload.appendUploadLog(msg)
            return false
        }

        // image is within the range where the difference might be measurable
        val reductionThreshold : Double = app.str(R.string.image_compression_savings_threshold).toDouble()
        val isWorthIt = sizeAfter / sizeBefore < reductionThreshold
        if (!isWorthIt) {
            val msg = "compression isn't worth it: reductionThreshold: $reductionThreshold " +
                    "sizeBefore: " + df.format(sizeBefore) +
                    " sizeAfter: " + df.format(sizeAfter)
            log(msg)
            momentUpload.appendUploadLog(msg)
        }

        if (isWorthIt) {
            momentUpload.appendUploadLog("compress it: "+ " before: " + df.format(sizeBefore) +
                    " after: " + df.format(sizeAfter))
        }

        return isWorthIt
    }

    /**
     * Decodes the whole source at ARGB_8888 with no scaling or rotation, then saves it through
     * savePendingUploadFile. Returns null if the stream, the decode or the save fails.
     */
    private fun getUnmodifiedImageFile(momentUpload: MomentUpload): File? {
        val imageStream = momentUpload.stream(contentResolver) ?: return null

        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = false
        options.inPreferredConfig = Bitmap.Config.ARGB_8888

        log("Decoding bitmap at " + momentUpload.uri + "...")
        // Both the null branch and the success path close the stream.
        var bitmap: Bitmap? = BitmapFactory.decodeStream(imageStream, null, options)
        if (bitmap == null) {
            imageStream.close()
            return null
        }

        imageStream.close()
        var imageFile: File? = null

        if (ImageUtils.savePendingUploadFile(this, bitmap, momentUpload.momentId)) {
            imageFile = ImageUtils.loadPendingUploadFile(this, momentUpload.momentId)
        }

        return imageFile
    }

    /**
     * Closes the stream after decoding. A null bitmap queues ERROR. A failed save only logs and
     * returns null without changing the status.
     */
    private fun getTransformedFile(transformedStream: InputStream?, momentUpload: MomentUpload): File? {
        val bitmap = transformStreamToBitmap(transformedStream, momentUpload)
        transformedStream?.close()

        if (bitmap != null) {
            log("Saving " + momentUpload.uri + " as a temp photo...")

            return if (ImageUtils.savePendingUploadFile(this, bitmap, momentUpload.momentId)) {
                ImageUtils.loadPendingUploadFile(this, momentUpload.momentId)
            } else {
                log("failed to save bitmap to file " + momentUpload.uri)
                log("Bitmap transformation failed, using original imageFile " + momentUpload.uri)
                momentUpload.appendUploadLog("Bitmap transformation failed, using original imageFile")
                null
            }

        } else {
            log("Bitmap is null after scaling and orienting " + momentUpload.uri)
            momentUpload.appendUploadLog("Bitmap is null after scaling and orienting")
            updateMomentUploadStatus(momentUpload, MomentUploadStatus.ERROR)
            log("Bitmap transformation failed, using original imageFile " + momentUpload.uri)
            momentUpload.appendUploadLog("Bitmap transformation failed, using original imageFile")
            return null
        }
    }

    /**
     * Messages go to the Crashlytics log attached to later reports. A failure in Crashlytics is
     * printed and swallowed so it cannot stop an upload.
     */
    private fun log(message: String) {
        try {
            FirebaseCrashlytics.getInstance().log(message)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Records a non-fatal Crashlytics exception when fewer rows completed than were read. For
     * example, 5 pending and 3 completed gives "Unfinished uploads: 3 of 5 uploaded." Non-BRATEVEX
     * rows never increase uploadedCount.
     */
    private fun uploadLogsToCrashlytics() {
        if (uploadedCount != momentUploadCount) {
            try {
                throw Exception("Unfinished uploads: $uploadedCount of $momentUploadCount uploaded.")
            } catch (e: Exception) {
                e.printStackTrace()
                try {
                    FirebaseCrashlytics.getInstance().recordException(e)
                } catch (e2: Exception) {
                    // ignore
                }

            }

        }
    }

    /**
     * The shorter side is scaled to maxDimension, 2475 by default. For example, 4000x3000 gives a
     * height of 2475 and a width of 4000*(2475/3000) = 3300. Scaling applies only when both sides
     * are at least maxDimension and useFullResolution is false. Otherwise the decoded bitmap is
     * kept as it is.
     */
    private fun transformStreamToBitmap(transformedStream: InputStream?, momentUpload: MomentUpload): Bitmap? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = false
        options.inPreferredConfig = Bitmap.Config.ARGB_8888

        log("Decoding bitmap at " + momentUpload.uri + "...")
        val source = BitmapFactory.decodeStream(transformedStream, null, options)
            ?: return null

        // scale it based on the max dim config variable
        val maxDimension = momentUpload.maxDimension ?: 2475
        val sourceWidth = source.width
        val sourceHeight = source.height
        var scaledWidth: Int
        var scaledHeight: Int
        if (sourceWidth < sourceHeight) {
            scaledWidth = maxDimension
            scaledHeight = (sourceHeight * (maxDimension.toFloat() / sourceWidth)).toInt()
        } else {
            scaledHeight = maxDimension
            scaledWidth = (sourceWidth * (maxDimension.toFloat() / sourceHeight)).toInt()
        }

        log("Scaling " + momentUpload.uri + "...")
        var target : Bitmap? = null
        try {
            val transformSize: String
            if (sourceWidth < maxDimension || sourceHeight < maxDimension || momentUpload.useFullResolution) {
                transformSize = "Use Original: $sourceWidth" + "x" + sourceHeight
                target = source
            } else {
                transformSize = "Use Scaled: $scaledWidth" + "x" + scaledHeight
                target = Bitmap.createScaledBitmap(source, scaledWidth, scaledHeight, false)
            }
            momentUpload.appendUploadLog(transformSize)

            // The full-size decode is freed once a scaled copy exists. When target is the same
            // object as source, it must not be recycled.
            if (source != target && !source.isRecycled) {
                source.recycle()
            }

            // adjustImageOrientation receives a fresh stream of the source along with the current
            // bitmap.
            if (momentUpload.needsRotation) {
                momentUpload.appendUploadLog("rotate image")
                target = ImageUtils.adjustImageOrientation(
                    momentUpload.stream(contentResolver),
                    target,
                    momentUpload
                )
            }

            // useFullResolution skips compressBitmap. Every other bitmap goes through compression
            // for this row.
            if (momentUpload.useFullResolution) {
                momentUpload.appendUploadLog("Don't compress")
                return target
            } else {
                return ImageUtils.compressBitmap(this, target, momentUpload)
            }

        } catch (e: Exception) {
            log("Exception while transforming bitmap")
            momentUpload.appendUploadLog("Exception while transforming bitmap " + e.message)
            return target
        }

    }

    /**
     * Sets aborted uploads back to pending, deleting those that can't be retried.
     */
    private fun retryAborted() {
        // The flag is cleared before the rows are processed, so each time it is set, the reset
        // runs only once.
        if (Preferences.retryAbortedUploads(applicationContext)) {
            Preferences.setRetryAbortedUploads(applicationContext, false)
            val uploads = momentUploadDao.getAbortedUploads()
            for (upload in uploads) {
                // A row can be retried only if it has an s3Key, a uri, a positive groupId and
                // momentId, and a localFileMediaId. The completion call needs that id, so any row
                // without these is deleted instead.
                if (TextUtils.isEmpty(upload.s3Key) || TextUtils.isEmpty(upload.uri) || upload.groupId <= 0 || upload.momentId <= 0 || upload.localFileMediaId == null) {
                    momentUploadDao.delete(upload)
                    continue
                }
                upload.status = MomentUploadStatus.PENDING
                momentUploadDao.update(upload)
            }
        }
    }

    /**
     * The status is written on AsyncTask's serial executor, so this returns before the
     * database row changes.
     */
    internal fun updateMomentUploadStatus(momentUpload: MomentUpload, status: MomentUploadStatus) {
        AsyncTask.execute {
            // The shadowing copy lets ERROR be replaced with ABORTED before the write.
            var status = status
            try {
                when (status) {
                    MomentUploadStatus.MISSING -> {
                        momentUpload.appendUploadLog("ERROR: MISSING IMAGE")
                        sendUploadError(momentUpload, "android-missing")
                    }
                    // With 4 or more attempts the row becomes ABORTED and the error is reported.
                    // With 3 or fewer it stays ERROR.
                    MomentUploadStatus.ERROR -> if (momentUpload.attempts > 3) {
                        momentUpload.appendUploadLog("ERROR: RETRIES EXCEEDED")
                        sendUploadError(momentUpload, "android-retries-exceeded")
                        status = MomentUploadStatus.ABORTED
                    }
                    else -> {
                        // do nothing
                    }
                }
                momentUpload.status = status
                momentUploadDao.update(momentUpload)

            } catch (e: Exception) {
                log("Exception while updating moment upload status for " + momentUpload.uri + ": " + e.message)
                ExceptionUtils.logException(e)
            }
        }
    }


    /**
     * This writes synchronously on the caller's thread, unlike the status writes.
     */
    private fun updateMomentUploadAttempts(momentUpload: MomentUpload) {
        momentUpload.attempts = momentUpload.attempts + 1
        momentUploadDao.update(momentUpload)
    }

    /**
     * Does nothing unless the row's file still exists. BRATEVEX rows report statusText through a
     * blocking call that runs on the AsyncTask thread. Afterwards the row is deleted for every api
     * value. Exceptions are only logged.
     */
    private fun sendUploadError(momentUpload: MomentUpload, statusText: String) {
        try {
            if (momentUpload.fileExists) {
                when (momentUpload.api) {
                    UploadApi.BRATEVEX -> {
                        val awsUploadUUID = momentUpload.localFileMediaId!!
                        val err = localFileMediaClient.errorUploading(UploadError(awsUploadUUID, statusText)).execute()
                    }
                    else -> {
                    }
                }

                // delete it locally so we don't try to upload again
                momentUploadDao.delete(momentUpload)
            }

        } catch (e: Exception) {
            log("Exception while sending upload error for " + momentUpload.uri + ": " + e.message)
        }

    }

    /**
     * @return true if a network connection is active or being established.
     */
    private val isNetworkActive: Boolean
        /**
         * Returns false when the connectivity service or its active network info is null.
         * Otherwise it reports whether the network is connected or connecting.
         */
        private get() {
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager?
            val info = cm?.activeNetworkInfo
            if (info != null) {
                return info.isConnectedOrConnecting
            }
            return false
        }

    companion object {
        /**
         * Scheduling again with the same id replaces a job already pending under it, so at most
         * one upload job is queued.
         */
        const val JOB_ID = 912135001

        @JvmField
        val EMPTY_INTENT = Intent()

        @Throws(IOException::class, NoSuchAlgorithmException::class)
        fun getMd5Checksum(file: File): String {
            val fis = FileInputStream(file)
            val buffer = ByteArray(1024)
            val complete = MessageDigest.getInstance("MD5")
            var numRead: Int

            do {
                numRead = fis.read(buffer)
                if (numRead > 0) {
                    complete.update(buffer, 0, numRead)
                }
            } while (numRead != -1)

            fis.close()

            val ba = complete.digest()
            return Base64.encodeToString(ba, Base64.NO_WRAP)
        }

        /**
         * Schedules moment uploads to be completed.
         */
        fun schedule(context: Context) {
            // Schedules a user-initiated job that runs only once a network with internet
            // capability is available. The estimate declares 0 download bytes and 5*1024*1024 =
            // 5242880 upload bytes.
            Log.d("MomentUploadJob", "Scheduling MomentUploadJobService")

            val networkRequest = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()

            val jobInfo = JobInfo.Builder(
                JOB_ID,
                ComponentName(context, MomentUploadJobService::class.java)
            ).setUserInitiated(true)
                .setRequiredNetwork(networkRequest)
                .setEstimatedNetworkBytes(0L, 1024L * 1024L * 5) // estimate of the image size
                .build()

            // JobScheduler.schedule returns a result code, which is ignored here. The log line
            // below is written either way.
            val js = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            js.schedule(jobInfo)
            Log.d("MomentUploadJob", "Job Scheduled")
        }


    }

}
