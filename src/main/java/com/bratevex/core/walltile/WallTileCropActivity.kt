/*
 * Lets the user adjust the crop of one wall-tile photo and reports the outcome to the caller
 * through activity result codes. It starts either from local uploads, which are uploaded while the
 * first one is shown, or from an existing moment, whose image and saved crop rectangle are loaded
 * and animated into view. A change listener on the crop view shows a warning when the crop falls
 * below minDpi. That listener is attached only once the corner view has a width to use as buffer
 * size. Finishing returns RESULT_FIRST_USER with the crop, RESULT_FIRST_USER + 1 for removal or
 * RESULT_FIRST_USER + 2 after a photo change, each with the moment id when known.
 */
package com.bratevex.core.walltile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.ViewCompat
import com.bratevex.core.R
import com.bratevex.core.activity.AddPhotosActivity
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.databinding.ActivityWallTileCropBinding
import com.bratevex.core.extension.getGroupId
import com.bratevex.core.extension.getMomentId
import com.bratevex.core.extension.moveAndZoomToRect
import com.bratevex.core.extension.putGroupId
import com.bratevex.core.extension.putMomentId
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.photosource.viewModel.AddMediaViewModel
import com.bratevex.core.viewmodel.MediaViewModel
import com.bratevex.core.viewmodel.VolumeViewModel
import com.bratevex.core.widget.CropImageView
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.CropType
import com.bratevex.models.room.model.media.Rect
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.models.room.model.moments.MomentUpload
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.visible
import com.bratevex.utils.extension.visibleOrInvisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WallTileCropActivity : Hilt_WallTileCropActivity() {

    companion object {

        /**
         * Builds the launch intent for an existing moment; initialCrop is read back in onCreate
         * and echoed in the done result so the caller can tell a first crop from an edit.
         */
        fun newIntent(context: Context, groupId: Long, momentId: Long, initialCrop: Boolean): Intent {
            val intent = Intent(context, WallTileCropActivity::class.java)
            intent.putGroupId(groupId)
            intent.putMomentId(momentId)
            intent.putExtra(INITIAL_CROP, initialCrop)
            return intent
        }

        /**
         * Builds the launch intent for photos not yet uploaded; a non-empty list makes onCreate
         * treat the session as an initial crop and start the upload.
         */
        fun newIntentLocal(context: Context, groupId: Long, momentUploads: ArrayList<MomentUpload>): Intent {
            val intent = Intent(context, WallTileCropActivity::class.java)
            intent.putGroupId(groupId)
            intent.putExtra(MOMENT_UPLOADS, momentUploads)
            return intent
        }

        private const val INITIAL_CROP: String = "INITIAL_CROP"
        private const val MOMENT_UPLOADS: String = "MOMENT_UPLOADS"
        private const val CROP_RECT: String = "CROP_RECT"
        /**
         * Request code matched in onActivityResult to recognise the photo picker's answer.
         */
        private const val RQ_CHANGE_PHOTO: Int = 1
    }


    lateinit var binding: ActivityWallTileCropBinding
    private lateinit var viewModel: VolumeViewModel

    /**
     * Null until the upload callback or the moment extra supplies it; each result path adds it
     * only when set.
     */
    private var momentId: Long? = null
    /**
     * Decides back-press behaviour: when true, back saves the current crop instead of cancelling.
     */
    private var isInitialCrop = false
    /**
     * Minimum value each side of the crop must reach; the default 90 is replaced in appStringify
     * from a string resource.
     */
    var minDpi = 90

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWallTileCropBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // All setup, including the click listeners, runs only when the intent has extras; without
        // extras the buttons get no listeners.
        intent.extras?.let { bundle ->
            val groupId = bundle.getGroupId {}
            viewModel = vm(VolumeViewModel::class.java)
            binding.progress.visible()
            val moments =
                    intent.getParcelableArrayListExtra<MomentUpload>(MOMENT_UPLOADS)
            if (!moments.isNullOrEmpty()) {
                // local uri, add photo
                isInitialCrop = true
                // The upload runs while the first local image is shown, and momentId stays null
                // until its callback delivers the first id, so pressing done earlier returns no
                // moment id.
                vm(AddMediaViewModel::class.java).upload(this, groupId, moments) {
                    momentId = it.firstOrNull()
                }
                // Only the first upload is previewed, and its stored width and height, each
                // falling back to 1, give the crop view its image size.
                val uri = moments.firstOrNull()
                binding.cropView.loadUrl(Uri.parse(uri?.uri ?: ""))
                binding.cropView.setImageSize(uri?.width ?: 1, uri?.height ?: 1)
                binding.progress.gone()
            } else {
                // existing moment
                momentId = intent.extras?.getMomentId {}
                isInitialCrop = intent.getBooleanExtra(INITIAL_CROP, false)
                // Every emission of the observed moment repeats the image load and crop lookup.
                momentId?.let { momentId: Long ->
                    viewModel.getMoment(false, groupId, momentId).observe(this) { resource ->
                        resource?.process { moment: Moment ->

                            getCropRect(moment.media?.mediaId) { cropRect: Rect?, url: String? ->
                                if (!isDestroyed && !isFinishing) {
                                    // The progress indicator stays until the image loads and, when
                                    // a saved crop exists, until the zoom animation to it
                                    // completes.
                                    binding.cropView.loadUrl(moment.fullUrl ?: "") {
                                        // animate to crop mark
                                        if (cropRect != null) {
                                            binding.cropView.moveAndZoomToRect(cropRect) {
                                                binding.progress.gone()
                                            }
                                        } else {
                                            binding.progress.gone()
                                        }
                                    }
                                }
                            }
                            // Image size comes from the photo metadata, with 1 for a missing side,
                            // and is set without waiting for the crop lookup.
                            binding.cropView.setImageSize(moment.media?.photo?.width ?: 1, moment.media?.photo?.height ?: 1)
                        }
                    }
                }
            }



            // warn when the crop resolution falls below minDpi
            val cropView = binding.corner
            val onChangeListener = object : CropImageView.OnChangeListener {
                override fun onChanged() {
                    val cropRect = binding.cropView.cropRect
                    // For example, an 800 by 1000 crop gives 80 and 100; with minDpi at 90 the
                    // width fails, so the warning shows.
                    val dpiWidth = cropRect.width / 10f
                    val dpiHeight = cropRect.height / 10f

                    // Both sides must reach minDpi to hide the warning; either one falling short
                    // shows it.
                    if (dpiWidth < minDpi || dpiHeight < minDpi) {
                        showLowResWarning(true)
                    } else {
                        showLowResWarning(false)
                    }
                }
            }
            // The buffer size is the corner view's width, which is only meaningful after layout;
            // before that, setup waits for the first layout pass so no change is evaluated without
            // a buffer size.
            if (ViewCompat.isLaidOut(cropView) && !cropView.isLayoutRequested) {
                binding.cropView.setBufferSize(cropView.width)
                binding.cropView.setChangedListener(onChangeListener)
            } else {
                cropView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // Removing itself makes this a one-time setup even if layout runs again.
                        v.removeOnLayoutChangeListener(this)
                        binding.cropView.setBufferSize(v.width)
                        binding.cropView.setChangedListener(onChangeListener)
                    }
                })
            }


            // Loads minDpi and the screen texts from string resources.
            appStringify()
            binding.done.setOnClickListener {
                setCropAndFinish()
            }
            binding.removeTile.setOnClickListener {
                AlertDialog.Builder(this)
                        .setTitle(app.str(R.string.wall_tile_remove_tile_))
                        .setMessage(app.str(R.string.wall_tile_remove_message))
                        .setPositiveButton(app.str(R.string.remove)) { _, _ ->
                            val intent = Intent()
                            momentId?.let {
                                intent.putMomentId(it)
                            }
                            // Removal uses RESULT_FIRST_USER + 1, a code distinct from done and
                            // photo change.
                            setResult(Activity.RESULT_FIRST_USER + 1 , intent)
                            finish()
                        }
                        .setNegativeButton(app.cancel(), null)
                        .show()
            }
            binding.changePhoto.setOnClickListener {
                // The picker's answer is handled in onActivityResult under RQ_CHANGE_PHOTO.
                startActivityForResult(AddPhotosActivity.newIntentCards(this, groupId), RQ_CHANGE_PHOTO)
            }
        }
    }

    /**
     * Returns RESULT_FIRST_USER with the initial-crop flag, the crop view's current rectangle and,
     * when known, the moment id.
     */
    private fun setCropAndFinish() {
        val data = Intent()
        data.putExtra(INITIAL_CROP, isInitialCrop)
        data.putExtra(CROP_RECT, binding.cropView.cropRect)
        momentId?.let {
            data.putMomentId(it)
        }
        setResult(Activity.RESULT_FIRST_USER, data)
        finish()
    }

    /**
     * When mediaId is null, onResult is called with null values.
     */
    private fun getCropRect(mediaId: Long?, onResult: (cropRect: Rect?, url: String?) -> Unit) {
        // The let below does nothing for a null id, so this explicit call is what still lets the
        // caller hide its progress indicator.
        if (mediaId == null) onResult.invoke(null, null)
        mediaId?.let { m ->
            vm(MediaViewModel::class.java).getCropRect(
                m, CropType.WALL_TILE,
                BookCreationModelType.WALL_TILE
            ) { cropRect, url ->
                onResult.invoke(cropRect, url)
            }
        }
    }

    /**
     * Called on every crop change, so the warning always reflects the current rectangle.
     */
    internal fun showLowResWarning(showWarning: Boolean) {
        binding.resolutionWarning.visibleOrInvisible(showWarning)
    }

    /**
     * Sends the toolbar close button through the same result logic as the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        // During an initial crop, back still delivers a crop result for the new photo rather than
        // a cancel.
        if (isInitialCrop) {
            setCropAndFinish()
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        super.onBackPressed()
    }

    private fun appStringify() {
        // The resource must hold an integer; toInt throws on anything else.
        minDpi = app.str(R.string.wall_tiles_min_dpi).toInt()
        setupToolbar(
                binding.toolbar,
                app.str(R.string.wall_tile_edit_tile_title),
                R.drawable.ic_core_close
        )
        binding.done.text = app.str(R.string.done)
        binding.removeTile.text = app.str(R.string.wall_tile_remove_tile)
        binding.changePhoto.text = app.str(R.string.wall_tile_change_photo)
        binding.helperText1.text = app.str(R.string.wall_tile_helper_text_1)
        binding.helperText2.text = app.str(R.string.wall_tile_helper_text_2)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful pick is handled; any other outcome leaves this screen open. The
        // picker's data is passed on with the current moment id added; if data is null, the result
        // carries no intent and no id.
        if (requestCode == RQ_CHANGE_PHOTO && resultCode == Activity.RESULT_OK) {
            momentId?.let { data?.putMomentId(it) }
            setResult(Activity.RESULT_FIRST_USER + 2, data)
            finish()
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
}
