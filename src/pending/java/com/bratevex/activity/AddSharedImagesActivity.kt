/*
 * Receives images shared from another app, shows the user's draft and subscribed books, and queues
 * the images into the book the user taps. onCreate starts the book list, subscribes to EventBus
 * and reads the share intent. Media store URIs wait for a permission result, after which onEvent
 * turns them into media-id URIs with dates taken; other URIs are kept as they arrive. A tap sends
 * resolved paths to QueueImagePathsService and closes at once, or sends raw URIs to
 * QueueImageUrisService and waits for its progress, failure or incomplete events. A caption is
 * asked for only when exactly one image was shared.
 */
package com.bratevex.activity

import android.annotation.SuppressLint
import android.app.ProgressDialog
import android.content.ContentUris
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.JobIntentService
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bratevex.R
import com.bratevex.adapter.GroupListAdapter
import com.bratevex.extension.bratevex.vm
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.GroupCategory
import com.bratevex.models.room.model.groups.Group
import com.bratevex.service.MomentUploadUtils
import com.bratevex.service.QueueImagePathsService
import com.bratevex.service.QueueImageUrisService
import com.bratevex.utility.ImageUtils
import com.bratevex.utils.ExceptionUtils
import com.bratevex.viewmodel.GroupCategoryAndType
import com.bratevex.viewmodel.GroupViewModel

import dagger.hilt.android.AndroidEntryPoint

import de.greenrobot.event.EventBus

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

@AndroidEntryPoint
class AddSharedImagesActivity : Hilt_AddSharedImagesActivity() {
    private var viewModel: GroupViewModel? = null

    /**
     * Filled from the share intent; stays null when the intent action is not a send action.
     */
    private var imageUris: ArrayList<Uri>? = null
    /**
     * Non-null only after the permission was granted and at least one URI resolved; groupOnClick
     * uses this to pick the path service over the URI service.
     */
    private var imagePaths: ArrayList<String>? = null
    /**
     * Created together with imagePaths, so it is always initialized whenever groupOnClick reads it
     * inside the imagePaths branch.
     */
    private lateinit var imageDates: LongArray
    private var caption: String? = null
    /**
     * Set only on a grant, so a grant is processed once; a denial finishes the activity instead.
     */
    private var hasHandledEventAlready = false
    private var progressDialog: ProgressDialog? = null
    private var adapter: GroupListAdapter? = null

    override fun shouldRequestOrientation(): Boolean {
        return false
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The window feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.activity_add_shared_images)

        findViewById<TextView>(R.id.title).text = app.str("add_to_book", R.string.add_to_book)

        // Only the tapped group is passed on; the click callback's second argument is ignored.
        adapter = GroupListAdapter(this, ImageUtils.calculateSpanSize(windowManager.defaultDisplay, 3.0, 32)) { group, _ ->
            groupOnClick(group)
        }

        viewModel = vm(this, GroupViewModel::class.java)
        // The list is limited to drafts and subscribed books of the three book types listed below.
        val groupCategoryAndType = GroupCategoryAndType(GroupCategory.DRAFTS, GroupCategory.SUBSCRIBED)
        groupCategoryAndType.putTypes(
            BookCreationModelType.CUSTOM_BOOK,
            BookCreationModelType.INSTAGRAM_SIXTY_PAGE_SERIES,
            BookCreationModelType.SIXTY_PAGE_SERIES
        )

        // collectLatest drops an unfinished submitData when newer paging data arrives, and
        // distinctUntilChanged skips equal emissions; collection stops with the activity's
        // lifecycle.
        lifecycleScope.launch {
            viewModel?.groups(groupCategoryAndType)?.distinctUntilChanged()?.collectLatest {
                adapter?.submitData(it)
            }

        }

        val recyclerView = findViewById<RecyclerView>(R.id.groups)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter

        // Subscribing comes before the intent is read, because reading it can start a permission
        // check whose result reaches onEvent through EventBus.
        EventBus.getDefault()
            .register(this)

