/*
 * Uploads queued local moment images to S3 as background work, then reports finished uploads to
 * the app's servers. A run checks local-image permission, optionally resets aborted rows to
 * pending, reads the pending MomentUpload rows and, if a network is active, builds one S3 client
 * and processes each row in order. Each image is decoded, scaled, rotated and compressed into a
 * pending-upload file, and the compressed or the re-encoded original is chosen by size thresholds
 * before an attempt is counted and a transfer starts. Transfer and Retrofit callbacks then write
 * status through updateMomentUploadStatus, which turns repeated errors into ABORTED.
 * uploadedCount, raised from network callbacks, is compared with the pending count when the loop
 * returns.
 */
package com.bratevex.core.service

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.ConnectivityManager
import android.os.AsyncTask
import android.os.Build
import android.text.TextUtils
import android.util.Base64
import android.util.Log

import com.amazonaws.ClientConfiguration
import com.amazonaws.auth.BasicAWSCredentials
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener
import com.amazonaws.mobileconnectors.s3.transferutility.TransferNetworkLossHandler
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility
import com.amazonaws.services.s3.AmazonS3Client
import com.amazonaws.services.s3.S3ClientOptions
import com.amazonaws.services.s3.model.ObjectMetadata
import com.bratevex.core.R
import com.bratevex.core.repository.BooksRepository
import com.bratevex.core.utility.PermissionUtil
import com.bratevex.models.enums.MomentUploadStatus
import com.bratevex.models.enums.UploadApi
import com.bratevex.models.room.dao.books.BookDao
import com.bratevex.models.room.dao.moments.MomentDao
import com.bratevex.models.room.dao.moments.MomentUploadDao
import com.bratevex.models.room.model.media.LocalFileMediaUploadResponse
import com.bratevex.models.room.model.media.UploadError
import com.bratevex.models.room.model.moments.CaptionEdit
import com.bratevex.models.room.model.moments.CaptionEditResponse
import com.bratevex.models.room.model.moments.MomentUpload
import com.bratevex.network.LocalFileMediaClient
import com.bratevex.network.MomentsClient
import com.bratevex.network.api.ChatFeedClient
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.ImageUtils
import com.bratevex.utils.Preferences
import com.bratevex.utils.strings.AppStringer
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.FileInputStream
import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.text.DecimalFormat
import javax.inject.Inject

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * Get local image files then upload them to s3
 */
@AndroidEntryPoint
class MomentUploadService : Hilt_MomentUploadService() {

    /**
     * Each lateinit dependency below is injected by Hilt when the service is created, so none of
     * them may be read before that.
     */
    @Inject
    lateinit var bookDao: BookDao

    @Inject
    lateinit var booksRepo: BooksRepository

    @Inject
    lateinit var chatFeedClient: ChatFeedClient

    @Inject
    lateinit var localFileMediaClient: LocalFileMediaClient

    @Inject
    lateinit var momentDao: MomentDao

    @Inject
    lateinit var momentUploadDao: MomentUploadDao

    @Inject
    lateinit var momentsClient: MomentsClient

    @Inject
    lateinit var app: AppStringer
    /**
     * Raised only in the doneUploading success callback, and compared with momentUploadCount in
     * uploadLogsToCrashlytics.
     */
    var uploadedCount = 0
    /**
     * Set once per run from the size of the pending list read in onHandleWork.
     */
    private var momentUploadCount = 0

