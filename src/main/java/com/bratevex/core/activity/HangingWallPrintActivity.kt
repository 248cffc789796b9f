/*
 * Lets the user frame one photo of a group as a hanging wall print, in a landscape or a portrait
 * crop view of which only one is shown at a time. When opened for a new book it first starts photo
 * picking, uploads the result and then loads the group the same way as an existing one. Loading
 * stores the group and its first moment, asks the view model for a crop rect once, then picks the
 * orientation from the saved crop rect or the photo size and loads the image into both crop views.
 * User changes to a crop view are saved to the view model after a 500 ms pause, and each change
 * rechecks the resolution against a minimum read from resources.
 */
package com.bratevex.core.activity

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.bratevex.core.R
import com.bratevex.core.databinding.ActivityHangingWallPrintBinding
import com.bratevex.core.extension.getGroupId
import com.bratevex.core.extension.moveAndZoomToRect
import com.bratevex.core.extension.putGroupId
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.photosource.viewModel.AddMediaViewModel
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.core.viewmodel.VolumeViewModel
import com.bratevex.core.widget.CropImageView
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.MomentUploadStatus
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.media.Rect
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.models.room.model.moments.MomentUpload
import com.bratevex.utils.GlideApp
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.invisible
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.nullIfInvalid
import com.bratevex.utils.extension.visible
import com.bratevex.utils.extension.visibleOrInvisible
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HangingWallPrintActivity : Hilt_HangingWallPrintActivity() {

    private val binding: ActivityHangingWallPrintBinding by lazy {
        ActivityHangingWallPrintBinding.inflate(layoutInflater)
    }

    /**
     * Stays -1 until onCreate reads the id from the intent extras.
     */
    private var groupId = -1L
    var moment: Moment? = null
    var group: Group? = null
    /**
     * Becomes true once the image size has been read, so later moment emissions don't reload the
     * image into the crop views.
     */
    var imageLoaded = false
    lateinit var viewModel: VolumeViewModel
    /**
     * Decides which frame and crop view is visible; starts true to match the landscape subtitle
     * set in onCreate.
     */
    private var isLandscape: Boolean = true
    /**
     * Default used by the resolution check until onCreate reads the value from resources.
     */
    private var minDpi: Int = 150


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The landscape subtitle here matches the default isLandscape value.
        setupToolbar(binding.toolbar, app.str(R.string.hwp_toolbar_title), app.str(R.string.hwp_toolbar_subtitle_land), R.drawable.ic_core_close)
        val extras = intent?.extras
        // The block passed to getGroupId finishes the activity.
        groupId = extras.getGroupId { finish() }
        // A missing extras bundle or missing flag means an existing book is loaded.
        val isNewBook: Boolean = (extras?.getBoolean("IS_NEW_BOOK", false) ?: false)
        viewModel = vm()
        if (isNewBook) {
            createNew()
        } else {
            loadExisting(groupId)
        }
        // toInt throws if the resource string is not an integer.
        minDpi = (app.str(R.string.hwp_min_dpi)).toInt()

        binding.orientation.setOnClickListener {
            // Passes the opposite of the current orientation.
            switchOrientation(!isLandscape)
        }


        binding.cta.setOnClickListener {
            // The pair of group and book id goes to the imported two-argument let, whose block
            // receives both as non-null Group and String and adds the book to checkout with the
            // "WallPrintEditor" label.
            vm<CheckoutViewModel>().let { model ->
                (group to group?.book?.id).let { group: Group, bookId: String ->
                    model.add(this@HangingWallPrintActivity, bookId, group, "WallPrintEditor", { _, _ -> }, true)
                }
            }
        }
    }

    /**
     * Lets getCropRect run only on the first emission of the moments observer.
     */
    var shouldFetchCropRect = true
    /**
     * One handler serves both crop views, so a change in either cancels the other's pending save.
     */
    private val handler = Handler()

    /**
     * The picker result comes back in onActivityResult under REQUEST_CODE_CHOOSE_PHOTOS.
     */
    private fun createNew() {
        // Add photos
        startActivityForResult(AddPhotosActivity.newIntentCards(this@HangingWallPrintActivity, groupId), REQUEST_CODE_CHOOSE_PHOTOS)
    }

    /**
     * Two separate observers fill group and moment; only the moments observer drives display, and
     * it runs again on each new emission.
     */
    private fun loadExisting(groupId: Long) {
        // Load moment & cropRect

        // load group
        binding.progress.visible()
        // The progress indicator is hidden by the image load listeners, or in onActivityResult
        // when nothing was uploaded.
        fetchGroup(groupId, true).observe(this) { groupRes ->
            groupRes.process { this@HangingWallPrintActivity.group = it }
        }

        // load moment
        viewModel.momentsForVolume(true, groupId, 1).observe(this) { momentsRes ->
            momentsRes.process { moments ->
                this@HangingWallPrintActivity.moment = moments.firstOrNull()

                moment?.feedUrl?.let {
                    loadLowResIntoCropViews(it)
                }

                Log.d("HangingWallPrintActivit", "loadExisting (line 109): moment: ${moment?.id}")

                // fetch crop rect
                if (shouldFetchCropRect) {
                    // Flipped before the request so later emissions skip it.
                    shouldFetchCropRect = !shouldFetchCropRect
                    // The media id comes from the moment itself, falling back to its media object.
                    getCropRect(moment?.id, (moment?.mediaId ?: moment?.media?.mediaId))
                }

                // A saved crop rect decides orientation and framing; without one the photo's own
                // size decides orientation.
                if (moment?.media?.cropRect != null) { // if cropRect is already set, display that one
                    displayCroppedImage()
                } else { // else display the whole/default one
                    displayOriginalImage()
                }
            }
        }
    }

    private fun loadLowResIntoCropViews(it: String) {
    }

    private fun displayOriginalImage() {
        val imgUrl = moment?.fullUrl

        // orientation from the photo size
        val width = moment?.media?.photo?.width?.nullIfInvalid(0) ?: 1
        // A missing width or height falls back to 1, so an image with no size data counts as
        // landscape.
        val height = moment?.media?.photo?.height?.nullIfInvalid(0) ?: 1
        // Integer division: 3000x2000 gives 1, landscape; 2000x3000 gives 0, portrait; equal sides
        // give 1, landscape.
        val isLandscape = (width / height) >= 1
        this.isLandscape = isLandscape
        showCorrectOrientation(isLandscape)
        if (!imageLoaded && imgUrl != null) {
            loadUrlIntoBothCropViews(imgUrl)
        }
    }

    private fun displayCroppedImage() {
        // Nothing is shown when the moment has no crop rect.
        val cropRect = this.moment?.media?.cropRect ?: return
        val imgUrl = this.moment?.fullUrl

        // orientation from the crop rect
        val isLandscape = (cropRect.width / cropRect.height) >= 1
        this.isLandscape = isLandscape
        showCorrectOrientation(isLandscape)
        if (!imageLoaded && imgUrl != null) {
            loadUrlIntoBothCropViews(imgUrl, cropRect)
        }
    }

    /**
     * No request is made while the moment, and so its id, is null.
     */
    private fun getCropRect(momentId: Long?, mediaId: Long?) {
        momentId.let {
            if (it != null) {
                viewModel.getCropRect(it, mediaId, BookCreationModelType.HANGING_PRINT)
            }
        }
    }

    /**
     * Receives the target orientation and sends that crop view's rect to the view model; it
     * doesn't change the visible frame itself.
     */
    private fun switchOrientation(isLandscape: Boolean) {
        val cropRect = if (isLandscape) binding.cropViewLand.cropRect else binding.cropView.cropRect
        moment?.let { viewModel.updateCropRect(it.id, cropRect) }
    }

    /**
     * Divides the crop size by orientation-dependent factors and compares each result with minDpi.
     */
    private fun shouldShowLowResWarning(cropImageView: CropImageView, isLandscape: Boolean) {
        val cropRect = cropImageView.cropRect
        // check image res
        val multiplier = if (isLandscape) 20 else 16
        val multiplier2 = if (isLandscape) 16 else 20
        // Landscape example: width 3000 / 20 = 150 and height 2400 / 16 = 150, both at least 150,
        // so no warning; width 2800 gives 140 and shows it.
        val pxWidth = (cropRect.width / multiplier)
        val pxHeight = (cropRect.height / multiplier2)
        if (pxWidth < minDpi || pxHeight < minDpi) {
            showLowResWarning(true)
        } else {
            showLowResWarning(false)
        }
    }

    /**
     * Sets the subtitle, swaps which frame is visible, then checks the resolution of the crop view
     * now on screen.
     */
    private fun showCorrectOrientation(isLandscape: Boolean) {
        this@HangingWallPrintActivity.isLandscape = isLandscape
        supportActionBar?.subtitle = if (isLandscape) app.str(R.string.hwp_toolbar_subtitle_land) else app.str(R.string.hwp_toolbar_subtitle_port)

        if (isLandscape) {
            binding.frameLandscape.visible()
            binding.framePortrait.invisible()
        } else {
            binding.framePortrait.visible()
            binding.frameLandscape.invisible()
        }

        // check resolution of the visible crop view
        val cropImageView = if (isLandscape) binding.cropViewLand else binding.cropView
        shouldShowLowResWarning(cropImageView, isLandscape)
    }

    /**
     * Starts three requests: the image into each crop view, and a third that reads only the
     * image's pixel size.
     */
    private fun loadUrlIntoBothCropViews(imgUrl: String, rect: Rect? = null) {
        // load into images
        GlideApp.with(this)
            .load(imgUrl)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
            .listener(object : RequestListener<Drawable> {
                // Returning false lets Glide carry on with its own failure handling after the
                // indicator is hidden.
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.progress.gone()
                    return false
                }

                // Returning false lets Glide still put the drawable into the crop view.
                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.progress.gone()
                    return false
                }
            })
            .into(binding.cropView)

        GlideApp.with(this)
            .load(imgUrl)
            .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.progress.gone()
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable?,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource?,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.progress.gone()
                    return false
                }
            })
            .into(binding.cropViewLand)


        // Decoded as BitmapFactory.Options, giving outWidth and outHeight without a drawable;
        // memory cache is skipped and source data is cached on disk.
        GlideApp.with(this)
            .`as`(BitmapFactory.Options::class.java)
            .apply(
                RequestOptions()
                    .skipMemoryCache(true)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
            )
            .load(Uri.parse(imgUrl))
            .into(object : SimpleTarget<BitmapFactory.Options>() {
                override fun onResourceReady(
                    resource: BitmapFactory.Options,
                    transition: Transition<in BitmapFactory.Options>?
                ) {
                    with(resource) {
                        // Both crop views get the same full pixel size, so their crop rects refer
                        // to the same coordinates.
                        binding.cropViewLand.setImageSize(outWidth, outHeight)
                        binding.cropView.setImageSize(outWidth, outHeight)
                    }

                    imageLoaded = true

                    // With no saved rect the listeners are attached at once.
                    if (rect == null) {
                        attachChangeListener(binding.cropView)
                        attachChangeListener(binding.cropViewLand)
                    }
                    rect?.let {
                        // Only the visible crop view is moved to the saved rect; the listeners are
                        // attached in the callback, so that move happens before they exist and
                        // isn't saved back.
                        visibleCropImageView().moveAndZoomToRect(it) {
                            attachChangeListener(binding.cropView)
                            attachChangeListener(binding.cropViewLand)
                        }
                    }
                }
            })
    }

    /**
     * Chosen by isLandscape, the same rule showCorrectOrientation uses.
     */
    fun visibleCropImageView() = if (isLandscape) binding.cropViewLand else binding.cropView

    /**
     * Debounces saving: each change clears pending callbacks and schedules a save 500 ms later, so
     * a burst of changes yields one save of the final rect.
     */
    private fun attachChangeListener(cropImageView: CropImageView) {
        cropImageView.setChangedListener {
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                moment?.let { viewModel.updateCropRect(it.id, cropImageView.cropRect, true) }
            }, 500)
            // The warning updates on every change, unlike the delayed save.
            shouldShowLowResWarning(cropImageView, isLandscape)
        }
    }

    private fun showLowResWarning(show: Boolean) {
        binding.error.visibleOrInvisible(show)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.new_edit_book, menu)
        // Delete is the only item of the shared book menu shown here.
        menu.findItem(R.id.action_delete).isVisible = true
        menu.findItem(R.id.action_select).isVisible = false
        menu.findItem(R.id.action_done).isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.action_delete -> {
                showDeleteDialog()
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * The negative button has no listener and only dismisses the dialog.
     */
    private fun showDeleteDialog() {
        AlertDialog.Builder(this)
            .setTitle(app.str(R.string.warning))
            .setMessage(app.str(R.string.remove_wall_print_are_you_sure))
            .setPositiveButton(app.str(R.string.delete)) { _, _ ->
                group?.let {
                    Preferences.personId(this)
                }
            }
            .setNegativeButton(app.cancel(), null).show()
    }

    /**
     * Routes the toolbar up button through the same back handling.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        // With no group loaded or a group with zero moments, the activity finishes instead of the
        // default back handling.
        when (group?.getMomentCount()) {
            null, 0 -> {
                Preferences.personId(this)
                finish()
            }
            else -> super.onBackPressed()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_CHOOSE_PHOTOS -> {
                // Shown for both outcomes; each branch below that doesn't reach loadExisting hides
                // it again.
                binding.progress.visible()
                if (resultCode == RESULT_OK) {
                    val uploads = data?.getParcelableArrayListExtra<MomentUpload>("EXTRA_MOMENT_UPLOADS")
                    // upload the picked photos in full resolution
                    uploads?.forEach {
                        it.useFullResolution = true
                    }

                    var model = vm<AddMediaViewModel>()
                    model.addOrUploadPhotos(this@HangingWallPrintActivity, data, groupId, false).observe(this) { momentIds ->
                        if (momentIds.isNotEmpty() && momentIds[0] == 0L) {
                            loadExisting(groupId)
                        } else if (momentIds.isNotEmpty()) {
                            model.getMomentUploadsForGroup(groupId)
                                .observe(this) { uploads ->
                                    uploads?.forEach {
                                        if (it.momentId == momentIds[0] && it.status == MomentUploadStatus.UPLOADED) {
                                            loadExisting(groupId)
                                        }
                                    }
                                }
                        } else {
                            // No ids means nothing was added, so the indicator is hidden and the
                            // screen stays empty.
                            binding.progress.gone()
                        }
                    }
                } else {
                    // A cancelled pick leaves the activity open with no image.
                    binding.progress.gone()
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }


    companion object {
        private const val REQUEST_CODE_CHOOSE_PHOTOS = 1

        /**
         * Carries only the group id, so the activity opened this way takes the existing-book path.
         */
        fun newIntentLoad(context: Context, groupId: Long): Intent {
            return Intent(context, HangingWallPrintActivity::class.java).apply { putGroupId(groupId) }
        }
    }
}
