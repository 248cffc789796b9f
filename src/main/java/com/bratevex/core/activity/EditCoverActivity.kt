package com.bratevex.core.activity

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import com.bratevex.core.R
import com.bratevex.core.databinding.ActivityEditCoverBinding
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.viewmodel.MediaViewModel
import com.bratevex.core.viewmodel.VolumeViewModel
import com.bratevex.models.enums.BookCreationModelType.THIRTY_PAGE_HIGHLIGHT
import com.bratevex.models.enums.CropType.HARDCOVER
import com.bratevex.models.enums.CropType.SOFTCOVER
import com.bratevex.models.room.model.app.AppStrings
import com.bratevex.models.room.model.books.Book
import com.bratevex.models.room.model.groups.CoverPickerOptions
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.media.MediaCrop
import com.bratevex.models.room.model.media.MediaCropResponse
import com.bratevex.models.room.model.media.PhysicalCropInfo
import com.bratevex.models.room.model.media.Rect
import com.bratevex.network.AppStringsClient
import com.bratevex.network.GroupsClient
import com.bratevex.network.MediaClient
import com.bratevex.network.utils.Callback
import com.bratevex.utils.ImageUtils
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.isHardcover
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.nonNullOrBust
import com.bratevex.utils.extension.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

/**
 * Screen for adjusting the crop of a book's cover photo, or for handing off to ChooseCoverActivity
 * when the group uses a cover template or bundle; it finishes with RESULT_OK once a crop succeeds
 * or a new cover is picked.
 */
@AndroidEntryPoint
class EditCoverActivity : Hilt_EditCoverActivity() {

    /**
     * Sends the crop request built from the crop view's rectangle in crop().
     */
    @Inject lateinit var mediaClient: MediaClient
    /**
     * Supplies the cover picker options that chooseNewCover() forwards to ChooseCoverActivity.
     */
    @Inject lateinit var groupsClient: GroupsClient
    @Inject lateinit var appStringsClient: AppStringsClient

    /**
     * Read from the launching intent in onCreate and replaced by the book returned from
     * ChooseCoverActivity in onActivityResult.
     */
    lateinit var book: Book
    /**
     * Must be assigned in onCreate before any picker result arrives, because onActivityResult
     * calls updateBook on it.
     */
    lateinit var viewModel: VolumeViewModel

    /**
     * Inflated on first access, which happens at setContentView, so every later binding reference
     * uses the same view tree.
     */
    private val binding: ActivityEditCoverBinding by lazy {
        ActivityEditCoverBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        book = intent.getParcelableExtra<Book>("EXTRA_BOOK").nonNullOrBust("Failed to load book", this, Book())
        val group = intent.getParcelableExtra<Group>("EXTRA_GROUP").nonNullOrBust("Group must not be null", Group()) { finish() }

        val mediaId = book.coverMediaId
        val imageUrl = book.coverMedia?.photo?.fullUrl
        // The photo's pixel size is given to the crop view as its original dimensions, so the
        // rectangles it reports and receives are measured against the full image.
        val mediaItemWidth = book.coverMedia?.photo?.width?.toFloat().nonNullOrBust("Media item width must not be null", this, 0f)
        val mediaItemHeight = book.coverMedia?.photo?.height?.toFloat().nonNullOrBust("Media item height must not be null", this, 0f)

        binding.cropView.originalWidth = mediaItemWidth
        binding.cropView.originalHeight = mediaItemHeight

        // Physical crop info is optional; without it the container and crop view keep their layout
        // sizes.
        intent.getParcelableExtra<PhysicalCropInfo?>("EXTRA_PHYSICAL_CROP_INFO")?.let(this::sizeViewsForPhysicalCrop)

        // The view model is created after the crop view is sized but before either branch below
        // can start the picker.
        viewModel = ViewModelProvider(this).get(VolumeViewModel::class.java)

        appStringize()
        setupToolbar()

        // A positive custom template id or a positive active bundle id sends the user straight to
        // the picker; for example a template id of 0 with a bundle id of 3 still opens the picker,
        // and only when neither is positive is the current photo loaded for cropping.
        if(group.customCoverTemplateId != null && group.customCoverTemplateId!! > 0) {
            chooseNewCover(group, book)
        } else if (group.activeCoverBundleId != null && group.activeCoverBundleId!! > 0) {
            chooseNewCover(group, book)
        } else {
            // The image is loaded only after the saved crop rectangle comes back, so it can be
            // placed at that rectangle.
            getCropRect(group, mediaId) {rect -> loadImageToCrop(imageUrl, rect) }
        }

        // Both buttons capture the group and media id read in onCreate, not the book replaced
        // later.
        binding.editCoverApplyCrop.setOnClickListener { crop(group, mediaId) }
        binding.editCoverChooseNew.setOnClickListener { chooseNewCover(group, book) }
    }