        getImageUriFromIntent()
    }


    /**
     * Resolved paths win over raw URIs whenever at least one path exists, so unresolved URIs are
     * left out of the path job.
     */
    private fun groupOnClick(group: Group) {
        if (imagePaths != null && imagePaths!!.size > 0) {
            val intent = Intent(this, QueueImagePathsService::class.java)
            intent.putExtra("EXTRA_GROUP_ID", group.id)
            intent.putExtra("EXTRA_IMAGE_PATHS", imagePaths)
            intent.putExtra("EXTRA_IMAGE_DATES", imageDates)
            intent.putExtra("EXTRA_CAPTION", caption)
            intent.putExtra("EXTRA_START_UPLOAD", true)
            JobIntentService.enqueueWork(this, QueueImagePathsService::class.java, QueueImagePathsService.JOB_ID, intent)
            // The singular message is used for exactly one path; otherwise the count is passed to
            // the plural format.
            if (imagePaths != null && imagePaths?.size == 1) {
                Toast.makeText(
                    this,
                    app.str("added_1_photo", R.string.added_1_photo),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    this,
                    app.str("added_multiple_photos", R.string.added_multiple_photos, imagePaths?.size ?: 0),
                    Toast.LENGTH_SHORT
                ).show()

            }
            // Finishing right away is safe here because the queued job does not report back to
            // this screen.
            finish()
        } else {
            // The dialog cannot be cancelled, and only multi-image shares get a determinate bar,
            // for example max 4 for four URIs; a single URI shows a spinner.
            progressDialog = ProgressDialog(this)
            val stringFormat = if ((imageUris?.size ?: 0) > 1) "processing_images_" else "processing_image_"
            val stringRes = if ((imageUris?.size ?: 0) > 1) R.string.processing_images_ else R.string.processing_image_
            progressDialog?.setMessage(app.str(stringFormat, stringRes))
            progressDialog?.setCancelable(false)
            if ((imageUris?.size ?: 0) > 1) {
                progressDialog?.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL)
                progressDialog?.max = imageUris?.size ?: 0
            }
            progressDialog?.show()

            val intent = Intent(this, QueueImageUrisService::class.java)
            intent.putExtra("EXTRA_GROUP_ID", group.id)
            intent.putExtra("EXTRA_IMAGE_URIS", imageUris)
            intent.putExtra("EXTRA_CAPTION", caption)
            intent.putExtra("EXTRA_START_UPLOAD", true)
            // The activity stays open, and the progress, failure and incomplete events decide when
            // it closes.
            JobIntentService.enqueueWork(this, QueueImageUrisService::class.java, QueueImageUrisService.JOB_ID, intent)
        }
    }

    /**
     * finish() does not return, so after any branch the emptiness check below still runs and a
     * null or empty list also ends the activity.
     */
    private fun getImageUriFromIntent() {
        val intent = intent
        val action = intent.action
        val type = intent.type
        if (Intent.ACTION_SEND == action && type != null) {
            imageUris = ArrayList()
            val uri = intent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)
            if (uri != null) {
                imageUris?.add(uri)
            } else {
                Toast.makeText(this, app.str("failed_to_receive_image", R.string.failed_to_receive_image), Toast.LENGTH_SHORT).show()
                finish()
            }
        } else if (Intent.ACTION_SEND_MULTIPLE == action && type != null) {
            imageUris = intent.getParcelableArrayListExtra(Intent.EXTRA_STREAM)
            if (imageUris == null) {
                Toast.makeText(this, app.str("failed_to_receive_images", R.string.failed_to_receive_images), Toast.LENGTH_SHORT).show()
                finish()
            }
        } else {
            Toast.makeText(this, app.str("failed_to_receive_images", R.string.failed_to_receive_images), Toast.LENGTH_SHORT).show()
            finish()
        }
        if (imageUris != null && imageUris?.isNotEmpty() == true) {
            val uriString = imageUris!![0].toString()
            // Media store URIs are resolved to media ids once storage permission is granted.
            if (uriString.contains(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.host ?: "")) {
                // The identifier passed here is the one onEvent compares against, so the two must
                // stay the same.
                val list = MomentUploadUtils.getPermissions(app, "ADD_SHARED_IMAGES_ACTIVITY_WRITE_EXTERNAL_STORAGE")
                checkPermissions(*list)
            } else {
                // Non-media-store URIs are never resolved, leaving imagePaths null so a tap uses
                // the URI service.
                getCaption()
            }
        } else {
            Toast.makeText(this, app.str("failed_to_receive_images", R.string.failed_to_receive_images), Toast.LENGTH_SHORT).show()
            finish()
        }
    }

    private fun getCaption() {
        // With several images no dialog appears and caption stays null; Skip also leaves it null,
        // and only Done stores the text.
        if (imageUris?.size == 1) {
            val captionLayout = LayoutInflater.from(this)
                .inflate(R.layout.view_caption_dialog, null)
            val captionEditText = captionLayout.findViewById<EditText>(R.id.captionEditText)

            val alert = AlertDialog.Builder(this).setTitle(app.str("caption", R.string.caption))
                .setView(captionLayout)
                .setPositiveButton(app.str("done", R.string.done)) { _, _ -> caption = captionEditText.text.toString() }
                .setNegativeButton(app.str("skip", R.string.skip), null)
                .create()
            // Shows the keyboard together with the dialog so the caption field is ready for
            // typing.
            alert.window!!.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
            alert.show()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCreate so events stop reaching a destroyed activity.
        EventBus.getDefault()
            .unregister(this)
    }

    /**
     * Each shared URI is queried, and the first row's _ID is appended to the external images URI;
     * a URI that fails is logged and skipped, so imagePaths can be shorter than imageUris or stay
     * null when none resolve.
     */
    @SuppressLint("Range") // Cursor
    fun onEvent(event: BratevexActivity.PermissionEvent) {
        if ("ADD_SHARED_IMAGES_ACTIVITY_WRITE_EXTERNAL_STORAGE" == event.identifer) {
            if (!hasHandledEventAlready) {
                if (event.isGranted) {
                    // The permission result is handled only once.
                    hasHandledEventAlready = true
                    // index counts resolved entries, not loop passes, so each date sits at the
                    // same position as its path; with three URIs and the second failing, dates
                    // become [d1, d3, 0].
                    var index = 0
                    imageUris!!.forEach { imageUri ->
                        var cursor: Cursor? = null
                        try {
                            cursor = contentResolver.query(
                                imageUri,
                                MomentUploadUtils.projection,
                                null,
                                null,
                                null
                            )
                            cursor?.let {
                                if (it.moveToFirst()) {
                                    if (imagePaths == null) {
                                        imagePaths = ArrayList()
                                        // Sized to all shared URIs, so slots beyond the resolved
                                        // count remain zero.
                                        imageDates = LongArray(imageUris?.size ?: 0)
                                    }
                                    val id =
                                        it.getLong(it.getColumnIndex(MediaStore.Images.Media._ID))
                                    val pathUri = ContentUris.withAppendedId(
                                        MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                        id
                                    )
                                    imagePaths?.add(pathUri.toString())
                                    try {
                                        imageDates[index] = ImageUtils.getDateTaken(
                                            it,
                                            contentResolver,
                                            pathUri
                                        )
                                    } finally {
                                        // Advancing in finally keeps dates aligned with paths even
                                        // if reading the date throws after the path was already
                                        // added.
                                        index++
                                    }
                                }
                            }
                        } catch (e: Exception) {
                            ExceptionUtils.logException(e)
                        } finally {
                            // Each URI's cursor is closed within its own pass, including on
                            // failure.
                            cursor?.close()
                        }
                    }
                    // The caption prompt waits until resolution finishes, which also keeps the
                    // one-image check based on the shared URI count.
                    getCaption()
                } else {
                    finish()
                }
            }
        }
    }

    @Suppress("unused", "UNUSED_PARAMETER")
    fun onEventMainThread(event: QueueImageUrisService.QueueImageUrisFailedEvent) {
        progressDialog?.dismiss()
        Toast.makeText(this, event.error, Toast.LENGTH_SHORT).show()
    }

    @Suppress("unused")
    fun onEventMainThread(event: QueueImageUrisService.QueueImageUrisProgressEvent) {
        // Completion is judged against the shared URI count; with three URIs, the event carrying 3
        // dismisses the dialog, shows the plural message and finishes.
        progressDialog?.progress = event.completed
        if (event.completed == imageUris?.size) {
            progressDialog?.dismiss()
            if (imageUris?.size == 1) {
                Toast.makeText(
                    this,
                    app.str("added_1_photo", R.string.added_1_photo),
                    Toast.LENGTH_SHORT
                ).show()
            } else {
                Toast.makeText(
                    this,
                    app.str(
                        "added_multiple_photos",
                        R.string.added_multiple_photos,
                        imageUris?.size
                    ),
                    Toast.LENGTH_SHORT
                ).show()
            }
            finish()
        }
    }

    @Suppress("unused", "UNUSED_PARAMETER")
    fun onEventMainThread(event: QueueImageUrisService.QueueImageUrisIncompleteEvent) {
        progressDialog?.dismiss()
        AlertDialog.Builder(this)
            .setMessage(
                app.str(
                    "add_shared_images_incomplete",
                    R.string.add_shared_images_incomplete,
                    event.completed
                )
            )
            .setPositiveButton(app.ok()) { _, _ -> finish() }
            .show()
    }
}
