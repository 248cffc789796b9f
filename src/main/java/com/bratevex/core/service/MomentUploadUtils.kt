/*
 * Starts the background upload workers, builds MomentUpload records and supplies photo-permission
 * helpers. The two start methods choose between a scheduled job service and a JobIntentService
 * worker, based on API level and the presigned-URL feature flag. The three builders, working from
 * a MediaStore cursor row, a LocalFileMedia entry or raw values, all end in the six-argument
 * buildMomentUpload. That method reads rotation, dimension swap and location through ImageUtils
 * and stamps the taken and modified dates. The object holds no state, and the two array properties
 * build a fresh array on every read.
 */
package com.bratevex.core.service

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import android.view.View
import androidx.core.app.JobIntentService
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity.Permission
import com.bratevex.core.view.BratevexDialog
import com.bratevex.models.room.model.duplo.DuploDialog
import com.bratevex.models.room.model.media.LocalFileMedia
import com.bratevex.models.room.model.moments.MomentUpload
import com.bratevex.utils.FeatureFlag
import com.bratevex.utils.ImageUtils
import com.bratevex.utils.extension.getTime
import com.bratevex.utils.strings.AppStringer
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object MomentUploadUtils {
    /**
     * The job-service path needs API 28 (P) or higher and the flag to be on; otherwise the work is
     * enqueued with a new empty Intent.
     */
    fun startUnuploadedPhotosService(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
            && FeatureFlag.UPLOADER_USE_PRESIGNED_URLS.isOn()
        ) {
            ManageUnUploadedPhotosJobService.schedule(context)
        } else {
            JobIntentService.enqueueWork(
                context,
                ManageUnUploadedPhotosService::class.java,
                ManageUnUploadedPhotosService.JOB_ID,
                Intent()
            )
        }
    }

    /**
     * This path needs API 34 (UPSIDE_DOWN_CAKE), a higher bar than the unuploaded-photos path, and
     * its fallback passes MomentUploadService's shared EMPTY_INTENT.
     */
    fun startMomentUploadService(context: Context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE
            && FeatureFlag.UPLOADER_USE_PRESIGNED_URLS.isOn()
        ) {
            MomentUploadJobService.schedule(context)
        } else {
            JobIntentService.enqueueWork(
                context,
                MomentUploadService::class.java,
                MomentUploadService.JOB_ID,
                MomentUploadService.EMPTY_INTENT
            )
        }
    }

    /**
     * The cursor must be positioned on a row that includes the _ID and SIZE columns, such as a row
     * queried with projection.
     */
    fun buildMomentUpload(
        uri: Uri,
        cursor: Cursor,
        contentResolver: ContentResolver
    ): MomentUpload {
        val rect = ImageUtils.getImageRect(cursor)
        val date = ImageUtils.getDateTaken(cursor, contentResolver, uri)
        val id =
            cursor.getLong(cursor.getColumnIndex(MediaStore.Images.Media._ID)).toString()
        val size: Double =
            cursor.getDouble(cursor.getColumnIndex(MediaStore.Images.Media.SIZE))
        // The MediaStore row id, not a display name, is passed as the fileName argument.
        return buildMomentUpload(uri, rect!!, date, id, size, contentResolver)
    }

    /**
     * No dimensions or byte size are known for local media, so an empty Rect and size 0 go in, and
     * the upload's width and height come out as 0.
     */
    fun buildMomentUploadFromLocalFileMedia(
        localFileMedia: LocalFileMedia,
        contentResolver: ContentResolver
    ): MomentUpload {
        // A missing localPath becomes Uri.EMPTY, and a missing moment or moment date falls back to
        // the current time.
        val uri = localFileMedia.localPath?.let { Uri.parse(it) } ?: Uri.EMPTY
        val date = localFileMedia.moment?.date?.getTime() ?: Date().time
        val upload = buildMomentUpload(
            uri, Rect(), date, localFileMedia.localPath ?: localFileMedia.momentId.toString(), 0.toDouble(), contentResolver
        )
        // These fields are set after construction because the core builder has no parameters for
        // them.
        upload.groupId = localFileMedia.groupId
        upload.localFileMediaId = localFileMedia.id
        upload.s3Key = localFileMedia.s3Key
        upload.api = localFileMedia.api
        return upload
    }

    /**
     * Formats epoch milliseconds in the default time zone, with a US locale so the digits stay
     * ASCII. For example, 0 becomes "1970-01-01 00:00:00" on a UTC device. A new formatter is made
     * on each call, so no SimpleDateFormat instance is shared between threads.
     */
    private fun dateLongToString(date: Long?): String {
        @SuppressLint("SimpleDateFormat") val formatter: SimpleDateFormat = SimpleDateFormat(
            "yyyy-MM-dd HH:mm:ss", Locale.US
        )
        if (date != null) {
            return formatter.format(Date(date))
        } else {
            return ""
        }
    }

    fun buildMomentUpload(
        uri: Uri,
        photoRect: Rect,
        dateTaken: Long,
        fileName: String,
        size: Double,
        contentResolver: ContentResolver
    ): MomentUpload {
        val shouldRotate: Boolean =
            ImageUtils.shouldRotateImage(uri, contentResolver)
        // When ImageUtils reports a swap, the rect's sides trade places: a 4000×3000 rect gives
        // width 3000 and height 4000.
        val shouldSwapDimens: Boolean =
            ImageUtils.shouldSwapDimens(uri, contentResolver)
        val width: Int =
            if (shouldSwapDimens) photoRect.height() else photoRect.width()
        val height: Int =
            if (shouldSwapDimens) photoRect.width() else photoRect.height()
        val latLng: ImageUtils.ImageLocation =
            ImageUtils.getImageLocation(uri, contentResolver)
        var dateString: String? = dateLongToString(dateTaken)
        // The modified date is the moment the upload is built, not the file's own modification
        // time.
        var now: Long = Date().time
        var dateModString: String? = dateLongToString(now)


        // The constructor arguments are positional, in this order: uri string, file name, null,
        // taken date, modified date, latitude, longitude, width, height, size and rotate flag.
        val upload = MomentUpload(
            uri.toString(),
            fileName,
            null, dateString, dateModString, latLng.latitude,
            latLng.longitude, width, height,
            size,
            shouldRotate
        )
        return upload
    }

    /**
     * These are the MediaStore columns a query should return so that the cursor-based
     * buildMomentUpload can read _ID and SIZE.
     */
    val projection: Array<String?> get() {
        return arrayOf<String?>(
            MediaStore.Images.Media._ID,
            MediaStore.Images.Media.DATE_TAKEN,
            MediaStore.Images.Media.DATE_MODIFIED,
            MediaStore.MediaColumns.DATA,
            MediaStore.Images.Media.ORIENTATION,
            MediaStore.Images.Media.WIDTH,
            MediaStore.Images.Media.HEIGHT,
            MediaStore.Images.Media.SIZE
        )
    }

    fun sendToAppSettings(context: Context) {
        val intent: Intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The "package" scheme URI points the settings screen at this app's own details page,
        // where the user can grant the denied permissions.
        val uri: Uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        context.startActivity(intent)
    }

    /**
     * Shows a dialog that the user cannot dismiss. The callback gets true for the grant button and
     * false for the deny button, and the dialog is closed after either.
     */
    fun showPhotoPermissionDeniedDialog(
        context: Context,
        app: AppStringer,
        onClick: (Boolean) -> Unit
    ) {
        val data: DuploDialog = DuploDialog()
        data.title = "Oops!"
        data.body = app.str(R.string.permission_access_photos)
        data.primaryCta = app.str(R.string.permission_grant_permission)
        data.secondaryCta = app.str(R.string.permission_deny_permission)
        data.dismissible = false
        val builder: BratevexDialog.Builder = BratevexDialog.Builder(context).setData(context, data, true)
        val dialog = builder.show()
        // The listeners are attached after show(). If the builder has no button view, that choice
        // never reaches the callback.
        builder.primaryCta?.setOnClickListener(View.OnClickListener {
            onClick.invoke(true)
            dialog.dismiss()
        })
        builder.secondaryCta?.setOnClickListener(View.OnClickListener {
            onClick.invoke(false)
            dialog.dismiss()
        })
    }

    /**
     * API 33 and higher ask for three permissions, API 29 to 32 for two, and older versions only
     * for storage read.
     */
    val androidPhotoPermissions: Array<String> get() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            return arrayOf<String>(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_MEDIA_LOCATION,
                Manifest.permission.READ_MEDIA_IMAGES
            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            return arrayOf<String>(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_MEDIA_LOCATION
            )
        } else {
            return arrayOf<String>(
                Manifest.permission.READ_EXTERNAL_STORAGE
            )
        }
    }

    /**
     * Unlike androidPhotoPermissions, this list never includes READ_MEDIA_IMAGES. Each entry
     * carries its rationale string and the caller's identifier.
     */
    fun getPermissions(app: AppStringer, identifier: String): Array<Permission> {
        var permissions = arrayOf<Permission>(
            Permission(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                app.str(R.string.permission_access_photos),
                identifier
            )
        )
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions = permissions.plus(
                Permission(
                    Manifest.permission.ACCESS_MEDIA_LOCATION,
                    app.str(R.string.permission_media_location),
                    identifier
                )
            )
        }
        return permissions
    }
}
