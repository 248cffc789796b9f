/*
 * Turns photos into MomentUpload records and supplies the photo permission helpers. The cursor
 * overload and the LocalFileMedia overload both feed the six-argument buildMomentUpload. That
 * method asks ImageUtils about rotation, dimension swapping and location, then formats the taken
 * date and the current time as strings. getProjection lists the MediaStore columns, including the
 * _ID and SIZE columns the cursor overload reads directly. The permission helpers return the
 * storage permissions for the running Android version and show a dialog that reports grant or deny
 * through a callback.
 */
package com.bratevex.service

import android.Manifest
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import com.bratevex.R
import com.bratevex.activity.BratevexActivity
import com.bratevex.extension.bratevex.getTime
import com.bratevex.models.room.model.duplo.DuploDialog
import com.bratevex.models.room.model.media.LocalFileMedia
import com.bratevex.models.room.model.moments.MomentUpload
import com.bratevex.strings.AppStringer
import com.bratevex.utility.ImageUtils
import com.bratevex.view.BratevexDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object MomentUploadUtils {

    /**
     * The cursor must already be on a row that includes the _ID and SIZE columns. The MediaStore
     * _ID, as a string, becomes the upload's file name.
     */
    fun buildMomentUpload(uri: Uri, cursor: Cursor, contentResolver: ContentResolver): MomentUpload {
        return buildMomentUpload(
            uri,
            ImageUtils.getImageRect(cursor),
            ImageUtils.getDateTaken(cursor, contentResolver, uri),
            cursor.getLong(cursor.getColumnIndex(MediaStore.Images.ImageColumns._ID)).toString(),
            cursor.getDouble(cursor.getColumnIndex(MediaStore.Images.ImageColumns.SIZE)),
            contentResolver
        )
    }

    /**
     * Missing data gets fallbacks: no local path gives Uri.EMPTY and uses the momentId string as
     * the file name, and no moment date uses the current time. The empty Rect and 0.0 size mean
     * the width, height and file size all start at zero.
     */
    fun buildMomentUploadFromLocalFileMedia(localFileMedia: LocalFileMedia, contentResolver: ContentResolver): MomentUpload {
        val uri = localFileMedia.localPath?.let { Uri.parse(it) } ?: Uri.EMPTY
        val localMomentUpload = buildMomentUpload(
            uri,
            Rect(),
            (localFileMedia.moment?.date?.getTime() ?: Date().getTime()),
            localFileMedia.localPath ?: localFileMedia.momentId.toString(),
            0.0,
            contentResolver
        ).apply {
            groupId = localFileMedia.groupId
            localFileMediaId = localFileMedia.id
            s3Key = localFileMedia.s3Key
            api = localFileMedia.api
        }
        return localMomentUpload
    }

    /**
     * Uses a fixed year-month-day hour:minute:second pattern in the device's default time zone;
     * Locale.US keeps the digits ASCII. A null input gives an empty string.
     */
    private fun dateLongToString(photoDateMillis: Long?): String {
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
        return if (photoDateMillis == null) "" else df.format(Date(photoDateMillis))
    }

    /**
     * Width and height are swapped when ImageUtils reports the image needs it. For example, a 4000
     * by 3000 rect with a swap gives width 3000 and height 4000. The second date string records
     * when this upload was built, not when the photo was taken.
     */
    fun buildMomentUpload(uri: Uri, photoRect: Rect, photoDateMillis: Long, fileName: String, photoFileSize: Double, contentResolver: ContentResolver): MomentUpload {
        val rotateUpload = ImageUtils.shouldRotateImage(uri, contentResolver)
        val shouldSwapFlip = ImageUtils.shouldSwapDimens(uri, contentResolver)

        val width  = if (shouldSwapFlip) photoRect.height() else photoRect.width()
        val height =  if (shouldSwapFlip) photoRect.width() else photoRect.height()
        val latLon = ImageUtils.getImageLocation(uri, contentResolver)

        val momentUpload = MomentUpload(uri.toString(), fileName, null, dateLongToString(photoDateMillis),
            dateLongToString(Date().time), latLon.latitude, latLon.longitude, width, height, photoFileSize, rotateUpload)

        return momentUpload
    }

    fun getProjection(): Array<String> {
        return arrayOf(
            MediaStore.Images.ImageColumns._ID,
            MediaStore.Images.ImageColumns.DATE_TAKEN,
            MediaStore.Images.ImageColumns.DATE_MODIFIED,
            MediaStore.Images.ImageColumns.DATA,
            MediaStore.Images.ImageColumns.ORIENTATION,
            MediaStore.Images.ImageColumns.WIDTH,
            MediaStore.Images.ImageColumns.HEIGHT,
            MediaStore.Images.ImageColumns.SIZE

        )
    }

    fun sendToAppSettings(context: Context) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri = Uri.fromParts("package", context.packageName, null)
        intent.data = uri
        context.startActivity(intent)
    }

    /**
     * The dialog cannot be dismissed without a choice. Grant calls onClick(true) and deny calls
     * onClick(false), and each button then closes the dialog.
     */
    fun showPhotoPermissionDeniedDialog(context: Context, app: AppStringer, onClick: (Boolean) -> Unit) {
        val duploDialog = DuploDialog()
        duploDialog.title = "Oops!"
        duploDialog.body = app.str(R.string.permission_access_photos)

        duploDialog.primaryCta      = app.str(R.string.permission_grant_permission)
        duploDialog.secondaryCta    = app.str(R.string.permission_deny_permission)
        duploDialog.dismissible     = false

        val bratevexDialog         = BratevexDialog.Builder(context).setData(context, duploDialog, true)
        val dialog                  = bratevexDialog.show()
        // A null button simply gets no listener.
        bratevexDialog.primaryCta?.setOnClickListener {
            onClick(true)
            dialog.dismiss()
        }

        bratevexDialog.secondaryCta?.setOnClickListener {
            onClick(false)
            dialog.dismiss()
        }
    }

    /**
     * From Android Q, ACCESS_MEDIA_LOCATION is added so the photo location metadata read in
     * buildMomentUpload is available.
     */
    fun getAndroidPhotoPermissions(): Array<String> {
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.ACCESS_MEDIA_LOCATION)
        }
        else {
            arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
    }

    /**
     * Requests the same permissions as getAndroidPhotoPermissions, each paired with its rationale
     * string and the caller's identifier.
     */
    fun getPermissions(app: AppStringer, identifier: String): Array<BratevexActivity.Permission> {
        var permissions = arrayOf(
            BratevexActivity.Permission(Manifest.permission.READ_EXTERNAL_STORAGE, app.str(R.string.permission_access_photos), identifier)
        )

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            permissions += BratevexActivity.Permission(Manifest.permission.ACCESS_MEDIA_LOCATION, app.str(R.string.permission_media_location), identifier)
        }

        return permissions
    }
}
