/*
 * Receives images shared into the app through ACTION_SEND or ACTION_SEND_MULTIPLE intents, turns
 * each URI into a SharePhotoInfo and hands them to ShareToBookDialogFragment. Control runs
 * onCreate, then getImageUriFromIntent, then getCaption (directly or from a permission callback),
 * then getPhotoInfo, which shows the dialog. The three fields imageUris, caption and photoInfos
 * carry state between these steps. A photo permission check happens only when the first URI
 * belongs to the media store, and a caption prompt appears only for a single image.
 */
package com.bratevex.core.share

import android.content.ContentUris
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.appcompat.app.AlertDialog
import androidx.core.net.toUri
import com.bratevex.core.R
import com.bratevex.core.service.MomentUploadUtils
import com.bratevex.core.utility.PermissionUtil
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.FileUtils
import com.bratevex.utils.ImageUtils
import com.bratevex.utils.strings.AppStringer
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.InputStream
import javax.inject.Inject

@AndroidEntryPoint
class ShareToBookActivity : Hilt_ShareToBookActivity() {

    /**
     * Set from the incoming intent. It stays null or empty when nothing usable arrived.
     */
    private var imageUris: ArrayList<Uri>? = null
    /**
     * Stays null unless the user presses Done in the caption dialog.
     */
    private var caption: String? = null
    @Inject
    lateinit var app: AppStringer
    /**
     * A granted result continues to the caption step. A denied one closes the activity.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(RequestPermission()) { isGranted: Boolean ->
        if (isGranted) {
            getCaption()
        } else {
            finish()
        }
    }
    /**
     * Filled by getPhotoInfo with at most one entry per URI. URIs that fail to resolve are
     * dropped, so this can hold fewer items than imageUris.
     */
    private var photoInfos: ArrayList<SharePhotoInfo> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        requestWindowFeature(Window.FEATURE_NO_TITLE)
        getImageUriFromIntent()
    }

    override fun shouldRequestOrientation() = false

    private fun getImageUriFromIntent() {
        val intent = intent
        val action = intent.action
        val type = intent.type
        // Only a non-null MIME type is required; the type is not checked for being an image.
        if (Intent.ACTION_SEND == action && type != null) {
            imageUris = ArrayList()
            // A single share delivers one URI in EXTRA_STREAM, which is wrapped in a one-element
            // list.
            val imageUri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
            if (imageUri != null) {
                imageUris!!.add(imageUri)
            } else {
                Toast.makeText(this, app.str(R.string.failed_to_receive_image), Toast.LENGTH_SHORT).show()
                finish()
            }
        } else if (Intent.ACTION_SEND_MULTIPLE == action && type != null) {
            // A multiple share delivers a list of URIs in EXTRA_STREAM, which is stored as
            // received.
            imageUris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM)
            if (imageUris == null) {
                Toast.makeText(this, app.str(R.string.failed_to_receive_images), Toast.LENGTH_SHORT).show()
                finish()
            }
        } else {
            Toast.makeText(this, app.str(R.string.failed_to_receive_images), Toast.LENGTH_SHORT).show()
            finish()
        }
        if (!imageUris.isNullOrEmpty()) {
            val host = MediaStore.Images.Media.EXTERNAL_CONTENT_URI.host
            // Substring test of the media store authority against only the first URI's string. A
            // match means local storage permission is needed before reading.
            if (host != null && imageUris?.firstOrNull()?.toString()?.contains(host) == true) {
                if (PermissionUtil.hasLocalImagePermissions(this, Build.VERSION.SDK_INT)) {
                    getCaption()
                } else {
                    PermissionUtil.requestPhotoPermissions(this, {
                        getCaption()
                    }) {
                        Toast.makeText(this, app.str(R.string.failed_to_receive_images_auth), Toast.LENGTH_SHORT).show()
                        finish()
                    }
                }
            } else {
                getCaption()
            }
        } else {
            Toast.makeText(this, app.str(R.string.failed_to_receive_images), Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private fun getCaption() {
        // The caption prompt is shown only for exactly one image. Multiple images go straight to
        // getPhotoInfo with caption still null.
        if (imageUris != null && imageUris!!.size == 1) {
            val inflater = LayoutInflater.from(this)
            val view = inflater.inflate(R.layout.view_caption_dialog, null)
            val caption = view.findViewById<EditText>(R.id.caption)
            val captionDialog = AlertDialog.Builder(this, R.style.AlertDialogTheme)
                    .setTitle(app.str(R.string.caption))
                    .setView(view)
                    .setPositiveButton(app.str(R.string.done)) { _, _ ->
                        this@ShareToBookActivity.caption = caption.text.toString()
                        getPhotoInfo()
                    }
                    .setNegativeButton(app.str(R.string.skip)) { _, _ -> getPhotoInfo() }
                    .setOnCancelListener { getPhotoInfo() }
                    .create()
            // Opens the soft keyboard together with the dialog so the caption field can be typed
            // into at once.
            captionDialog.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            captionDialog.show()
        } else {
            getPhotoInfo()
        }
    }

    private fun getPhotoInfo() {
        imageUris?.let { uris ->
            for (uri in uris) {
                try {
                    // Only the first row of the result is read. Its _ID column must be part of
                    // MomentUploadUtils.projection for the id lookup below.
                    val photoInfoCursor = contentResolver.query(uri,
                            MomentUploadUtils.projection, null, null, null)
                    photoInfoCursor?.use { cursor ->
                        if (cursor.moveToFirst()) {
                            val imageColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID)
                            val imageId = cursor.getLong(imageColumn)
                            // Rebuilds a media store URI from the row's id, so id 42 becomes
                            // EXTERNAL_CONTENT_URI with /42 appended, whatever the shared URI
                            // looked like.
                            val imageUri = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, imageId)
                            val timestamp = ImageUtils.getDateTaken(cursor, contentResolver, imageUri)
                            // A positive id keeps the media store URI. Otherwise the image bytes
                            // are decoded and copied into the cache.
                            if (imageId > 0) {
                                photoInfos.add(SharePhotoInfo(imageUri.toString(), timestamp))
                            } else {
                                // No media store id: decode the shared image and keep a copy in the cache
                                var inputStream: InputStream? = null
                                try {
                                    inputStream = contentResolver.openInputStream(uri)
                                    val options = BitmapFactory.Options()
                                    options.inJustDecodeBounds = true
                                    // Bounds-only pass: with inJustDecodeBounds set, decodeStream
                                    // fills the size fields of options and returns no bitmap.
                                    BitmapFactory.decodeStream(inputStream, null, options)

                                    options.inJustDecodeBounds = false
                                    options.inPreferredConfig = Bitmap.Config.ARGB_8888
                                    inputStream?.close()

                                    // The first stream was consumed by the bounds pass, so a fresh
                                    // one is opened for the full decode.
                                    inputStream = contentResolver.openInputStream(uri)

                                    val bitmap = BitmapFactory.decodeStream(inputStream, null, options)
                                    bitmap?.let { image ->
                                        try {
                                            // Creates a uniquely named file under cacheDir,
                                            // beginning with image and ending in .jpg.
                                            val file = File.createTempFile("image", ".jpg", cacheDir)
                                            // An entry is added only when saving succeeds and the
                                            // file exists. Otherwise this URI contributes nothing.
                                            if (FileUtils.saveImage(image, file) && file.exists()) {
                                                val cacheUri = file.toUri()
                                                photoInfos.add(SharePhotoInfo(cacheUri.toString(), timestamp))
                                                image.recycle()
                                            }
                                        } catch (e: Exception) {
                                            ExceptionUtils.logException(e)
                                        }
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                } finally {
                                    try {
                                        // Closes whichever stream is current, even after a failure
                                        // partway through decoding.
                                        inputStream?.close()
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                    }
                } catch (e: Exception) {
                    // A failure on one URI is logged and the loop moves on to the next URI.
                    ExceptionUtils.logException(e)
                }
            }
            // Runs after every URI is processed, even when photoInfos is empty. It passes the
            // caption, the original URIs and the resolved infos.
            ShareToBookDialogFragment.newInstance(caption, uris, photoInfos).show(supportFragmentManager, "dialog")
        }
    }
}