    /**
     * Writes a Crashlytics breadcrumb; a null message makes the !! throw, and the catch only
     * prints the stack trace, so nothing is logged for null.
     */
    internal fun log(message: String?) {
        try {
            val crashlytics = FirebaseCrashlytics.getInstance()
            crashlytics.log(message!!)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs one pass over the pending uploads; nothing is retried inside a run, so rows left
     * PENDING or ERROR wait for a later run.
     */
    override fun onHandleWork(intent: Intent) {
        // Without the local-image permission for this SDK level no stream can be read, so the run
        // ends before touching the database.
        if (!PermissionUtil.hasLocalImagePermissions(this, Build.VERSION.SDK_INT)) {
            log("External storage permission not granted.  Exiting.")
            return
        }

        // Runs before the pending query so rows reset from ABORTED to PENDING are picked up in
        // this same run.
        retryAborted()

        val momentUploads = momentUploadDao.getPendingMomentUploads()
        momentUploadCount = momentUploads.size

        log("There are " + momentUploads.size + " photos to upload...")

        // An empty list skips the client setup and the Crashlytics count report entirely.
        if (momentUploads.isNotEmpty()) {
            if (isNetworkActive) {
                val clientConfiguration = ClientConfiguration()
                clientConfiguration.maxConnections = 500
                clientConfiguration.connectionTimeout = 600000 // 10min
                clientConfiguration.socketTimeout = 600000     // 10min

                // The key pair is read from string resources and wrapped as static credentials for
                // the client.
                val credentials = BasicAWSCredentials(
                    app.str(R.string.tki_aws_access_key),
                    app.str(R.string.tki_aws_secret_key)
                )
                // One client serves every item in this run; each item builds its own
                // TransferUtility over it.
                val s3 = AmazonS3Client(credentials, clientConfiguration)
                // The served TransferUtility (2.11 and later) runs a transfer only once its network
                // watcher exists.
                TransferNetworkLossHandler.getInstance(applicationContext)
                // The server-address setting points the S3 client at this machine too (its
                // buckets addressed path-style).
                Preferences.localServerAddress()?.let {
                    // Trailing slashes are removed so a configured address ending in '/' forms the
                    // same endpoint as one without it.
                    s3.setEndpoint(it.trimEnd('/'))
                    s3.setS3ClientOptions(S3ClientOptions.builder().setPathStyleAccess(true).build())
                }
                loopMomentUploads(momentUploads, s3)
            } else {
                log("no active network")
            }
            // Also reached when there is no network; then uploadedCount is still 0, so any
            // non-empty list records an "Unfinished uploads" exception.
            uploadLogsToCrashlytics()
        }
    }

    /**
     * Prepares and starts one S3 transfer per row; the method returns once transfers are started,
     * while completion is handled later by the listener.
     */
    private fun loopMomentUploads(momentUploads: List<MomentUpload>, s3: AmazonS3Client) {
        for (momentUpload in momentUploads) {
            // Tracks whether this item's attempt was already written, so the catch block counts
            // each item at most once.
            var attemptCounted = false
            try {
                Log.d(
                    "MomentUploadService",
                    "loopMomentUploads: uri: " + momentUpload.uri
                )
                // A null stream skips the row with no attempt and no status change, so it stays
                // PENDING; continue also bypasses the network check at the end of the loop.
                val original: InputStream = momentUpload.stream(contentResolver) ?: continue

                // Reads only the image bounds, which consumes the stream, so it is closed here and
                // a fresh stream is opened for decoding.
                val sizeBefore = ImageUtils.getBitmapSizeWithoutDecoding(original)

                original.close()

                // A failed memory check is logged and the item is skipped for this run, so the
                // full bitmap is not decoded.
                if (!ImageUtils.canLoadBitmap(sizeBefore)) {
                    val message =
                        momentUpload.uri + " can not be loaded, size: " + sizeBefore + ", available memory: " + ImageUtils.availableMemoryMB()
                    log(message)
                    momentUpload.appendUploadLog(message)
                    continue
                }

                // Second stream for the full decode; getTransformedFile closes it.
                val stream = momentUpload.stream(contentResolver) ?: continue
                // Can become null when decoding or saving fails; getTransformedFile sets ERROR
                // only in the null-bitmap case, and no attempt is counted either way.
                var imageFile = getTransformedFile(stream, momentUpload)
                if (imageFile == null) {
                    continue
                }

                // Bytes to megabytes, e.g. 3,145,728 bytes gives 3.0.
                val sizeAfterMB = imageFile.length() / 1024.0 / 1024.0
                // An unknown original size is treated as 1 GiB, i.e. 1024.0 MB, so a 3 MB result
                // gives a ratio of about 0.003 against the savings threshold.
                val sizeBeforeMB = (momentUpload.size ?: (1024 * 1024 * 1024)).toDouble() / 1024.0 / 1024.0
                if (isCompressionWorthIt(sizeBeforeMB, sizeAfterMB, momentUpload)) {
                    momentUpload.appendUploadLog("Using Modified Image File")
                } else {
                    // Falls back to a full decode and re-encode without scaling, rotation or
                    // compression; it saves under the same momentId as the transformed file.
                    val originalImageFile = getUnmodifiedImageFile(momentUpload)
                    if (originalImageFile != null) {
                        momentUpload.appendUploadLog("Using Original Image File")
                        imageFile = originalImageFile
                    } else {
                        momentUpload.appendUploadLog("Failed to get original, Using Modified Image File")
                    }
                }

                // The attempt is counted before the transfer starts. An exception after this line
                // reaches the catch block, which does not count it again.
                updateMomentUploadAttempts(momentUpload)
                attemptCounted = true
                // Built per item over the shared client; the listener below is attached to this
                // item's transfer only.
                val transferUtility = TransferUtility.builder().context(applicationContext).s3Client(s3).build()
                val metadata = ObjectMetadata()

                // A checksum failure is logged and the upload proceeds without a Content-MD5
                // value.
                try {
                    metadata.contentMD5 = getMd5Checksum(imageFile)
                } catch (e: Exception) {
                    log("problem with md5 hash")
                    e.printStackTrace()
                }

                log("MUS -- Uploading " + momentUpload.filename + ":" + momentUpload.uri + " from temp path of " + imageFile.path + "...")
                // The bucket depends only on the row's api: BRATEVEX rows go to one bucket and
                // every other api to the other.
                transferUtility.upload(
                    if (momentUpload.api == UploadApi.BRATEVEX) "folk" else "cb-datasource",
                    momentUpload.s3Key,
                    imageFile,
                    metadata).setTransferListener(object : TransferListener {
                    // Called as the transfer moves through states; only COMPLETED triggers cleanup
                    // and the server call.
                    override fun onStateChanged(id: Int, state: TransferState) {
                        if (state == TransferState.COMPLETED) {
                            momentUpload.appendUploadLog("Upload Complete")
                            // Deletes the pending-upload file by momentId, which covers whichever
                            // file was chosen above.
                            val deleteSuccess = ImageUtils.deletePendingUploadFile(this@MomentUploadService, momentUpload.momentId)
                            log("MUS -- Deleting temp file at " + imageFile.path + ", success: " + deleteSuccess)
                            // UPLOADED is queued before the server is told; a later doneUploading
                            // failure queues ERROR behind it on the same serial executor, so ERROR
                            // is the value that remains.
                            updateMomentUploadStatus(momentUpload, MomentUploadStatus.UPLOADED)

                            if (momentUpload.api == UploadApi.BRATEVEX) {
                                // A BRATEVEX upload must carry a localFileMediaId. retryAborted
                                // deletes aborted rows that lack one.
                                val call = localFileMediaClient.doneUploading(momentUpload.localFileMediaId!!)
                                call.enqueue(object : Callback<LocalFileMediaUploadResponse> {
                                    override fun onResponse(
                                        call: Call<LocalFileMediaUploadResponse>,
                                        response: Response<LocalFileMediaUploadResponse>,
                                    ) {
                                        // An unsuccessful HTTP status ends the handling here with
                                        // only a log line; the row keeps the UPLOADED status
                                        // written above.
                                        if (response == null || response.isSuccessful != true) {
                                            log("response == null || response.isSuccessful != true")
                                            return
                                        }

                                        val simpleResponse = response.body()
                                        // A body that is missing or reports success false is also
                                        // dropped with a log line, so uploadedCount is not raised.
                                        if (simpleResponse == null || !simpleResponse.success) {
                                            log("response == null || response.isSuccessful != true")
                                            return
                                        }

                                        log("Uploaded " + momentUpload.uri)

                                        // Only confirmed BRATEVEX uploads are counted here.
                                        // Uploads to the other bucket never add to uploadedCount,
                                        // so a run that includes them reports a mismatch.
                                        uploadedCount++

                                        if (momentUpload.caption != null) {
                                            // Sent without waiting and with empty callbacks, so a
                                            // failed caption update is neither logged nor retried.
                                            val captionEditCall =
                                                momentsClient.setCaption(
                                                    CaptionEdit(momentUpload.momentId,
                                                        momentUpload.caption,
                                                        true,
                                                        false
                                                    ))
                                            captionEditCall.enqueue(object : Callback<CaptionEditResponse> {
                                                override fun onResponse(
                                                    call: Call<CaptionEditResponse>,
                                                    response: Response<CaptionEditResponse>,
                                                ) {
                                                }

                                                override fun onFailure(call: Call<CaptionEditResponse>, error: Throwable) {}
                                            })
                                        }

                                        // The body is read again; a response without
                                        // localFileMedia ends here after the count and caption
                                        // steps have already run.
                                        val localFileMedia = response.body()?.localFileMedia
                                        if (localFileMedia == null) {
                                            log("localFileMedia == null")
                                            return
                                        }

                                        val moment = localFileMedia.moment

                                        // Refresh the book that contains this media.
                                        AsyncTask.execute {
                                            val book = bookDao.bookByMediaId(localFileMedia.mediaId)
                                            if (book != null) {
                                                booksRepo.getBookOnly(book)
                                            }
                                        }

                                        // Update the stored moment, or insert it under the upload's group if it isn't stored yet.
                                        AsyncTask.execute {
                                            // A missing moment or an id of 0 has nothing to match
                                            // locally, so the store step is skipped.
                                            if (moment == null || moment.id == 0L) return@execute

                                            val localMoment = momentDao.getMomentByIdSync(moment.id)
                                            if (localMoment != null) {
                                                // Only these four server fields are copied onto the
                                                // stored moment; its other fields keep their local
                                                // values.
                                                localMoment.skewyPageUrl = moment.skewyPageUrl
                                                localMoment.skewyPrintUrl = moment.skewyPrintUrl
                                                localMoment.media = moment.media
                                                localMoment.localFileMediaState = moment.localFileMediaState

                                                momentDao.update(listOf(localMoment))
                                            } else {
                                                // A moment not yet stored takes the upload's groupId
                                                // before insertion.
                                                moment.groupId = momentUpload.groupId
                                                momentDao.insert(moment)
                                            }
                                        }
                                    }

                                    // A network failure on doneUploading marks the row ERROR even
                                    // though the S3 object already exists, which counts toward the
                                    // retry limit.
                                    override fun onFailure(call: Call<LocalFileMediaUploadResponse>, error: Throwable) {
                                        log("onFailure: " + error.message)
                                        momentUpload.appendUploadLog("doneUploading onFailure: " + error.message)
                                        updateMomentUploadStatus(momentUpload, MomentUploadStatus.ERROR)
                                    }
                                })
                            }
                        } else {
                            // Every non-COMPLETED state is only appended to the upload log;
                            // failures arrive through onError instead.
                            momentUpload.appendUploadLog("Transfer State: " + state.name)
                        }
                    }

                    // Sizes are logged in whole kilobytes by integer division, e.g. 1,536,000
                    // bytes shows as 1500.
                    override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {
                        Log.d("MomentUploadService", "onProgressChanged: id: $id bytesCurrent/bytesTotal: $bytesCurrent/$bytesTotal")
                        momentUpload.appendUploadLog("Upload Progress: ${bytesCurrent / 1024}/${bytesTotal / 1024} KB")
                    }

                    // Transfer failures mark the row ERROR; the attempt was already counted before
                    // the upload started.
                    override fun onError(id: Int, ex: Exception) {
                        log("transfer error: " + ex.message)
                        momentUpload.appendUploadLog("aws transfer error: " + ex.message)
                        updateMomentUploadStatus(momentUpload, MomentUploadStatus.ERROR)
                    }
                })
            } catch (e: Exception) {
                log("Exception while processing " + momentUpload.uri + ": " + e.message)
                if (!attemptCounted) {
                    updateMomentUploadAttempts(momentUpload)
                }
                momentUpload.appendUploadLog("Exception while processing: " + e.message)
                updateMomentUploadStatus(momentUpload, MomentUploadStatus.ERROR)
                ExceptionUtils.logException(e)
            }

            // Checked after each item; when the network is gone the remaining rows are left
            // PENDING for a later run.
            if (momentUploads.size > 0 && !isNetworkActive) {
                log("momentUploads.size = " + momentUploads.size + " but no active network")
                break
            }
        }
    }

    /**
     * Returns true to upload the modified file and false to try the original. Rotated images
     * always use the modified file; otherwise originals under the size threshold are kept, and
     * larger ones switch only if after/before falls below the savings threshold, e.g. 10 MB to 4
     * MB gives 0.4, which passes only a threshold above 0.4.
     */
    private fun isCompressionWorthIt(sizeBeforeMB: Double, sizeAfterMB: Double, upload: MomentUpload): Boolean {
        if (upload.needsRotation) {
            upload.appendUploadLog("Image was rotated so we must use modified file; before: $sizeBeforeMB after: $sizeAfterMB")
            return true
        }
        val df = DecimalFormat("0.00")
        val sizeThreshold = app.str(R.string.image_compression_size_threshold_mb).toDouble()
        if (sizeBeforeMB < sizeThreshold) {
            val message = "compression isn't worth it: sizeThreshold: " + sizeThreshold + " sizeBefore: " +
                    df.format(sizeBeforeMB) + " sizeAfter: " + df.format(sizeAfterMB)
            log(message)
            upload.appendUploadLog(message)
            return false
        }
        val reductionThreshold = app.str(R.string.image_compression_savings_threshold).toDouble()
        val isWorthIt = sizeAfterMB / sizeBeforeMB < reductionThreshold
        if (!isWorthIt) {
            val message = "compression isn't worth it: reductionThreshold: " + reductionThreshold + " sizeBefore: " +
                    df.format(sizeBeforeMB) + " sizeAfter: " + df.format(sizeAfterMB)
            log(message)
            upload.appendUploadLog(message)
        }
        if (isWorthIt) {
            upload.appendUploadLog("compress it:  before: " + df.format(sizeBeforeMB) + " after: " + df.format(sizeAfterMB))
        }
        return isWorthIt
    }

    /**
     * Decodes the full image as ARGB_8888 and saves it through the pending-upload file; returns
     * null if the stream, the decode or the save fails.
     */
    private fun getUnmodifiedImageFile(momentUpload: MomentUpload): File? {
        val imageStream = momentUpload.stream(contentResolver) ?: return null

        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = false
        options.inPreferredConfig = Bitmap.Config.ARGB_8888

        log("Decoding bitmap at " + momentUpload.uri + "...")

        val bitmap = BitmapFactory.decodeStream(imageStream, null, options)

        imageStream.close()
        if (bitmap == null) return null

        return if (ImageUtils.savePendingUploadFile(this, bitmap, momentUpload.momentId)) {
            ImageUtils.loadPendingUploadFile(this, momentUpload.momentId)
        } else {
            null
        }
    }

    /**
     * Closes the given stream and turns the transformed bitmap into the pending-upload file. A
     * null bitmap marks the row ERROR, while a failed save only logs; both return null, and the
     * caller then skips the item.
     */
    private fun getTransformedFile(stream: InputStream?, momentUpload: MomentUpload): File? {
        val imageStream = stream
        val bitmap = transformStreamToBitmap(imageStream, momentUpload)

        if (imageStream != null) {
            imageStream.close()
        }

        if (bitmap != null) {
            log("Saving " + momentUpload.uri + " as a temp photo...")

            if (ImageUtils.savePendingUploadFile(this, bitmap, momentUpload.momentId)) {
                return ImageUtils.loadPendingUploadFile(this, momentUpload.momentId)
            }
            log("failed to save bitmap to file " + momentUpload.uri)
        } else {
            log("Bitmap is null after scaling and orienting " + momentUpload.uri)
            momentUpload.appendUploadLog("Bitmap is null after scaling and orienting")
            updateMomentUploadStatus(momentUpload, MomentUploadStatus.ERROR)
        }

        log("Bitmap transformation failed, using original imageFile " + momentUpload.uri)
        momentUpload.appendUploadLog("Bitmap transformation failed, using original imageFile")
        return null
    }

    /**
     * Reports a non-fatal exception when the confirmed count differs from the pending count, e.g.
     * "Unfinished uploads: 3 of 5 uploaded."
     */
    private fun uploadLogsToCrashlytics() {
        if (uploadedCount != momentUploadCount) {
            var exception: Exception? = null
            try {
                throw Exception("Unfinished uploads: $uploadedCount of $momentUploadCount uploaded.")
            } catch (e: Exception) {
                exception = e
                e.printStackTrace()
            }
            try {
                val crashlytics = FirebaseCrashlytics.getInstance()
                crashlytics.recordException(exception!!)
            } catch (e: Exception) {}
        }
    }

    /**
     * Decodes the stream, then scales so the shorter side equals maxDimension (2475 when unset),
     * rotates if needed and compresses unless full resolution is requested. E.g. 4000x3000 with
     * 2475 gives ratio 0.825 and 3300x2475.
     */
    private fun transformStreamToBitmap(stream: InputStream?, momentUpload: MomentUpload): Bitmap? {
        val options = BitmapFactory.Options()
        options.inJustDecodeBounds = false
        options.inPreferredConfig = Bitmap.Config.ARGB_8888

        log("Decoding bitmap at " + momentUpload.uri + "...")

        val original = BitmapFactory.decodeStream(stream, null, options) ?: return null

        val maxDimension = (momentUpload.maxDimension ?: 2475).toInt()
        val originalWidth = original.width
        val originalHeight = original.height
        var scaledWidth: Int
        var scaledHeight: Int

        // Only a strictly taller image takes this branch; square and wide images scale by their
        // height.
        if (originalWidth < originalHeight) {
            scaledWidth = maxDimension
            val ratio = maxDimension.toFloat() / originalWidth.toFloat()
            scaledHeight = (ratio * originalHeight.toFloat()).toInt()
        } else {
            val ratio = maxDimension.toFloat() / originalHeight.toFloat()
            scaledWidth = (ratio * originalWidth.toFloat()).toInt()
            scaledHeight = maxDimension
        }

        log("Scaling " + momentUpload.uri + "...")

        var scaledBitmap: Bitmap? = null
        try {
            val message: String

            // Scaling happens only when both sides already reach maxDimension, so smaller images
            // are never enlarged, and full-resolution uploads keep their size.
            if (originalWidth >= maxDimension && originalHeight >= maxDimension && !momentUpload.useFullResolution) {
                message = "Use Scaled: " + scaledWidth + "x" + scaledHeight
                scaledBitmap = Bitmap.createScaledBitmap(original, scaledWidth, scaledHeight, false)
            } else {
                message = "Use Original: " + originalWidth + "x" + originalHeight
                scaledBitmap = original
            }

            momentUpload.appendUploadLog(message)

            // A new scaled bitmap replaces the decoded one, so the original's memory is released;
            // when no scaling happened they are the same object and it is kept.
            if (original != scaledBitmap && !original.isRecycled) {
                original.recycle()
            }

            if (momentUpload.needsRotation) {
                momentUpload.appendUploadLog("rotate image")
                // A fresh stream is opened for the orientation step because the decode stream was
                // already consumed.
                scaledBitmap = ImageUtils.adjustImageOrientation(momentUpload.stream(contentResolver), scaledBitmap, momentUpload)
            }

            // Full-resolution uploads return before compressBitmap, so they are scaled neither
            // here nor there.
            if (momentUpload.useFullResolution) {
                momentUpload.appendUploadLog("Don't compress")
                return scaledBitmap
            }

            return ImageUtils.compressBitmap(this, scaledBitmap, momentUpload)
        } catch (e: Exception) {
            log("Exception while transforming bitmap")
            momentUpload.appendUploadLog("Exception while transforming bitmap " + e.message)
        }
        return scaledBitmap
    }

    /**
     * False when there is no ConnectivityManager or no active network; a network that is still
     * connecting counts as active.
     */
    private val isNetworkActive: Boolean get() {
            val cm = getSystemService(CONNECTIVITY_SERVICE) as ConnectivityManager?
            val networkInfo = cm?.activeNetworkInfo
            return networkInfo?.isConnectedOrConnecting ?: false
        }

    /**
     * When the preference flag is set, clears it first so the reset happens once, then deletes
     * aborted rows missing an s3Key, uri, positive group or moment id, or localFileMediaId, and
     * returns the rest to PENDING.
     */
    private fun retryAborted() {
        if (Preferences.retryAbortedUploads(applicationContext)) {
            Preferences.setRetryAbortedUploads(applicationContext, false)
            for (momentUpload in momentUploadDao.getAbortedUploads()) {
                if (TextUtils.isEmpty(momentUpload.s3Key)
                    || TextUtils.isEmpty(momentUpload.uri) || momentUpload.groupId <= 0 || momentUpload.momentId <= 0
                    || momentUpload.localFileMediaId == null
                ) {
                    momentUploadDao.delete(momentUpload)
                } else {
                    momentUpload.status = MomentUploadStatus.PENDING
                    momentUploadDao.update(momentUpload)
                }
            }
        }
    }

    /**
     * The status write runs on the shared serial background executor so it never blocks the
     * caller, which may be a main-thread callback.
     */
    internal fun updateMomentUploadStatus(momentUpload: MomentUpload, status: MomentUploadStatus) {
        AsyncTask.execute {
            // Local copy so the ERROR case can be raised to ABORTED before it is written.
            var status = status
            try {
                when (status) {
                    // MISSING is reported to the server and the row may be deleted there; the
                    // status itself stays MISSING.
                    MomentUploadStatus.MISSING -> {
                        momentUpload.appendUploadLog("ERROR: MISSING IMAGE")
                        sendUploadError(momentUpload, "android-missing")
                    }
                    // Only ERROR rows with more than three counted attempts are aborted, e.g.
                    // attempts 4 becomes ABORTED while attempts 3 stays ERROR.
                    MomentUploadStatus.ERROR -> if (momentUpload.attempts > 3) {
                        momentUpload.appendUploadLog("ERROR: RETRIES EXCEEDED")
                        sendUploadError(momentUpload, "android-retries-exceeded")
                        status = MomentUploadStatus.ABORTED
                    }
                    else -> {}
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
     * Increments and persists synchronously on the caller's thread, so the count is stored before
     * the transfer starts.
     */
    private fun updateMomentUploadAttempts(momentUpload: MomentUpload) {
        momentUpload.attempts = momentUpload.attempts + 1
        momentUploadDao.update(momentUpload)
    }

    /**
     * Runs on the background executor from updateMomentUploadStatus, so the blocking execute call
     * is allowed. Only rows whose file exists are reported (BRATEVEX only) and then deleted; any
     * other row is left in place.
     */
    private fun sendUploadError(momentUpload: MomentUpload, error: String) {
        try {
            if (momentUpload.fileExists) {
                if (momentUpload.api == UploadApi.BRATEVEX) {
                    val uploadError = UploadError(momentUpload.localFileMediaId!!, error)
                    localFileMediaClient.errorUploading(uploadError).execute()
                }
                momentUploadDao.delete(momentUpload)
            }
        } catch (e: Exception) {
            log("Exception while sending upload error for " + momentUpload.uri + ": " + e.message)
        }
    }

    companion object {
        const val JOB_ID = 1242854196

        @JvmField
        val EMPTY_INTENT = Intent()

        @Throws(IOException::class, NoSuchAlgorithmException::class)
        fun getMd5Checksum(file: File): String {
            val stream = FileInputStream(file)
            val bytesBuffer = ByteArray(1024)
            var bytesRead: Int
            val digest = MessageDigest.getInstance("MD5")
            do {
                bytesRead = stream.read(bytesBuffer)
                // A zero-length read adds nothing, and the loop ends only when read returns -1.
                if (bytesRead > 0) {
                    digest.update(bytesBuffer, 0, bytesRead)
                }
            } while (bytesRead != -1)
            stream.close()
            val result = Base64.encodeToString(digest.digest(), Base64.NO_WRAP)
            return result
        }
    }
}