    private fun getCropRect(group: Group, mediaId: Long, onComplete: (Rect?) -> Unit) {
        // The cover type follows group.isHardcover, the same rule crop() uses when saving, so the
        // rectangle fetched matches the one that gets written.
        val cropType = if (group.isHardcover(this)) HARDCOVER else SOFTCOVER
        // A request is made, and onComplete called, only when the group has a type; the second
        // callback value is ignored.
        group.type?.let { groupType ->
            vm(MediaViewModel::class.java).getCropRect(mediaId, cropType, groupType) { rect, _ ->
                onComplete(rect)
            }
        }
    }

    /**
     * Shapes the layout to the printed product: the container's physical width and height set the
     * full cover's aspect ratio, and the rectangle on the page sets the crop view's placement and
     * size as fractions.
     */
    private fun sizeViewsForPhysicalCrop(info: PhysicalCropInfo) {
        Log.d("EditCoverActivity", "sizeViewsForPhysicalCrop (line 125): $info")

        Pair(info.containerPhysicalDimens?.width, info.containerPhysicalDimens?.height).let { w, h ->
            val constraintLayoutRatioArg = "$w:$h"
            // The set is cloned from the container so only the full cover's ratio changes when it
            // is applied back.
            val set = ConstraintSet().apply {
                clone(binding.container)
            }
            set.setDimensionRatio(binding.fullCover.id, constraintLayoutRatioArg)
            set.applyTo(binding.container)
        }
        Triple(info.boundingRectOnPage?.width, info.boundingRectOnPage?.height, info.boundingRectOnPage?.x).let { w: Float, h: Float, x: Float ->
            val guideLineConstraintParams = binding.topGuide.layoutParams as ConstraintLayout.LayoutParams
            // The rectangle's x value is used as the top guideline's fractional position.
            guideLineConstraintParams.guidePercent = x
            binding.topGuide.layoutParams = guideLineConstraintParams

            // a percent of exactly 1 is replaced with .999
            val width = w.run { if (this == 1f) .999f else this }
            val height = h.run { if (this == 1f) .999f else this }

            val params = binding.cropView.layoutParams as ConstraintLayout.LayoutParams
            // These are fractions of the constrained area, so a height of 0.5 makes the crop view
            // half as tall as its constraints allow.
            params.matchConstraintPercentHeight = height
            params.matchConstraintPercentWidth = width
            binding.cropView.layoutParams = params
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        // Returning false leaves up navigation to finish(), which already closes the screen.
        return false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than RESULT_OK closes this screen without setting a result of its own.
        if(resultCode != RESULT_OK) { finish() }
        else when(requestCode) {
            // Request code 1 is the one chooseNewCover() uses to start ChooseCoverActivity; an OK
            // result with no data leaves this screen open.
            1 -> if(data != null) {
                data.getParcelableExtra<Book>("EXTRA_BOOK")?.let {
                    book = it

                    // book and it are the same object here, so the changed cover URL is what
                    // updateBook receives.
                    book.cover = ImageUtils.addChangeParameterToUrl(book.cover)

                    viewModel.updateBook(it)
                }
                // RESULT_OK is set even when the returned intent has no book.
                setResult(RESULT_OK)
                finish()
            }
        }
    }

    private fun chooseNewCover(group: Group, book: Book) {
        // The dialog cannot be cancelled and is dismissed only when the cover picker options call
        // responds, so the screen stays blocked across both requests.
        ProgressDialog(this).apply {
            setMessage(app.str("loading_", R.string.loading_))
            setCancelable(false)
            show()
        }.also { progressDialog ->
            enqueueCall(appStringsClient.getAppStrings("coverpicker"), object : Callback<AppStrings>() {
                override fun onResponse(call: Call<AppStrings>, response: Response<AppStrings>?) {
                    val strings: AppStrings? = response?.body()
                    // Defaults to true when the string is absent; any other value, including "yes"
                    // in lower case, turns categories off.
                    val useCategories: Boolean = app.str("changecover.usecategories")?.let { "YES" == it } ?: true
                    enqueueCall(
                        groupsClient.getCoverPickerOptions(group.id, useCategories, false),
                        object : Callback<CoverPickerOptions>() {
                            override fun onResponse(call: Call<CoverPickerOptions>, response: Response<CoverPickerOptions>?) {
                                progressDialog.dismiss()
                                val options: CoverPickerOptions? = response?.body()
                                // The options request can finish after the activity is gone, so
                                // the picker is started or the toast shown only while it still
                                // exists.
                                if(isDestroyed.not()) {
                                    if (options?.success == true) {
                                        val intent = Intent(this@EditCoverActivity, ChooseCoverActivity::class.java).apply {
                                            putExtra("EXTRA_GROUP_ID", group.id)
                                            putExtra("EXTRA_APP_STRINGS", strings)
                                            putExtra(
                                                "EXTRA_COVER_PICKER_OPTIONS",
                                                ArrayList(options.availableCoverOptions?.toMutableList()
                                                        ?: mutableListOf())
                                            )
                                            putExtra("EXTRA_BOOK", book)
                                            putExtra(
                                                "EXTRA_HARDCOVER",
                                                group.type == THIRTY_PAGE_HIGHLIGHT || group.isHardcoverPreviewOn
                                            )
                                            putExtra("EXTRA_BOOK_SIZE", group.bookSize)
                                        }
                                        startActivityForResult(intent, 1)
                                    } else {
                                        Toast.makeText(
                                            this@EditCoverActivity,
                                            app.str("failed_to_get_cover_options", R.string.failed_to_get_cover_options),
                                            Toast.LENGTH_SHORT
                                        ).show()
                                    }
                                }
                            }
                        })
                }
            })
        }
    }

    /**
     * Does nothing when the crop view returns no rectangle; otherwise it saves the crop on the
     * server and returns the cropped URL to the caller.
     */
    private fun crop(group: Group, mediaId: Long) {
        val type = if(group.isHardcover(this)) HARDCOVER else SOFTCOVER
        binding.cropView.cropRect()?.let { rect ->
            enqueueCall(
                mediaClient.crop(MediaCrop(group.id, null, mediaId, type, rect)),
                object : Callback<MediaCropResponse>() {
                    override fun onResponse(call: Call<MediaCropResponse>, response: Response<MediaCropResponse>?) {
                        val body: MediaCropResponse? = response?.body()
                        if (body?.success == true) {
                            val croppedUrl = body.croppedUrl
                            // The caller receives the new URL under "EXTRA_CROPPED_URL", which may
                            // be null when the response omits it.
                            setResult(RESULT_OK, Intent().apply { putExtra("EXTRA_CROPPED_URL", croppedUrl) })
                            finish()
                        } else {
                            Toast.makeText(
                                this@EditCoverActivity,
                                app.str("failed_to_crop_cover", R.string.failed_to_crop_cover),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                }
            )
        }
    }

    private fun loadImageToCrop(imageUrl: String?, rect: Rect?) {
        // nothing to load once the activity is going away
        if(isDestroyed || isFinishing) return

        // hide the image behind a spinner until the crop rect is applied
        binding.editCoverLoading.visible()
        binding.cropView.imageAlpha = 0

        // A missing URL is passed on as an empty string, and the callback then reveals the view
        // either way.
        binding.cropView.loadUrl(imageUrl ?: "") {
            if (rect != null) {
                // The crop rectangle is applied 50 ms after the image loads, and the image stays
                // transparent behind the spinner until then.
                Handler().postDelayed({
                    binding.cropView.setCropRect(rect)

                    binding.editCoverLoading.gone()
                    binding.cropView.imageAlpha = 255
                }, 50)
            } else {
                // Without a saved rectangle the image is shown at once with the crop view's own
                // starting crop.
                binding.editCoverLoading.gone()
                binding.cropView.imageAlpha = 255
            }
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)

        // The close icon replaces the up arrow, and pressing it finishes via onSupportNavigateUp.
        supportActionBar?.apply {
            title = app.str("edit_cover", R.string.edit_cover)
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowCustomEnabled(true)
            setHomeAsUpIndicator(R.drawable.ic_core_close)
        }
    }

    private fun appStringize() {
        // Each label is looked up through app.str by key, with the matching string resource passed
        // alongside it.
        binding.editCoverTitle.text = app.str("scale_and_crop", R.string.scale_and_crop)
        binding.editCoverApplyCrop.text = app.str("apply_crop", R.string.apply_crop)
        binding.editCoverChooseNew.text = app.str("choose_new_cover", R.string.choose_new_cover)
    }

    companion object
}
