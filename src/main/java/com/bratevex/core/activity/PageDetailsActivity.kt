/*
 * Shows the pages of one book volume in a horizontal list that snaps one page at a time, and lets
 * the user edit the page in view: its layout, crop, caption, date and location, filters, collage
 * slots, spreads, whether it is excluded, and deletion. VolumeViewModel loads the moments as
 * LiveData and hands them to MomentPageAdapter. The snap listener then calls onScroll, which
 * records mMomentIndex and mCurrentMoment and rebuilds every control through updateViews. Nearly
 * every action reads the page through getMoment(), which indexes the adapter with mMomentIndex, so
 * that index has to be current before any action runs. Edits go out either as view-model LiveData
 * observed here or as enqueued client calls whose callback objects reload the list afterwards;
 * child screens report back through onActivityResult, matched by the REQUEST_ codes, and
 * permission answers arrive as EventBus events between register in onCreate and unregister in
 * onDestroy.
 */
package com.bratevex.core.activity

import android.Manifest
import android.app.ProgressDialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.text.TextUtils
import android.util.Log
import android.view.Menu
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.inputmethod.InputMethodManager
import android.widget.PopupMenu
import android.widget.TextView
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.book
import com.bratevex.analytics.productCategory
import com.bratevex.analytics.removedPage
import com.bratevex.analytics.editedPage
import com.bratevex.core.R
import com.bratevex.core.adapter.MomentPageAdapter
import com.bratevex.core.databinding.ActivityPageDetailsBinding
import com.bratevex.core.photosource.AnalyticsPhotoPickerContext
import com.bratevex.core.photosource.viewModel.AddMediaViewModel
import com.bratevex.core.subs.MinisTextPageActivity
import com.bratevex.core.utility.Action1
import com.bratevex.core.utility.BreakfastDialogFragment
import com.bratevex.core.utility.DateTime
import com.bratevex.core.utility.ErrorUtils
import com.bratevex.core.view.MultiStepTutorialDialog
import com.bratevex.core.view.MutuallyExclusiveGroup
import com.bratevex.core.view.MutuallyExclusiveImageButton
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.core.viewmodel.VolumeViewModel
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CaptionType
import com.bratevex.models.enums.CropType
import com.bratevex.models.enums.InteractiveMomentState
import com.bratevex.models.enums.LocalFileMediaState
import com.bratevex.models.enums.PageLayoutType
import com.bratevex.models.room.model.books.Book
import com.bratevex.models.room.model.common.Date
import com.bratevex.models.room.model.common.ID
import com.bratevex.models.room.model.common.SimpleResponse
import com.bratevex.models.room.model.media.GroupMoment
import com.bratevex.models.room.model.media.ImageReUpload
import com.bratevex.models.room.model.media.MediaCrop
import com.bratevex.models.room.model.media.PhysicalCropInfo
import com.bratevex.models.room.model.media.Rect
import com.bratevex.models.room.model.media.ReplaceImage
import com.bratevex.models.room.model.minis.MinisTextPageColorId
import com.bratevex.models.room.model.moments.CaptionEdit
import com.bratevex.models.room.model.moments.DateEdit
import com.bratevex.models.room.model.moments.Location
import com.bratevex.models.room.model.moments.LocationEdit
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.models.room.model.moments.MomentPageLayout
import com.bratevex.models.room.model.moments.MomentResponse
import com.bratevex.models.room.model.moments.MomentText
import com.bratevex.network.GroupsClient
import com.bratevex.network.MediaClient
import com.bratevex.network.MomentsClient
import com.bratevex.network.utils.Callback
import com.bratevex.photoeditor.EditImageActivity
import com.bratevex.repositories.Resource
import com.bratevex.utils.FeatureFlag
import com.bratevex.utils.GlideApp
import com.bratevex.utils.OnSnapPositionChangeListener
import com.bratevex.utils.Preferences
import com.bratevex.utils.Px
import com.bratevex.utils.SnapOnScrollListener
import com.bratevex.utils.attachSnapHelperWithListener
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.fromDate
import com.bratevex.utils.extension.toDate
import com.bratevex.utils.extension.setMargins
import com.cocosw.bottomsheet.BottomSheet
import dagger.hilt.android.AndroidEntryPoint
import de.greenrobot.event.EventBus
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody
import retrofit2.Call
import retrofit2.Response
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Collections
import java.util.Locale
import javax.inject.Inject

/**
 * Hilt injects the three clients through the generated Hilt_PageDetailsActivity base class, so
 * they are set once super.onCreate has run and must not be touched before that.
 */
@AndroidEntryPoint
class PageDetailsActivity : Hilt_PageDetailsActivity() {

    /**
     * The binding is inflated on first access. setContentView(binding.root) in onCreate is
     * normally that first access, and every later view lookup uses the same instance.
     */
    val binding by lazy { ActivityPageDetailsBinding.inflate(layoutInflater) }

    @Inject
    lateinit var mediaClient: MediaClient

    @Inject
    lateinit var momentsClient: MomentsClient

    @Inject
    lateinit var groupsClient: GroupsClient

    /**
     * Holds the collage slot last tapped in onCollageItemClick. The crop choice in that dialog
     * reads it, and so does the REQUEST_ADD_PHOTO result, which inserts the picked photo at that
     * slot. It lives only as long as this instance and is not written to the saved state.
     */
    private var lastClickedIndex = 0

    /**
     * hideCropper(true) sets this flag and handleOnSkewyPageLoaded clears it. While it is set, the
     * crop view stays over the page until the adapter reports that the page has loaded again.
     */
    private var hideCropperQueued = false

    /**
     * The adapter is built while fields initialise, before onCreate has read EXTRA_BOOK_SIZE, so
     * isMonthbook() here sees the default SIZE_6X6 and gives false; onCreate assigns isMonthbook
     * again once the extras are known. The first callback routes position -1 to pageClicked and
     * any other position to the collage slot handler.
     */
    private val mAdapter = MomentPageAdapter(this, isMonthbook(),
        { pos ->
            if (pos == -1) {
                // pageClicked ignores its View argument, so a throwaway View is enough here.
                pageClicked(View(this))
            } else {
                onCollageItemClick(pos)
            }
        },
        { momentId, from, to ->
            swapCollageMedia(momentId, from, to)
        },
        {
            // The adapter calls this when a page finishes loading; it is the only thing that
            // completes a cropper hide queued by hideCropper(true).
            handleOnSkewyPageLoaded()
        })

    /**
     * Read from EXTRA_GROUP_ID in onCreate, with -1 when the extra is missing. Every view-model
     * and client call in this activity passes it as the group.
     */
    var mGroupId: Long = 0
    /**
     * getMoments loads the volume's moments only when this is above 0. The default of -1 makes it
     * load the group's excluded moments instead.
     */
    var mVolumeNumber = 0
    var mType: BookCreationModelType = BookCreationModelType.CUSTOM_BOOK
    /**
     * May be null. Analytics events send "" in its place, while setCover receives the value as it
     * stands.
     */
    private var mBookId: String? = null
    /**
     * Assigned only when getBook reports SUCCESS. Until then the use-as-cover option stays hidden
     * and crop results fall back to STANDARD_PAGE_LAYOUT.
     */
    var mBook: Book? = null

    /**
     * Groups the three layout cards so that selectItem marks exactly one of them as selected. The
     * card click handler compares against selectedItem to ignore a tap on the card already chosen.
     */
    private val layoutGroup = MutuallyExclusiveGroup()

    /**
     * Passed to the book's getApiCropType when a page crop result comes back in onActivityResult.
     */
    var mHardcover = false

    /**
     * Five fixed rows for saved location names. The lazy delegate runs findViewById only on first
     * use in editLocation, which is after setContentView. editLocation fills the rows by index in
     * sorted order.
     */
    private val locationNames by lazy {
        arrayOf<TextView>(
            findViewById(R.id.location_name_0),
            findViewById(R.id.location_name_1),
            findViewById(R.id.location_name_2),
            findViewById(R.id.location_name_3),
            findViewById(R.id.location_name_4))
    }

    /**
     * Position of the page in view within the adapter list. getMoment, getPreviousMoment,
     * getNextMoment and onSaveInstanceState read it, and onScroll, setMomentIndex and editCaption
     * write it.
     */
    var mMomentIndex = -1
    /**
     * A moment to jump to once the list first arrives. setMomentIndex turns it into mMomentIndex
     * and resets it to -1, so later reloads keep the page the user is on.
     */
    var mMomentId: Long = -1
    /**
     * Shared progress dialog, created in onCreate and reused by the caption and text-page flows.
     * mFailureAction dismisses it.
     */
    var dialog: ProgressDialog? = null
    private var layoutCards: List<MutuallyExclusiveImageButton>? = null
    /**
     * Read from EXTRA_BOOK_SIZE. It drives isMonthbook, the crop view aspect ratio and the
     * analytics category.
     */
    var mBookSize: BookSize = BookSize.SIZE_6X6
    private var mScreenWidth = 0
    private var multiStepTutorialDialog: AlertDialog? = null
    /**
     * editCaption sets this when the caption lives on the following page. onScroll consumes it
     * exactly once, opening the editor for the page it lands on.
     */
    private var mShowEditCaptionForNextMoment = false
    /**
     * Set by onScroll, observeMomentsForVolume and captionFinal, so it can briefly differ from
     * getMoment(). The spread, unmerge and collage actions read this field rather than the
     * adapter.
     */
    var mCurrentMoment: Moment? = null

    val viewModel: VolumeViewModel by viewModels()
    private val addMediaViewModel: AddMediaViewModel by viewModels()
    private val groupViewModel: GroupViewModel by viewModels()
    /**
     * Both this delegate and viewModel resolve to the same VolumeViewModel instance, because
     * viewModels() keys by class within this activity's store.
     */
    val volumeViewModel: VolumeViewModel by viewModels()

    /**
     * Shared error handler for the callbacks. It hides the loading indicator, dismisses the shared
     * dialog and shows the message with an OK button; a null message is passed straight to
     * showErrorDialog.
     */
    val mFailureAction = Action1 { message: String? ->
        binding.loading.visibility = View.GONE
        dialog?.dismiss()
        ErrorUtils.showErrorDialog(this, message, app.ok())
    }

    /**
     * The extras are read before getMoments and getBook because both use mGroupId and
     * mVolumeNumber. The adapter's isMonthbook flag is corrected only after mBookSize is known.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)

        // Restores the saved scroll position onto whatever layout manager the list holds at this
        // point. The saved page index is restored separately, a few lines below.
        savedInstanceState?.apply {
            val recyclerViewState: Parcelable? = savedInstanceState.getParcelable(KEY_RECYCLER_STATE)
            binding.recyclerView.layoutManager?.onRestoreInstanceState(recyclerViewState)
        }

        window.statusBarColor = ContextCompat.getColor(this, R.color.black)
        // Clearing every system UI flag also clears the light-status-bar flag, so the status bar
        // draws light icons over the black background set above.
        window.decorView.systemUiVisibility = 0

        mGroupId = intent.getLongExtra(EXTRA_GROUP_ID, -1)
        mHardcover = intent.getBooleanExtra(EXTRA_HARDCOVER, false)
        mVolumeNumber = intent.getIntExtra(EXTRA_VOLUME_NUMBER, -1)
        // These two extras are required. A missing one makes the non-null cast throw before
        // anything is shown.
        mType = intent.getSerializableExtra(EXTRA_TYPE) as BookCreationModelType
        mBookSize = intent.getSerializableExtra(EXTRA_BOOK_SIZE) as BookSize
        mBookId = intent.getStringExtra(EXTRA_BOOK_ID)

        mMomentId = intent.getLongExtra(EXTRA_MOMENT_ID, -1)
        // The extra is dropped once read, so a later read of this intent sees no moment to jump to
        // and the current index is kept.
        intent.removeExtra(EXTRA_MOMENT_ID)

        // After a recreation the saved index wins over EXTRA_PAGE, which only sets the starting
        // page on first launch.
        mMomentIndex = if (savedInstanceState != null) {
            savedInstanceState.getInt(KEY_MOMENT_INDEX, 0)
        } else {
            intent.getIntExtra(EXTRA_PAGE, 0)
        }

        mAdapter.isMonthbook = isMonthbook()

        // Both loads pass reload = false; the later calls that pass true come after an edit has
        // changed data on the server.
        getMoments(false)
        getBook(false)

        dialog = ProgressDialog(this)

        // Take a peek at the screen dimensions -- these will be used for determining
        // the layout height.
        val display = windowManager.defaultDisplay
        val size = Point()
        display.getSize(size)
        mScreenWidth = size.x

        binding.layoutLayout.visibility = View.GONE

        // One-shot listener that removes itself first, so changing the layout params below does
        // not fire it again. For example, with a page area 1600 px high, a minimum of 400 and a
        // width of 1080: 1200 > 1080, so the area becomes a 1080 px square. At 1300 px high, 900 <
        // 1080, so the height becomes 900.
        binding.pageLayout.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                binding.pageLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val layoutParams = binding.pageLayout.layoutParams
                val params = layoutParams as ConstraintLayout.LayoutParams
                // if my height - min layout height > my width, then full 1:1 ratio
                // else my height - min layout height
                if (binding.pageLayout.height - resources.getDimensionPixelSize(R.dimen.layout_min_height) > binding.pageLayout.width) {
                    params.height = size.x // set layout to be square, fill screen width
                } else {
                    params.height = (binding.pageLayout.height - resources.getDimensionPixelSize(R.dimen.layout_min_height))
                }
                binding.pageLayout.setLayoutParams(params)

                // Gives the crop view the aspect ratio of the book size. sizeViewsForPhysicalCrop
                // later replaces it with the measured container ratio.
                val set = ConstraintSet()
                set.clone(binding.rootConstraintLayout)
                set.setDimensionRatio(binding.cropView.id, mBookSize.dimensionRatio())
                set.applyTo(binding.rootConstraintLayout)
            }
        })

        layoutCards = listOf(
            binding.normalLayoutImage,
            binding.fitLayoutImage,
            binding.fullLayoutImage)

        for (card in layoutCards!!) {
            layoutGroup.add(card)
            card.setOnClickListener {
                // A tap on the card already selected does nothing. Otherwise selectByPageLayout
                // updates the highlight, and selectLayout with dispatch true records analytics and
                // saves the layout.
                if (layoutGroup.selectedItem !== card) {
                    val layoutType =
                        if (card === binding.normalLayoutImage) PageLayoutType.NORMAL
                        else if (card === binding.fitLayoutImage) PageLayoutType.FIT
                        else PageLayoutType.FULL

                    selectByPageLayout(layoutType)
                    selectLayout(layoutType, true)
                }
            }
        }

        binding.recyclerView.apply {
            adapter = mAdapter
            layoutManager = LinearLayoutManager(this@PageDetailsActivity, LinearLayoutManager.HORIZONTAL, false)

            // PagerSnapHelper settles on one page at a time, and NOTIFY_ON_SCROLL reports the
            // snapped position while scrolling. Negative positions, meaning no snapped view, are
            // ignored.
            attachSnapHelperWithListener(
                PagerSnapHelper(),
                behavior = SnapOnScrollListener.Behavior.NOTIFY_ON_SCROLL,
                onSnapPositionChangeListener = object : OnSnapPositionChangeListener {
                    override fun onSnapPositionChange(position: Int) {
                        if (position >= 0) {
                            onScroll(position)
                        }
                    }
                })
        }

        setAppStringText()

        binding.toolbar.apply {
            setNavigationIcon(R.drawable.ic_core_close)
            setNavigationOnClickListener { finish() }
            findViewById<View>(R.id.overflow).setOnClickListener {
                // The sheet is rebuilt on every tap from the page then in view; with no current
                // moment the tap does nothing.
                getMoment()?.let { moment ->
                    val popupMenu = PopupMenu(this@PageDetailsActivity, null)
                    val menu = popupMenu.menu
                    menuInflater.inflate(R.menu.page_details, menu)
                    val bottomSheetBuilder = BottomSheet.Builder(this@PageDetailsActivity).darkTheme()

                    for (i in 0 until menu.size()) {
                        menu.getItem(i).let { item ->
                            (item.icon to item.title).let(MenuEntryAction(bottomSheetBuilder, item))
                        }
                    }

                    // The sheet passes the chosen item id as which, so each branch matches a menu
                    // id from R.menu.page_details.
                    val menuSheet = bottomSheetBuilder.listener(DialogInterface.OnClickListener { _, which ->
                        when (which) {
                            R.id.edit_filter -> editFilter()
                            R.id.rotate_photo -> rotatePhoto()
                            R.id.crop_spread -> cropAsSpread()
                            R.id.edit_photo -> editPhotoFromPageDetail()
                            R.id.use_as_cover -> useMomentAsCover(moment)
                            R.id.edit_caption -> editCaption(moment)
                            R.id.edit_date -> editDate(moment)
                            R.id.edit_location -> editLocation(moment)
                            R.id.delete -> deletePage(moment)
                            // Saving and sharing go through the write-storage permission check.
                            // The outcome arrives later in onEvent, tagged with one of the two
                            // identifiers, which decides whether to save or share.
                            R.id.save_to_gallery ->
                                checkPermissions(BratevexActivity.Permission(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    app.str("permission_save_to_gallery", R.string.permission_save_to_gallery),
                                    PERMISSION_IDENTIFIER_WRITE_EXTERNAL_STORAGE_SAVE
                                ))

                            R.id.share_photo ->
                                checkPermissions(BratevexActivity.Permission(
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                    app.str("permission_share_photo", R.string.permission_share_photo),
                                    PERMISSION_IDENTIFIER_WRITE_EXTERNAL_STORAGE_SHARE
                                ))
                        }
                    }).build()
                    // Titles and visibility are applied to the built sheet's menu. The locked and
                    // continuation overrides come after the per-item checks, so they hide items
                    // even when a check allowed them.
                    val bottomSheetMenu = menuSheet.menu
                    setBottomSheetAppStrings(bottomSheetMenu)
                    bottomSheetMenu
                        .also { menu -> menu.findItem(R.id.crop_spread).isVisible = isSpreadAvailable() }
                        .also { menu -> menu.findItem(R.id.edit_photo).isVisible = isEditPhotoAvailable() }
                        .also { menu -> menu.findItem(R.id.rotate_photo).isVisible = isRotatePhotoAvailable() }
                        .also { menu -> menu.findItem(R.id.edit_filter).isVisible = isEditFilterAvailable() }
                        .also { menu -> menu.findItem(R.id.edit_caption).isVisible = isEditCaptionAvailable(moment) }
                        .also { menu -> menu.findItem(R.id.use_as_cover).isVisible = isUseAsBookCoverAvailable() }
                        .also { menu -> menu.findItem(R.id.edit_date).isVisible = isEditDateAvailable(moment) }
                        .also { menu -> menu.findItem(R.id.edit_location).isVisible = isEditLocationAvailable(moment) }
                        .also { menu -> menu.findItem(R.id.delete).isVisible = isDeleteAvailable(moment) }
                        .also { menu -> menu.findItem(R.id.save_to_gallery).isVisible = isSaveAvailable() }
                        .also { menu -> menu.findItem(R.id.share_photo).isVisible = isShareAvailable() }

                    if (moment.isLocked()) {
                        bottomSheetMenu.findItem(R.id.edit_photo).isVisible = false
                        bottomSheetMenu.findItem(R.id.rotate_photo).isVisible = false
                        bottomSheetMenu.findItem(R.id.edit_filter).isVisible = false
                        bottomSheetMenu.findItem(R.id.edit_caption).isVisible = false
                        bottomSheetMenu.findItem(R.id.delete).isVisible = false
                        bottomSheetMenu.findItem(R.id.edit_location).isVisible = false
                        bottomSheetMenu.findItem(R.id.edit_date).isVisible = false
                    }

                    if (moment.isContinuation()) {
                        bottomSheetMenu.findItem(R.id.edit_photo).isVisible = false
                        bottomSheetMenu.findItem(R.id.rotate_photo).isVisible = false
                    }

                    menuSheet.show()
                }
            }
        }

        // This runs before the list has loaded, so getMoment() is usually null.
        // isEditCaptionAvailable(null) returns true, which keeps the button visible until
        // updateViews sets its real state.
        if (isEditCaptionAvailable(getMoment())) {
            if (mType == BookCreationModelType.SUBSCRIPTION_BOOK &&
                getMoment()?.pageLayoutType === PageLayoutType.TEXT_PAGE
            ) {
                binding.editCaption.text = app.str(R.string.minis_edit_text)
            }
            binding.editCaption.setOnClickListener { getMoment()?.also { moment -> editCaption(moment) } }
        } else {
            binding.editCaption.visibility = View.GONE
        }

        // The exclude button toggles exclusion. Analytics records only the exclude direction, and
        // toggleMoment receives the current excluded flag so the view model can flip it;
        // ExclusionResultAction handles the outcome.
        binding.exclude.apply {
            setOnClickListener {
                getMoment()?.let { moment ->
                    if (moment.excluded.not()) {
                        Analytics.log(
                            this@PageDetailsActivity,
                            Analytics.Event.book.removedPage(
                                firstId = mGroupId,
                                modeledCategory = mType.productCategory(mBookSize),
                                properties = hashMapOf("book_id" to (mBookId ?: ""))
                            )
                        )
                    }
                    moment.run {
                        viewModel.toggleMoment(id, excluded).observe(this@PageDetailsActivity, ExclusionResultAction(moment, this@PageDetailsActivity))
                    }
                }
            }
        }

        binding.crop.setOnClickListener { cropImage() }

        // The unmerge request is sent only when the current moment is not a spread, and
        // RefreshMomentsAction reloads the pages afterwards.
        binding.unmergeCollage.setOnClickListener {
            mCurrentMoment?.also { moment ->
                if (moment.isSpread.not()) {
                    addMediaViewModel.unmergeCollage(mGroupId, moment.id, RefreshMomentsAction(this@PageDetailsActivity))
                }
            }
        }

        binding.sharePhoto.setOnClickListener { shareMoment(getMoment()) }

        // Tapping the dimmed background closes the location editor with null, which saves nothing.
        binding.editBackground.setOnClickListener { setLocation(null) }
        binding.locationDone.setOnClickListener { setLocation(binding.locationName.text.toString()) }

        // Applying a crop saves a FULL layout carrying the crop view's rectangle.
        // hideCropper(true) leaves the crop view up until the refreshed page image reports it has
        // loaded.
        binding.cropConfirmButton.setOnClickListener {
            getMoment()?.also { moment ->
                val fullBleedAppliedLayout =
                    MomentPageLayout(moment.id, mGroupId, PageLayoutType.FULL.ordinal, binding.cropView.cropRect())

                hideCropper(true)
                viewModel.setPageLayout(moment.id, fullBleedAppliedLayout)
                    .observe(this@PageDetailsActivity, CropRectAction(this@PageDetailsActivity, moment))
            }
        }

        binding.cropCancelButton.setOnClickListener { hideCropper(false) }

        // Removing the crop sends a FULL_BLEED MediaCrop for the page's media, and
        // CropRectCallback handles the response. A page without media sends nothing.
        binding.removeCrop.setOnClickListener {
            getMoment()?.also { moment ->
                moment.media?.also { media ->
                    val cropRect = binding.cropView.cropRect()
                    val fullBleedCrop = MediaCrop(mGroupId, moment.id, media.mediaId, CropType.FULL_BLEED, cropRect)
                    mediaClient.removeCrop(fullBleedCrop).enqueue(CropRectCallback(this@PageDetailsActivity))
                }
            }
        }

        binding.recyclerView.visibility = View.VISIBLE

        // The default result is cancelled; the caption flows switch it to RESULT_OK when they
        // change a page.
        setResult(RESULT_CANCELED)

        // Registration is needed to receive PermissionEvent through onEvent, and onDestroy undoes
        // it.
        EventBus.getDefault().register(this)
    }

    /**
     * Only changes the highlight: one label dark, the other two light, and the matching card
     * selected. Any layout type other than NORMAL or FIT, such as a text page, highlights FULL.
     * Nothing is sent to the server.
     */
    private fun selectByPageLayout(layoutType: PageLayoutType) {
        val view = when (layoutType) {
            PageLayoutType.NORMAL -> binding.normalLayoutImage
                .also { card ->
                    binding.normalLabel.setTextColor(ContextCompat.getColor(card.context, R.color.gray_900))
                    binding.fitLabel.setTextColor(ContextCompat.getColor(card.context, R.color.gray_300))
                    binding.fullLabel.setTextColor(ContextCompat.getColor(card.context, R.color.gray_300))
                }
            PageLayoutType.FIT -> binding.fitLayoutImage
                .also { card ->
                    binding.fitLabel.setTextColor(ContextCompat.getColor(card.context, R.color.gray_900))
                    binding.normalLabel.setTextColor(ContextCompat.getColor(card.context, R.color.gray_300))
                    binding.fullLabel.setTextColor(ContextCompat.getColor(card.context, R.color.gray_300))
                }
            PageLayoutType.FULL -> binding.fullLayoutImage
                .also { card ->
                    binding.fullLabel.setTextColor(ContextCompat.getColor(card.context, R.color.gray_900))
                    binding.normalLabel.setTextColor(ContextCompat.getColor(card.context, R.color.gray_300))
                    binding.fitLabel.setTextColor(ContextCompat.getColor(card.context, R.color.gray_300))
                }
            else -> binding.fullLayoutImage // default cropped page type
                .also { card ->
                    binding.fullLabel.setTextColor(ContextCompat.getColor(card.context, R.color.gray_900))
                    binding.normalLabel.setTextColor(ContextCompat.getColor(card.context, R.color.gray_300))
                    binding.fitLabel.setTextColor(ContextCompat.getColor(card.context, R.color.gray_300))
                }
        }
        layoutGroup.selectItem(view)
    }

    /**
     * Shows a three-page tutorial whose last page offers to make a spread. The positive action
     * submits the current moment's id as a one-item list through addMomentsToGroup, with
     * SpreadMomentCallback handling the result. Both buttons dismiss the dialog.
     */
    private fun cropAsSpread() {
        val pagerBuilder = MultiStepTutorialDialog.Builder(this@PageDetailsActivity)

        pagerBuilder.setPages(
            arrayListOf<View>().also {
                it.add(pagerBuilder.buildContentPage(
                    app.str(R.string.create_spread_dialog_url),
                    app.str(R.string.create_spread_info_title),
                    app.str(R.string.create_spread_info_detail),
                    false))
                it.add(pagerBuilder.buildContentPage(
                    app.str(R.string.create_spread_dialog_url),
                    app.str(R.string.create_spread_info2_title),
                    app.str(R.string.create_spread_info2_detail),
                    true))
                it.add(pagerBuilder.buildCtaPage(
                    app.str(R.string.create_spread_dialog_url),
                    app.str(R.string.create_spread_dialog_title),
                    app.str(R.string.create_spread_dialog_detail),
                    app.str(R.string.create_spread_dialog_positive),
                    app.str(R.string.create_spread_dialog_negative),
                    {
                        mCurrentMoment?.also { moment ->
                            val momentId = moment.id
                            addMediaViewModel.addMomentsToGroup(this@PageDetailsActivity, mGroupId, arrayListOf(momentId), true, SpreadNoopCallback, SpreadMomentCallback(moment, this@PageDetailsActivity, momentId))
                        }

                        multiStepTutorialDialog?.dismiss()
                    },
                    {
                        multiStepTutorialDialog?.dismiss()
                    }))
            })
        // The dialog is kept in a field so the page buttons' lambdas, built before it exists, can
        // dismiss it.
        multiStepTutorialDialog = pagerBuilder.create()

        multiStepTutorialDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        multiStepTutorialDialog?.show()
    }

    /**
     * The swap result may arrive off the main thread, so the local collage update and the reload
     * are posted to the UI thread.
     */
    private fun swapCollageMedia(momentId: Long, from: Int, to: Int) {
        viewModel.swapCollageMedia(momentId, from, to) { results ->
            runOnUiThread {
                viewModel.updateCollageMediaItems(momentId, results)
                getMoments(true)
            }
        }
    }

    /**
     * The title is 1-based, so position 0 shows page 1. mCurrentMoment must be set before
     * getCollageData, which reads it. A pending caption edit for the next page is opened last,
     * once the controls match this page.
     */
    fun onScroll(position: Int) {
        binding.toolbar.findViewById<TextView>(R.id.title).apply {
            text = app.str("page_num", R.string.page_num, position + 1)
        }

        mMomentIndex = position
        mCurrentMoment = mAdapter.getMoment(position)
        getCollageData()

        mAdapter.getMoment(position)?.let { updateViews(it) }

        if (mShowEditCaptionForNextMoment) {
            mShowEditCaptionForNextMoment = false
            mCurrentMoment?.run { editCaption(this) }
        }
    }

    /**
     * A collage still missing its template or its media items gets both loaded. A moment that
     * already has one or more items gets only those items' media loaded. A moment with neither
     * gets no call.
     */
    fun getCollageData() {
        mCurrentMoment?.also { moment ->
            if (moment.pageLayoutType.isCollage && (moment.pageLayoutTemplate == null || moment.collageMediaItems == null)) {
                viewModel.getCollageLayoutAndMedia(mGroupId, moment.id)
            } else if (moment.collageMediaItems != null && (moment.collageMediaItems?.size ?: 0) > 0) {
                moment.collageMediaItems?.also { items ->
                    viewModel.getMediaForCollageItems(moment.id, items)
                }
            }
        }
    }

    /**
     * Only a SUCCESS result is stored in mBook; loading and error states leave the previous value
     * in place.
     */
    private fun getBook(reload: Boolean) {
        viewModel.getBook(reload, mGroupId, 0).observe(this) { bookResource ->
            bookResource?.let {
                when (bookResource.status) {
                    Resource.Status.SUCCESS -> mBook = bookResource.data
                    else -> {}
                }
            }
        }
    }

    /**
     * Only the 5x7 size counts. Monthbooks hide the spread option and, unlike other subscription
     * books, still allow date and location edits.
     */
    private fun isMonthbook(): Boolean {
        return mBookSize == BookSize.SIZE_5X7
    }

    /**
     * The cover is set with the media id and full photo URL, or "" when the photo has no full URL.
     * UseMomentCoverCallback receives the same URL.
     */
    private fun useMomentAsCover(moment: Moment) {
        Triple(moment.media, moment.media?.photo, mBookId).let { media, photo, bookId ->
            viewModel.setCover(bookId, media.mediaId, photo.fullUrl ?: "")
                .observe(this, UseMomentCoverCallback(this, photo.fullUrl ?: ""))
        }
    }

    /**
     * With a volume number above 0, the volume's moments are observed with loading states.
     * setMomentIndex runs before observeMomentsForVolume so a requested moment is already turned
     * into an index. Otherwise the group's excluded moments are shown, with no loading indicator.
     */
    fun getMoments(reload: Boolean) {
        if (mVolumeNumber > 0) {
            viewModel.momentsForVolume(reload, mGroupId, mVolumeNumber, false).observe(this) { listResource ->
                listResource?.run {
                    when (listResource.status) {
                        Resource.Status.LOADING -> binding.loading.visibility = View.VISIBLE
                        Resource.Status.SUCCESS -> {
                            binding.loading.visibility = View.GONE
                            listResource.data?.let {
                                setMomentIndex(it)
                                observeMomentsForVolume(it)
                            }
                        }
                        Resource.Status.ERROR -> binding.loading.visibility = View.GONE
                        else -> {}
                    }
                }
            }
        } else {
            viewModel.excludedForGroup(mGroupId).observe(
                this@PageDetailsActivity, {
                    it?.let { observeMomentsForVolume(it) }
                })
        }
    }

    /**
     * Linear search for mMomentId. It returns true and resets the id when a match is found, and
     * false when no id is pending or none matches. For example, with id 42 at list position 3,
     * mMomentIndex becomes 3.
     */
    private fun setMomentIndex(results: List<Moment>): Boolean {
        if (mMomentId != -1L) {
            for (moment in results) {
                if (moment.id == mMomentId) {
                    mMomentIndex = results.indexOf(moment)
                    mMomentId = -1
                    return true
                }
            }
        }

        return false
    }

    private fun observeMomentsForVolume(results: List<Moment>) {
        // The hash check runs only when the index falls inside a non-empty list. For example, with
        // 3 results and index 5 it is skipped, but the list is still submitted.
        if (mMomentIndex < results.size && results.size > 0) {
            val moment = results[mMomentIndex]
            mCurrentMoment = moment

            (moment to moment.groupId).let { currentMoment, _ ->
                addMediaViewModel.invalidateHashOnMomentUpload(
                    this, mGroupId, viewModel,
                    currentMoment,
                    InvalidateHashCallback(currentMoment, this@PageDetailsActivity)
                )
            }
        }

        // Once the list is committed, as onScroll reads the current moment from the adapter.
        mAdapter.submitList(results) {
            with(binding.recyclerView.layoutManager as LinearLayoutManager?) {
                // The scroll and onScroll happen only when the first fully visible page is not
                // already the wanted one. onScroll is called directly so the controls match the
                // page without waiting for a snap report.
                if (this != null && this.findFirstCompletelyVisibleItemPosition() != mMomentIndex) {
                    binding.recyclerView.scrollToPosition(mMomentIndex)
                    onScroll(mMomentIndex)
                }
            }
        }
    }

    /**
     * The tapped slot is matched against each collage item's index, with a null index counting as
     * -1, which matches no slot. A filled slot offers replace or crop. An empty slot, or a collage
     * with no items, opens the picker for one photo.
     */
    private fun onCollageItemClick(position: Int) {
        mCurrentMoment?.also { moment ->
            lastClickedIndex = position

            var mediaFound = false
            moment.collageMediaItems?.also { mediaItems ->
                if (mediaItems.isNotEmpty()) {
                    for (media in mediaItems) {
                        val index = media.index ?: -1
                        if (index == position) {
                            mediaFound = true

                            val options = arrayOf("Replace Photo", "Crop Photo")
                            AlertDialog.Builder(this)
                                .setItems(options) { _, editIndex ->
                                    if (editIndex == 0) {
                                        // The picker intent carries the moment id so the
                                        // REQUEST_ADD_PHOTO result can find which collage to add
                                        // to; lastClickedIndex gives the slot.
                                        val replaceIntent = AddPhotosActivity.newIntent(this, mGroupId, AnalyticsPhotoPickerContext.COLLAGE, false, false, 1, moment.id, null)
                                        replaceIntent.putExtra(EXTRA_MOMENT_ID, moment.id)
                                        startActivityForResult(replaceIntent, REQUEST_ADD_PHOTO)
                                    } else {
                                        // Uses lastClickedIndex, which equals the tapped position
                                        // unless another tap came in before the dialog choice.
                                        launchCropper(moment, lastClickedIndex)
                                    }
                                }
                                .show()
                        }
                    }
                }
            }

            if (!mediaFound) {
                val intent = AddPhotosActivity.newIntent(this, mGroupId, AnalyticsPhotoPickerContext.COLLAGE, false, false, 1, moment.id, null)
                intent.putExtra(EXTRA_MOMENT_ID, moment.id)
                startActivityForResult(intent, REQUEST_ADD_PHOTO)
            }
        }
    }

    /**
     * The crop ratio comes from the template rectangle at that slot, or 0.0 when there is none. No
     * cropper opens when the slot has no media id. The result arrives as REQUEST_CROP carrying
     * EXTRA_MEDIA_ID.
     */
    private fun launchCropper(moment: Moment, pos: Int) {
        val mediaRatio = moment.getPageLayoutImageItemRectAtIndex(pos)?.getRatio() ?: 0.0f
        moment.getCollageMediaIdAtIndex(pos)?.also { mediaId ->
            startActivityForResult(CropActivity.newIntentWithMediaId(this, moment, mediaId, mediaRatio), REQUEST_CROP)
        }
    }

    /**
     * The editor gets the page's full URL as a Uri. A saved result comes back as SAVED_IMAGE_URI
     * under REQUEST_EDIT_PHOTO and is uploaded with replaceImageLocal.
     */
    private fun editPhotoFromPageDetail() {
        getMoment()?.also { moment ->
            val requestIntent = EditImageActivity.newIntent(this, Uri.parse(moment.getFullUrl()))
            startActivityForResult(requestIntent, REQUEST_EDIT_PHOTO)
        }
    }

    private fun rotatePhoto() {
        getMoment()?.also { moment ->
            startActivity(SimpleEditorActivity.newIntent(this, moment.id))
        }
    }

    /**
     * Filter previews are fetched for the page, and FilterPreviewsCallback takes over once they
     * arrive.
     */
    private fun editFilter() {
        getMoment()?.let { moment ->
            groupViewModel.getMomentFilterPreviews(moment.id, mGroupId,
                FilterPreviewsCallback(moment, this))
        }
    }

    /**
     * Slides the crop actions into view and hides the layout chooser, then loads the page's full
     * URL twice. One load draws the image into the crop view through CropImageListener. The other
     * asks for BitmapFactory.Options instead of a bitmap, without the memory cache, and hands it
     * to CropBitmapTarget with the media.
     */
    private fun cropImage() {
        Triple(getMoment(), getMoment()?.media, getMoment()?.media?.photo).let { moment, media, _ ->
            binding.cropActionsLayout.animate()
                .translationY(0f)
                .setDuration(200)
                .start()

            binding.layoutLayout.visibility = View.INVISIBLE

            val fullUrl = moment.getFullUrl()

            GlideApp.with(this)
                .load(fullUrl)
                .apply(RequestOptions().diskCacheStrategy(DiskCacheStrategy.ALL))
                .listener(CropImageListener())
                .into(binding.cropView)

            GlideApp.with(this)
                .`as`(BitmapFactory.Options::class.java)
                .apply(RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.DATA))
                .load(Uri.parse(fullUrl))
                .into(CropBitmapTarget(this, media))
        }
    }

    // sets the ratio and size of the cropper view from the physical crop info
    // Called from CropBitmapTarget
    fun sizeViewsForPhysicalCrop(info: PhysicalCropInfo?) {
        Log.d(TAG, "sizeViewsForPhysicalCrop (line 125): ${info}")
        Triple(info, info?.containerPhysicalDimens?.width, info?.containerPhysicalDimens?.height)
            .let { _, width, height ->
                val newRatio = "$width:$height"
                val newConstraints = ConstraintSet()
                newConstraints.clone(binding.rootConstraintLayout)
                newConstraints.setDimensionRatio(binding.cropView.id, newRatio)

                newConstraints.applyTo(binding.rootConstraintLayout)
                ((if (width == 1.0) 0.999f else width.toFloat())
                        to (if (height == 1.0) 0.999f else height.toFloat()))
                    .also { (widthPercent, heightPercent) ->
                        val newParams = binding.cropView.layoutParams as ConstraintLayout.LayoutParams

                        newParams.matchConstraintPercentHeight = heightPercent
                        newParams.matchConstraintPercentWidth = widthPercent
                        binding.cropView.layoutParams = newParams
                    }
            }
    }

    /**
     * Keeps at least 12 dp of space around the crop view. For example, a buffer that converts to 8
     * dp adds 4 to setMargins on every side, while 12 dp or more adds nothing. The buffer in
     * pixels is then given to the crop view.
     */
    fun setCropperBleedAndBuffer(bufferSize: Int) {
        val marginInDp = Px.DPfromPx(bufferSize.toFloat())
        if (marginInDp < 12) {
            val extraDP = 12 - marginInDp
            binding.cropView.setMargins(extraDP, extraDP, extraDP, extraDP)
        }

        binding.cropView.bufferSize = bufferSize.toFloat()
    }

    /**
     * Each size's trim is increased by a quarter inch, with unknown sizes treated as 6x6. The
     * shorter side gives pixels per inch, which is scaled to an eighth of an inch and then by
     * resolution / width. For example, 3000x2000 at SIZE_6X6 with a resolution of 1500 gives 2000
     * / 6.25 = 320, times 0.125 = 40, times 0.5 = 20.
     */
    fun calculateBleedCutoff(width: Float, height: Float, size: BookSize?, resolution: Float): Int {
        val inches = when (size) {
            BookSize.SIZE_5X5 -> 5.25
            BookSize.SIZE_5X7 -> 7.25
            BookSize.SIZE_6X6 -> 6.25
            BookSize.SIZE_8X8 -> 8.25
            BookSize.SIZE_10X10 -> 10.25
            else -> 6.25
        }
        val sizeInPixels = if (width < height) width else height
        return (((sizeInPixels / inches) * 0.125).toFloat() * (resolution / width)).toInt()
    }

    /**
     * Reached through the adapter's -1 position; it opens the cropper only when isCropAvailable
     * allows it for the current page.
     */
    fun pageClicked(view: View) {
        if (isCropAvailable(getMoment())) {
            cropImage()
        }
    }

    /**
     * With animate false, the cropper is removed at once and the list shown again. With true, only
     * the actions slide away and the hat and layout chooser come back, while the crop view stays
     * until the queued flag is consumed.
     */
    fun hideCropper(animate: Boolean) {
        if (!animate) {
            binding.cropActionsLayout.animate()
                .translationY(resources.getDimensionPixelSize(R.dimen.crop_actions_height).toFloat())
                .setDuration(200)
                .start()

            binding.cropView.visibility = View.INVISIBLE
            binding.cropView.setImageDrawable(null)
            binding.recyclerView.visibility = View.VISIBLE
            // The layout chooser shows only where full bleed is allowed. INVISIBLE keeps its space
            // in the layout, unlike GONE.
            binding.layoutLayout.visibility = if (isFullBleedAvailable(getMoment())) View.VISIBLE else View.INVISIBLE
            binding.infoHatLayout.visibility = View.VISIBLE
        } else {
            binding.cropActionsLayout.animate()
                .translationY(resources.getDimensionPixelSize(R.dimen.crop_actions_height).toFloat())
                .setDuration(200)
                .start()

            binding.layoutLayout.visibility = if (isFullBleedAvailable(getMoment())) View.VISIBLE else View.INVISIBLE
            binding.infoHatLayout.visibility = View.VISIBLE

            // the cropper is hidden once the skewy page has loaded
            hideCropperQueued = true
        }
    }

    /**
     * When a hide is queued, the flag is cleared first so one load report hides the cropper once.
     * The crop view is then hidden and released 100 ms later.
     */
    private fun handleOnSkewyPageLoaded() {
        binding.recyclerView.findViewHolderForAdapterPosition(0)
        if (hideCropperQueued) {
            hideCropperQueued = false

            Handler().postDelayed(
                {
                    binding.cropView.visibility = View.INVISIBLE
                    binding.cropView.setImageDrawable(null)
                    binding.recyclerView.visibility = View.VISIBLE
                }, 100
            )
        }
    }

    /**
     * Logs the change and saves it only when dispatchUpdate is true; with false, neither the
     * analytics event nor the update is sent. With moment0 null, the page in view is used.
     */
    fun selectLayout(layoutType: PageLayoutType, dispatchUpdate: Boolean, moment0: Moment? = null) {
        val moment = moment0 ?: getMoment()
        if (dispatchUpdate) {
            Analytics.log(
                this,
                Analytics.Event.book.editedPage(
                    firstId = mGroupId,
                    modeledCategory = mType.productCategory(mBookSize),
                    properties = hashMapOf(
                        "which" to "pagelayout",
                        "selected" to layoutType.name,
                        "book_id" to (mBookId ?: "")
                    )
                )
            )
        }

        if (null != moment && dispatchUpdate) {
            // The local moment takes the new type before the server replies, so updateViews on
            // success reads the new layout.
            moment.pageLayoutType = layoutType

            val newLayout = MomentPageLayout(moment.id, mGroupId, layoutType.ordinal, null)
            viewModel.setPageLayout(moment.id, newLayout)
                .observe(
                    this,
                    Observer {
                        if (null != it) {
                            when (it.status) {
                                Resource.Status.LOADING -> binding.loading.visibility = View.VISIBLE
                                Resource.Status.SUCCESS -> {
                                    binding.loading.visibility = View.INVISIBLE
                                    // A result of -1 makes it reload the whole list instead of
                                    // refreshing only this page's controls.
                                    if (it?.data != null && it.data == -1) {
                                        getMoments(true)
                                        return@Observer
                                    }
                                    updateViews(moment)
                                }
                                Resource.Status.ERROR -> mFailureAction.call(it.message)
                                else -> {}
                            }
                        }
                    })
        }
    }

    /**
     * Replaces the titles on the built sheet. crop_spread, use_as_cover and edit_filter are not
     * touched here and keep their titles from the menu resource.
     */
    private fun setBottomSheetAppStrings(menu: Menu) {
        menu.findItem(R.id.edit_photo).setTitle(app.str("edit_photo", R.string.edit_photo))
        menu.findItem(R.id.rotate_photo).setTitle(app.str(R.string.rotate_photo))
        menu.findItem(R.id.edit_caption).setTitle(app.str("edit_caption", R.string.edit_caption))
        menu.findItem(R.id.delete).setTitle(app.str("delete", R.string.delete))
        menu.findItem(R.id.edit_location).setTitle(app.str("edit_location", R.string.edit_location))
        menu.findItem(R.id.edit_date).setTitle(app.str("edit_date", R.string.edit_date))
        menu.findItem(R.id.save_to_gallery).setTitle(app.str("save_to_phone", R.string.save_to_phone))
        menu.findItem(R.id.share_photo).setTitle(app.str("share_photo", R.string.share_photo))
    }

    /**
     * Sets the labels of the fixed buttons and fields. updateViews later overwrites the caption
     * and exclude labels to suit each page.
     */
    private fun setAppStringText() {
        binding.exclude.text = app.str("exclude", R.string.exclude)
        binding.editCaption.text = app.str("edit_caption", R.string.edit_caption)
        binding.crop.text = app.str("crop", R.string.crop)
        binding.sharePhoto.text = app.str("share_photo", R.string.share_photo)
        binding.locationNameLayout2.hint = app.str("location_name", R.string.location_name)
        binding.locationDone.text = app.str("done", R.string.done)
        binding.cropConfirmButton.text = app.str(R.string.apply_crop)
        binding.cropCancelButton.text = app.str(R.string.cancel)
        binding.removeCrop.text = app.str(R.string.remove_crop)
    }

    /**
     * On a continuation page, the location belongs to the previous moment; the short-circuit
     * assigns moment only in that case. A continuation page with no previous page makes momentId
     * null and nothing opens.
     */
    private fun editLocation(moment0: Moment) {
        var moment: Moment? = moment0

        val momentId =
            when (moment0.isContinuation() && null == getPreviousMoment().also { moment = it }) {
                true -> null
                else -> moment?.id
            }

        momentId?.also {
            // Saved names are sorted and shown one per row in order, and rows beyond the saved
            // count stay hidden. Tapping a row saves that name through setLocation.
            val locationNamesList = ArrayList(Preferences.locations(this@PageDetailsActivity))
            Collections.sort(locationNamesList)

            for (i in locationNames.indices) {
                locationNames[i].visibility = View.GONE
            }

            for (i in locationNamesList.indices) {
                locationNames[i].text = locationNamesList[i]
                locationNames[i].visibility = View.VISIBLE
                locationNames[i].tag = locationNamesList[i]
                locationNames[i].setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        setLocation(v.tag.toString())
                    }
                })
            }

            binding.editBackground.visibility = View.VISIBLE
            binding.editBackground.startAnimation(AnimationUtils.loadAnimation(this, com.bratevex.R.anim.fade_in))
            binding.locationNameLayout.visibility = View.VISIBLE
            val animation = AnimationUtils.loadAnimation(this, R.anim.slide_up)
            binding.locationNameLayout.startAnimation(animation)
            binding.locationName.requestFocus()
            val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
            // The keyboard is forced open so the focused name field can be typed into at once.
            imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)

            // The field is prefilled with the stored location name. A response with no body shows
            // a toast and leaves the field as typed.
            enqueueCall(momentsClient.getLocation(it), object : Callback<Location>() {
                    override fun onResponse(call: Call<Location>, response: Response<Location>) {
                        val location = response.body()
                        if (location != null) {
                            binding.locationName.setText(location.locationName)
                        } else {
                            Toast.makeText(
                                this@PageDetailsActivity,
                                app.str(
                                    "failed_to_get_current_location",
                                    R.string.failed_to_get_current_location
                                ),
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    }
                })
        }
    }

    /**
     * The picker starts at the photo's date taken, or today when the page has no media or date.
     * The chosen date is sent as MM/dd/yyyy in the US locale to the parent moment, which is the
     * previous page for a continuation. The next moment is passed to EditDateCallback along with
     * the edited one.
     */
    private fun editDate(moment: Moment) {
        DateTime.showDatePicker(
            this@PageDetailsActivity,
            (moment.media?.datePhotoTaken ?: Date().apply { fromDate(java.util.Date()) }).toDate(),
            {
                val format = SimpleDateFormat("MM/dd/yyyy", Locale.US)

                val progress = ProgressDialog(this@PageDetailsActivity).apply {
                    setCancelable(false); setMessage(app.str("updating_", R.string.updating_))
                    show()
                }

                val nextMoment = getNextMoment()
                val currentMoment = getParentMoment()
                currentMoment?.also { parentMoment ->
                    enqueueCall(
                        momentsClient.setDate(DateEdit(parentMoment.id, format.format(it))),
                        EditDateCallback(
                            progress, currentMoment, it, this@PageDetailsActivity, moment,
                            nextMoment
                        )
                    )
                }
            }
        )
    }

    /**
     * Asks the view model to drop its cached page URL for this moment; a null moment does nothing.
     */
    fun invalidateSkewyPageUrlForMoment(moment: Moment?) {
        moment?.also { viewModel.invalidateSkewyPageUrlForMoment(it.id) }
    }

    /**
     * Asks for confirmation, then shows a progress dialog that cannot be cancelled, and
     * DeletePageCallback handles the response.
     */
    private fun deletePage(moment: Moment) {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setMessage(app.str("delete_page_are_you_sure", R.string.delete_page_are_you_sure))
        builder.setPositiveButton(app.yes(), object : DialogInterface.OnClickListener {
            override fun onClick(dialog: DialogInterface?, which: Int) {
                val deleteDialog = ProgressDialog(this@PageDetailsActivity)
                deleteDialog.setCancelable(false)
                deleteDialog.setMessage(app.str("deleting_", R.string.deleting_))
                deleteDialog.show()

                enqueueCall(momentsClient.delete(ID(moment.id)), DeletePageCallback(deleteDialog, this@PageDetailsActivity, moment))
            }
        })
        builder.setNegativeButton(app.no(), null)
        builder.show()
    }

    public override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The page index is saved only alongside a layout manager's state. With no layout manager,
        // onCreate falls back to EXTRA_PAGE.
        binding.recyclerView.layoutManager?.let { layoutManager ->
            outState.putParcelable(KEY_RECYCLER_STATE, layoutManager.onSaveInstanceState())
            outState.putInt(KEY_MOMENT_INDEX, mMomentIndex)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * EventBus calls this by its onEvent name. The identifier picks save or share, a denied
     * permission does nothing, and events without a current page are ignored.
     */
    @Suppress("unused")
    fun onEvent(permissionEvent: BratevexActivity.PermissionEvent) {
        getMoment()?.let { moment ->
            when (permissionEvent.getIdentifer()) {
                PERMISSION_IDENTIFIER_WRITE_EXTERNAL_STORAGE_SAVE -> {
                    if (permissionEvent.isGranted) {
                        saveMomentToGallery(moment)
                    }
                }
                PERMISSION_IDENTIFIER_WRITE_EXTERNAL_STORAGE_SHARE -> {
                    if (permissionEvent.isGranted) {
                        shareMoment(moment)
                    }
                }
            }
        }
    }

    /**
     * Rebuilds every control from one moment. The info hat is cleared first, and the first
     * matching condition in the chain below decides its single message.
     */
    fun updateViews(moment: Moment) {
        binding.editCaption.visibility = isEditCaptionAvailable(moment)
            .let { if (it) View.VISIBLE else View.GONE }

        binding.crop.visibility = if (isCropAvailable(moment)) View.VISIBLE else View.GONE

        // The button's visibility comes from the passed moment, but its label follows
        // mCurrentMoment: the single-page text for spreads and the individual-pages text
        // otherwise.
        binding.unmergeCollage
            .also { view -> view.visibility = if (isUnmergeAvailable(moment)) View.VISIBLE else View.GONE }
            .also { view -> view.text = if (mCurrentMoment?.isSpread == true) app.str(R.string.spread_convert_to_single) else app.str(R.string.convert_to_individual_pages) }

        if (!hasCaption(moment)) {
            binding.editCaption.text = app.str("add_caption", R.string.add_caption)
        } else {
            if (mType == BookCreationModelType.SUBSCRIPTION_BOOK && moment.pageLayoutType == PageLayoutType.TEXT_PAGE) {
                binding.editCaption.text = app.str(R.string.minis_edit_text)
            } else {
                binding.editCaption.text = app.str("edit_caption", R.string.edit_caption)
            }
        }

        prefetchUrl(moment.getFullUrl())

        // The highlight follows mCurrentMoment's layout, or NORMAL when there is no current
        // moment.
        PageLayoutType.NORMAL.let { it ->
            selectByPageLayout(mCurrentMoment?.pageLayoutType ?: it)
        }

        // A FULL page also asks the view model for its crop rectangle.
        if (moment.pageLayoutType === PageLayoutType.FULL) {
            viewModel.getCropRect(moment, mType)
        }

        // A square photo hides the FIT option and turns a FIT page into FULL locally. For example,
        // a 2000x2000 photo hides FIT, while 3000x2000 shows it. selectLayout gets dispatch false
        // here, so nothing is sent.
        if (isFullBleedAvailable(moment)) {
            binding.fitLayoutImage.visibility =
                (moment.media?.photo?.width == moment.media?.photo?.height).let { areDimensionsSquare ->
                    when (areDimensionsSquare) {
                        false -> View.VISIBLE
                        else -> {
                            if (moment.pageLayoutType === PageLayoutType.FIT) {
                                moment.pageLayoutType = PageLayoutType.FULL
                            }

                            View.GONE
                        }
                    }
                }
            binding.fitLabel.visibility = binding.fitLayoutImage.visibility

            binding.layoutLayout.visibility = View.VISIBLE
            selectLayout(moment.pageLayoutType, false)
        } else {
            binding.layoutLayout.visibility = View.INVISIBLE
        }

        // The share button appears only on locked pages where sharing is otherwise allowed;
        // unlocked pages reach sharing through the menu.
        binding.sharePhoto.visibility = when(moment.isLocked() && isShareAvailable()) {
            true -> View.VISIBLE
            else -> View.GONE
        }

        binding.replaceImage.visibility = when(moment.interactiveMomentState) {
            InteractiveMomentState.NEEDS_REPLACING -> View.VISIBLE
            InteractiveMomentState.HAS_BEEN_REPLACED -> View.VISIBLE
            else -> View.INVISIBLE
        }

        // Exclude is hidden on locked pages and wherever isExcludeIncludeAvailable refuses. Its
        // label shows the action the next tap will take.
        binding.exclude.visibility = when(moment.isLocked() || isExcludeIncludeAvailable(moment).not()) {
            true -> View.GONE
            else -> View.VISIBLE
        }

        binding.exclude.text = when(moment.excluded) {
            true -> app.str("include", R.string.include)
            else -> app.str("exclude", R.string.exclude)
        }

        hideHat()

        // photo is still a local file waiting to be uploaded
        if (null != moment.media && null != moment.media?.photo && moment.media?.photo?.isLocalFile() == true) {
            binding.infoHatLayout.visibility = View.VISIBLE
            binding.rightInfoLabel.text = app.str("upload_pending_", R.string.upload_pending_)
            binding.rightInfoImage.visibility = View.VISIBLE
        } else if (moment.localFileMediaState == LocalFileMediaState.ERROR_UPLOADING) {
            binding.infoHatLayout.visibility = View.VISIBLE
            binding.infoHatLayout.setOnClickListener(null)
            binding.rightInfoLabel.text = app.str("upload_error", R.string.upload_error)
            binding.rightInfoImage.visibility = View.VISIBLE
        } else if (moment.lowResWarning) {
            showLowResWarning()
        } else if ((moment.previousMomentId ?: 0L) > 0L) {
            binding.infoHatLayout.visibility = View.VISIBLE
            binding.infoHatLayout.setOnClickListener { }
            binding.leftInfoImage.visibility = View.VISIBLE
            binding.leftInfoImage.setImageResource(R.drawable.icon_associated_photo)
            binding.leftInfoLabel.text = app.str("associated_photo_info", R.string.associated_photo_info)
            binding.leftInfoLabel.visibility = View.VISIBLE
        } else if ((moment.continuationMomentId ?: 0L) > 0L) {
            binding.infoHatLayout.visibility = View.VISIBLE
            binding.infoHatLayout.setOnClickListener { }
            binding.leftInfoImage.visibility = View.VISIBLE
            binding.leftInfoImage.setImageResource(2114388066)
            binding.leftInfoLabel.text = app.str("caption_page_info", R.string.caption_page_info)
            binding.leftInfoLabel.visibility = View.VISIBLE
        } else if (moment.captionHidden) {
            binding.infoHatLayout.visibility = View.VISIBLE
            binding.infoHatLayout.setOnClickListener { editCaption(moment) }
            binding.leftInfoImage.visibility = View.VISIBLE
            binding.leftInfoImage.setImageResource(2114388068)
            binding.leftInfoLabel.text = app.str("hidden_caption_info", R.string.hidden_caption_info)
            binding.leftInfoLabel.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the low-resolution hat with messages on both sides. Its click listener is cleared so
     * taps do nothing.
     */
    private fun showLowResWarning() {
        binding.infoHatLayout.visibility = View.VISIBLE
        binding.infoHatLayout.setOnClickListener(null)
        binding.leftInfoImage.visibility = View.VISIBLE
        binding.leftInfoImage.setImageResource(2114388788)
        binding.leftInfoLabel.text = app.str("low_resolution_", R.string.low_resolution_)
        binding.leftInfoLabel.visibility = View.VISIBLE
        binding.rightInfoLabel.text = app.str("printing_may_be_affected", R.string.printing_may_be_affected)
        binding.rightInfoLabel.visibility = View.VISIBLE
    }

    /**
     * Resets the hat to its empty state. INVISIBLE keeps the hat's space so the page does not
     * shift when a message appears.
     */
    private fun hideHat() {
        binding.infoHatLayout.visibility = View.INVISIBLE
        binding.leftInfoImage.visibility = View.GONE
        binding.leftInfoLabel.visibility = View.GONE
        binding.leftInfoLabel.text = ""
        binding.rightInfoLabel.visibility = View.GONE
        binding.leftInfoLabel.text = ""
        binding.rightInfoImage.visibility = View.GONE
    }

    /**
     * Asks Glide to preload the URL into its cache without a target; a null URL does nothing.
     */
    private fun prefetchUrl(url: String?) {
        url?.run {
            GlideApp.with(this@PageDetailsActivity).load(url).preload()
        }
    }

    /**
     * Collages and spreads both offer conversion back to separate pages.
     */
    private fun isUnmergeAvailable(moment: Moment): Boolean {
        return moment.pageLayoutType.isCollage || moment.isSpread
    }

    /**
     * Cropping needs a FULL page with media that is not locked, not a spread, and editable. The
     * NON_EDITABLE and NEEDS_REPLACING states both refuse.
     */
    private fun isCropAvailable(moment: Moment?): Boolean {
        return with(moment) {
            this != null
                    && media != null
                    && pageLayoutType === PageLayoutType.FULL
                    && !isLocked()
                    && interactiveMomentState != InteractiveMomentState.NON_EDITABLE
                    && interactiveMomentState != InteractiveMomentState.NEEDS_REPLACING
                    && !isSpread
        }
    }

    /**
     * Pages can be excluded or included unless they are non-editable, a collage or a spread; null
     * gives false.
     */
    private fun isExcludeIncludeAvailable(moment: Moment?): Boolean {
        return with(moment) {
            this != null
                    && interactiveMomentState != InteractiveMomentState.NON_EDITABLE
                    && !pageLayoutType.isCollage
                    && !isSpread
        }
    }

    private fun isDeleteAvailable(moment: Moment?): Boolean {
        return with(moment) {
            this != null
                    && interactiveMomentState != InteractiveMomentState.NON_EDITABLE
        }
    }

    /**
     * Subscription books allow date edits only when they are monthbooks, and excluded, collage and
     * spread pages are refused.
     */
    private fun isEditDateAvailable(moment: Moment?): Boolean {
        return with(moment) {
            this != null
                    && interactiveMomentState != InteractiveMomentState.NON_EDITABLE
                    && interactiveMomentState != InteractiveMomentState.NEEDS_REPLACING
                    && !pageLayoutType.isCollage
                    && (mType != BookCreationModelType.SUBSCRIPTION_BOOK || isMonthbook())
                    && !isSpread
                    && !excluded
        }
    }

    /**
     * Uses the same rules as the date check, so the two menu items always appear together.
     */
    private fun isEditLocationAvailable(moment: Moment?): Boolean {
        return with(moment) {
            this != null
                    && interactiveMomentState != InteractiveMomentState.NON_EDITABLE
                    && interactiveMomentState != InteractiveMomentState.NEEDS_REPLACING
                    && !pageLayoutType.isCollage
                    && !isSpread
                    && (mType != BookCreationModelType.SUBSCRIPTION_BOOK || isMonthbook())
                    && !excluded
        }
    }

    /**
     * Needs the loaded book, a single non-spread page, and a book type other than subscription.
     */
    private fun isUseAsBookCoverAvailable(): Boolean {
        return with(getMoment()) {
            mBook != null
                    && this != null
                    && !pageLayoutType.isCollage
                    && !isSpread
                    && mType != BookCreationModelType.SUBSCRIPTION_BOOK
        }
    }

    /**
     * A null moment gives true, which keeps the caption button visible before the first page
     * loads. Otherwise the page must be unlocked, editable, not a collage, not excluded and not a
     * spread.
     */
    private fun isEditCaptionAvailable(moment: Moment?): Boolean {
        return with(moment) {
            (this == null)
                    || (
                    !isLocked()
                            && interactiveMomentState != InteractiveMomentState.NON_EDITABLE
                            && interactiveMomentState != InteractiveMomentState.NEEDS_REPLACING
                            && !pageLayoutType.isCollage
                            && !excluded && !isSpread
                    )
        }
    }

    /**
     * Behind the SHOW_CROP_SPREAD feature flag. It also needs a landscape photo without a
     * low-resolution warning, a page that is not yet a spread, and a book that is not a monthbook.
     * A null current moment yields false through the ?: true defaults.
     */
    private fun isSpreadAvailable(): Boolean {
        return with(FeatureFlag.SHOW_CROP_SPREAD.isOn()) {
            if(this)
            {
                mCurrentMoment != null
                        && (mCurrentMoment?.media != null && mCurrentMoment?.media?.photo != null)
                        && mCurrentMoment?.media?.isLandscape == true
                        && !(mCurrentMoment?.lowResWarning ?: true)
                        && !(mCurrentMoment?.isSpread ?: true)
                        && !isMonthbook()
            }
            else
            {
                false
            }
        }
    }

    /**
     * Photo edit, rotate and filter share the same editable single-photo rules, and text pages are
     * excluded. Filters also need the BATCH_PHOTO_FILTERS flag.
     */
    private fun isEditPhotoAvailable(): Boolean {
        return with(getMoment()) {
            this != null
                    && interactiveMomentState != InteractiveMomentState.NON_EDITABLE
                    && interactiveMomentState != InteractiveMomentState.NEEDS_REPLACING
                    && !excluded
                    && !pageLayoutType.isCollage
                    && !isSpread && pageLayoutType != PageLayoutType.TEXT_PAGE
        }
    }

    private fun isRotatePhotoAvailable(): Boolean {
        return with(getMoment()) {
            this != null
                    && interactiveMomentState != InteractiveMomentState.NON_EDITABLE
                    && interactiveMomentState != InteractiveMomentState.NEEDS_REPLACING
                    && !excluded
                    && !pageLayoutType.isCollage
                    && !isSpread && pageLayoutType != PageLayoutType.TEXT_PAGE
        }
    }

    private fun isEditFilterAvailable(): Boolean {
        return with(getMoment()) {
            FeatureFlag.BATCH_PHOTO_FILTERS.isOn()
                    && this != null
                    && interactiveMomentState != InteractiveMomentState.NON_EDITABLE
                    && interactiveMomentState != InteractiveMomentState.NEEDS_REPLACING
                    && !excluded
                    && !pageLayoutType.isCollage
                    && !isSpread && pageLayoutType != PageLayoutType.TEXT_PAGE
        }
    }

    /**
     * Save and share need a photo page with media and are offered only up to Android 10 (API 29).
     */
    private fun isSaveAvailable(): Boolean {
        return with(getMoment()) {
            this != null
                    && media != null
                    && pageLayoutType != PageLayoutType.TEXT_PAGE
                    && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q
        }
    }

    private fun isShareAvailable(): Boolean {
        return with(getMoment()) {
            this != null
                    && media != null
                    && pageLayoutType != PageLayoutType.TEXT_PAGE
                    && Build.VERSION.SDK_INT <= Build.VERSION_CODES.Q
        }
    }

    /**
     * A page without a photo URI, or a null moment, gives false; the null check lets the later
     * conditions use moment directly.
     */
    private fun isFullBleedAvailable(moment: Moment?): Boolean {
        return moment?.mediaPhotoUri != null
                && !moment.isLocked()
                && moment.interactiveMomentState != InteractiveMomentState.NEEDS_REPLACING
                && moment.interactiveMomentState != InteractiveMomentState.NON_EDITABLE
                && !moment.isSpread
                && !moment.excluded
    }

    /**
     * Counts as captioned when any one of these holds: a non-empty media caption, any text on the
     * moment, or a positive continuation id. For example, an empty caption with null text and no
     * continuation gives false.
     */
    private fun hasCaption(moment: Moment): Boolean {
        val media = moment.media
        val captionLength = media?.caption?.length
        val hasMediaCaption = media != null && captionLength != null && captionLength > 0
        val hasTextCaption = moment.text != null
        val isContinuationOfNote = moment.continuationMomentId != null && ((moment.continuationMomentId ?: 0L) > 0L)

        return !(!hasMediaCaption && !hasTextCaption && !isContinuationOfNote)
    }

    /**
     * Always closes the editor by sliding the panel down and fading the background, then hides the
     * keyboard. A null name stops there. Otherwise the name is saved on the parent moment, which
     * is the previous page for a continuation.
     */
    private fun setLocation(locationName: String?) {
        val animation = AnimationUtils.loadAnimation(this, R.anim.slide_down)
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationEnd(animation: Animation?) {
                binding.locationNameLayout.visibility = View.GONE
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

        val alpha = AnimationUtils.loadAnimation(this, com.bratevex.R.anim.fade_out)
        alpha.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationEnd(animation: Animation?) {
                binding.editBackground.visibility = View.GONE
            }

            override fun onAnimationStart(animation: Animation?) {
            }

            override fun onAnimationRepeat(animation: Animation?) {
            }
        })

        binding.locationNameLayout.startAnimation(animation)
        binding.editBackground.startAnimation(alpha)

        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(currentFocus?.windowToken, 0)

        locationName?.run {
            getMoment()?.let { moment ->
                val dialog = ProgressDialog(this@PageDetailsActivity).apply {
                    setCancelable(false)
                    setMessage(app.str("updating_", R.string.updating_))
                    show()
                }

                getParentMoment()?.also { parentMoment ->
                    enqueueCall(momentsClient.setLocationName(
                        LocationEdit(parentMoment.id, this)),
                        SetLocationCallback(dialog, this@run, this@PageDetailsActivity, moment)
                    )
                }
            }
        }
    }

    /**
     * Loads the photo URI as a bitmap while a progress dialog shows. SaveMomentTarget receives the
     * progress dialog and the media and does the writing.
     */
    private fun saveMomentToGallery(moment: Moment) {
        (moment.media to moment.mediaPhotoUri).let { media, uri ->
            ProgressDialog(this).apply {
                setCancelable(false)
                setMessage(app.str("saving_photo_", R.string.saving_photo_))
                show()
            }.let { progress ->
                GlideApp.with(this@PageDetailsActivity).asBitmap().load(uri)
                    .into(
                        SaveMomentTarget(progress, this@PageDetailsActivity, media)
                    )
            }
        }
    }

    /**
     * Loads the page's photo as a bitmap for ShareMomentTarget, which receives the progress dialog
     * to dismiss.
     */
    private fun shareMoment(moment: Moment?) {
        ProgressDialog(this).apply {
            setCancelable(false)
            setMessage(app.str("saving_photo_", R.string.saving_photo_))
            show()
        }.also { progress ->
            moment?.run {
                GlideApp.with(this@PageDetailsActivity)
                    .asBitmap()
                    .load(moment.mediaPhotoUri)
                    .into(ShareMomentTarget(progress, this@PageDetailsActivity))
            }
        }
    }

    /**
     * At index 0 there is no previous page and the result is null.
     */
    fun getPreviousMoment(): Moment? {
        return if (mMomentIndex > 0) mAdapter.getMoment(mMomentIndex - 1) else null
    }

    private fun getMoment(): Moment? = mAdapter.getMoment(mMomentIndex)

    /**
     * For example, with 5 items and index 4 the result is null; any lower index returns the
     * following item.
     */
    fun getNextMoment(): Moment? {
        return if (mMomentIndex < mAdapter.itemCount - 1) mAdapter.getMoment(mMomentIndex + 1) else null
    }

    /**
     * Caption, date and location edits made on a continuation page are applied to the page before
     * it.
     */
    private fun getParentMoment(): Moment? {
        val currentMoment = getMoment()

        return when (currentMoment?.isContinuation()) {
            true -> getPreviousMoment()
            else -> getMoment()
        }
    }

    /**
     * A page whose caption sits on a continuation moves to the next page and sets the flag, so
     * onScroll opens the editor there. Subscription text pages open the text-page editor. Every
     * other page opens EditCaptionActivity with extras keyed by literal strings.
     */
    private fun editCaption(moment: Moment) {
        Analytics.log(
            this,
            Analytics.Event.book.editedPage(
                firstId = mGroupId,
                modeledCategory = mType.productCategory(mBookSize),
                properties = hashMapOf("which" to "caption", "book_id" to (mBookId ?: ""))
            )
        )

        if ((moment.continuationMomentId ?: 0L) > 0L) {
            mShowEditCaptionForNextMoment = true
            mMomentIndex += 1
            binding.recyclerView.scrollToPosition(mMomentIndex)
            onScroll(mMomentIndex)
        } else {
            if (mType == BookCreationModelType.SUBSCRIPTION_BOOK && moment.pageLayoutType == PageLayoutType.TEXT_PAGE) {
                startActivityForResult(MinisTextPageActivity.newIntent(this,
                    moment, mBookSize), REQUEST_EDIT_TEXT_PAGE)
                overridePendingTransition(R.anim.slide_up, R.anim.nothing)
            } else {
                val editCaptionIntent = Intent(this, EditCaptionActivity::class.java)
                editCaptionIntent.putExtra("EXTRA_MOMENT", moment)
                editCaptionIntent.putExtra("EXTRA_GROUP_ID", mGroupId)
                editCaptionIntent.putExtra("EXTRA_BOOK_ID", mBookId)
                editCaptionIntent.putExtra("EXTRA_BOOK_SIZE", mBookSize)
                editCaptionIntent.putExtra("EXTRA_GROUP_TYPE", mType)
                startActivityForResult(editCaptionIntent, REQUEST_EDIT_CAPTION)
                overridePendingTransition(R.anim.slide_up, R.anim.nothing)
            }
        }
    }

    /**
     * Each branch handles one REQUEST_ code. Apart from REQUEST_CROP, a result other than OK is
     * ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_EDIT_CAPTION && resultCode == RESULT_OK) {
            onRequestEditCaption(data)
        } else if (requestCode == REQUEST_PREVIEW_IMAGE && resultCode == RESULT_OK) {
            data?.getStringExtra("EXTRA_IMAGE_URI")
        } else if (requestCode == REQUEST_EDIT_PHOTO && resultCode == RESULT_OK) {
            // The progress dialog is handed to replaceImageLocal, and ImageReplaceCallback
            // receives it from there.
            val progress = ProgressDialog(this).apply {
                setCancelable(false)
                setMessage(app.str("updating_", R.string.updating_))
                show()
            }

            data?.getParcelableExtra<Uri?>("SAVED_IMAGE_URI")?.let {
                replaceImageLocal(getMoment(), progress, it)
            }
        } else if (requestCode == REQUEST_REPLACE_PHOTO && resultCode == RESULT_OK) {
            // The returned photo URL goes to replacePhoto, which decides between a remote and a
            // local replace.
            data?.getStringExtra("KEY_PHOTO_URL")?.also { replacePhoto(it) }
        } else if (requestCode == REQUEST_SIMILAR_MOMENTS && resultCode == RESULT_OK) {
            getMoments(true)
        } else if (requestCode == REQUEST_CROP) {
            if (resultCode == RESULT_OK) {
                val progress = ProgressDialog(this).apply {
                    setMessage(app.str("cropping_cover_", R.string.cropping_cover_))
                    setCancelable(false)
                    show()
                }

                val cropRect = data?.getParcelableExtra<Rect?>("EXTRA_CROP_RECT")
                // EXTRA_MEDIA_ID is present only in crops started from a collage slot by
                // launchCropper. For example, -1 marks a whole-page crop, which then uses the
                // page's own media id.
                var mediaId = data?.getLongExtra("EXTRA_MEDIA_ID", -1)

                val isCollage = mediaId != -1L

                getMoment()?.let { moment ->
                    if (!isCollage) {
                        mediaId = moment.getMediaId()
                    }

                    // Collage crops use COLLAGE. Page crops take the book's crop type for the
                    // cover style, falling back to STANDARD_PAGE_LAYOUT when there is no book or
                    // no type.
                    val cropType = when(isCollage) {
                        true -> CropType.COLLAGE
                        else -> mBook
                            ?.run { getApiCropType(mHardcover) ?: CropType.STANDARD_PAGE_LAYOUT }
                            ?: CropType.STANDARD_PAGE_LAYOUT
                    }

                    mediaId?.also { localMediaId ->
                        val crop = MediaCrop(mGroupId, moment.id, localMediaId,  cropType, cropRect)
                        val callback = CropCallback(progress, this@PageDetailsActivity, isCollage)

                        // A null rectangle from the cropper means remove the crop, and any
                        // rectangle applies it; CropCallback handles both.
                        when(cropRect) {
                            null -> enqueueCall(mediaClient.removeCrop(crop), callback)
                            else -> enqueueCall(mediaClient.crop(crop), callback)
                        }

                    } ?: progress.dismiss()
                } ?: progress.dismiss()
            }
        } else if (requestCode == REQUEST_ADD_PHOTO && resultCode == RESULT_OK) {
            // The picked photos are added or uploaded first. A first id of 0 triggers a plain
            // reload. Otherwise the first id is placed in the collage at lastClickedIndex, and the
            // result is dropped when no moment id came back with the picker.
            ViewModelProvider(this).get(AddMediaViewModel::class.java).also { model ->
                model.addOrUploadPhotos(this@PageDetailsActivity, data, mGroupId, false)
                    .observe(this) { momentIds ->
                        if (momentIds.isNotEmpty() && momentIds[0] == 0L) {
                            getMoments(true)
                        } else if (momentIds.isNotEmpty()) {
                            val momentId = data?.getLongExtra(EXTRA_MOMENT_ID, -1)?.takeIf { it != -1L } ?: return@observe
                            model.addMomentToCollage(
                                mGroupId, momentId, momentIds[0], lastClickedIndex,
                                CollageRefreshAction(this, momentId)
                            )
                        }
                    }
            }
        } else if (requestCode == REQUEST_CROP_SPREAD && resultCode == RESULT_OK) {
            (data?.getParcelableExtra<Rect?>("EXTRA_CROP_RECT_LEFT") to data?.getParcelableExtra<Rect?>("EXTRA_CROP_RECT_RIGHT"))
                .also { (left, right) ->
                    (data?.getLongExtra("EXTRA_MOMENT_ID_LEFT", -1) to data?.getLongExtra("EXTRA_MOMENT_ID_RIGHT", -1)).let { leftId, rightId ->
                        val leftMomentPageLayout = MomentPageLayout(leftId, mGroupId, PageLayoutType.FULL.ordinal, left)
                        // Both halves of a spread are saved as FULL layouts with their own crop
                        // rectangles, and ProcessResourceAction handles the combined result.
                        val rightMomentPageLayout = MomentPageLayout(rightId, mGroupId, PageLayoutType.FULL.ordinal, right)
                        viewModel.setMomentsAsSpread(leftId, rightId, leftMomentPageLayout, rightMomentPageLayout)
                            .observe(this, ProcessResourceAction(this))
                    }
                }
        } else if (requestCode == REQUEST_EDIT_TEXT_PAGE && resultCode == RESULT_OK) {
            // The text is saved first, and only a successful save goes on to set the page colour,
            // which defaults to 0 when missing. A failure shows the server message, or a toast
            // when there is none.
            Triple(data?.getParcelableExtra<Moment?>("EXTRA_MOMENT"), data?.getStringExtra("EXTRA_TEXT"), data?.getLongExtra("EXTRA_COLOR_ID", 0L)).also { (textPageMoment, text, colorId) ->
                dialog?.setCancelable(false)
                dialog?.setMessage(app.str("updating_", R.string.updating_))
                dialog?.show()

                textPageMoment?.also { moment ->
                    enqueueCall(momentsClient.updateMomentText(moment.id, MomentText(text)), object : Callback<SimpleResponse>() {
                        override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
                            with(response.body()) {
                                if (this?.success == true) {
                                    enqueueCall(mGroupsClient.setTextPageColor(moment.id, MinisTextPageColorId(colorId ?: 0L)), SetTextPageColorCallback(this@PageDetailsActivity))
                                } else if (this?.message != null) {
                                    dialog?.dismiss()
                                    mFailureAction.call(this.message)
                                } else {
                                    dialog?.dismiss()
                                    Toast.makeText(this@PageDetailsActivity, app.str("failed_to_update_text", R.string.failed_to_update_text), Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Compares the caption type returned by the editor with the moment's own. A hidden caption is
     * shown again before the type changes. An unchanged type goes straight to updateCaption.
     */
    private fun onRequestEditCaption(data: Intent?) {
        binding.loading.visibility = View.VISIBLE
        val moment = data?.getParcelableExtra<Moment?>("EXTRA_MOMENT")
        val newCaption = data?.getStringExtra("EXTRA_CAPTION")
        val newCaptionType = data?.getSerializableExtra("EXTRA_CAPTION_TYPE") as CaptionType?
        val originalCaptionType = moment?.captionType
        val originalMoment = moment

        if (newCaptionType != originalCaptionType) {
            if (originalCaptionType == CaptionType.HIDDEN) {
                // originalCaptionType is read from moment, so reaching HIDDEN means moment is not
                // null.
                enqueueCall(momentsClient.showCaptionOld(GroupMoment(mGroupId, moment!!.id)), object : Callback<MomentResponse>() {
                    override fun onResponse(call: Call<MomentResponse>, response: Response<MomentResponse>) {
                        with(response.body()) {
                            when {
                                // The moment returned by the server, with its caption shown,
                                // becomes the responseMoment for the type change.
                                this?.success == true -> changeCaptionType(originalMoment, newCaption, newCaptionType, this.moment)
                                this?.message != null -> mFailureAction.call(message)
                            }
                        }
                    }
                })
            } else {
                changeCaptionType(moment, newCaption, newCaptionType)
            }
        } else {
            updateCaption(moment, newCaption, newCaptionType, moment)
        }
    }

    /**
     * Applies a caption type change and then writes the text through updateCaption or its own
     * calls. responseMoment is the moment as the server last returned it and defaults to the
     * edited one.
     */
    private fun changeCaptionType(originalMoment: Moment?, caption: String?, caption_type: CaptionType?, responseMoment: Moment? = originalMoment) {
        // subscription (minis) books turn a caption page request into a photo caption
        val captionType = when(mType == BookCreationModelType.SUBSCRIPTION_BOOK && caption_type === CaptionType.CAPTION_PAGE) {
            true -> CaptionType.PHOTO_CAPTION
            else -> caption_type
        }

        when (captionType) {
            CaptionType.PHOTO_CAPTION -> {
                // A continuation page gets its text written first. Only after that succeeds is it
                // moved back into a photo caption, and ChangeCaptionCallback finishes the flow.
                if (responseMoment != null && responseMoment.isContinuation()) {
                    dialog?.setCancelable(false)
                    dialog?.setMessage(app.str("updating_", R.string.updating_))
                    dialog?.show()

                    enqueueCall(momentsClient.updateMomentText(responseMoment.id, MomentText(caption)), object : Callback<SimpleResponse>() {
                        override fun onResponse(call: Call<SimpleResponse>, response: Response<SimpleResponse>) {
                            dialog?.dismiss()
                            with(response.body()) {
                                if (this?.success == true) {
                                    enqueueCall(momentsClient.moveToCaption(ID(responseMoment.id)),
                                        ChangeCaptionCallback(this@PageDetailsActivity, responseMoment, originalMoment))
                                } else if (this?.message != null) {
                                    mFailureAction.call(message)
                                } else {
                                    Toast.makeText(this@PageDetailsActivity, app.str("failed_to_update_text", R.string.failed_to_update_text), Toast.LENGTH_SHORT).show()
                                }
                            }
                        }
                    })
                } else {
                    updateCaption(originalMoment, caption, captionType, responseMoment)
                }
            }
            CaptionType.CAPTION_PAGE -> {
                // a photo without a caption gets the caption set directly; a photo with a caption is
                // moved to a continuation first
                if (responseMoment?.isContinuation() != true && responseMoment?.media != null) {
                    if (responseMoment.media?.caption == null) {
                        dialog?.setCancelable(false)
                        dialog?.setMessage(app.str("updating_", R.string.updating_))
                        dialog?.show()

                        // On success, captionFinal reloads the pages and makes the edited moment
                        // current.
                        viewModel.setCaption(CaptionEdit(responseMoment.id, caption, true, true), true).observe(this) {
                            it?.let { resource ->
                                when (resource.status) {
                                    Resource.Status.SUCCESS -> {
                                        dialog?.dismiss()
                                        captionFinal(originalMoment)
                                    }
                                    Resource.Status.ERROR -> {
                                        if (!TextUtils.isEmpty(resource.message)) {
                                            mFailureAction.call(resource.message)
                                        } else {
                                            Toast.makeText(this@PageDetailsActivity, app.str("failed_to_update_caption",
                                                R.string.failed_to_update_caption), Toast.LENGTH_SHORT).show()
                                        }
                                    }
                                    else -> {
                                    }
                                }
                            }
                        }
                    } else {
                        enqueueCall(momentsClient.moveToContinuation(ID(responseMoment.id)), object : Callback<MomentResponse>() {
                            override fun onResponse(call: Call<MomentResponse>, response: Response<MomentResponse>) {
                                with(response.body()) {
                                    if (this?.success == true) {
                                        // The result is marked OK because the page structure
                                        // changed. updateCaption then writes the text onto the
                                        // continuation moment the server returned.
                                        setResult(RESULT_OK)
                                        updateCaption(originalMoment, caption, captionType, this.moment)
                                    } else if (this?.message != null) {
                                        mFailureAction.call(this.message)
                                    }
                                }
                            }
                        })
                    }
                } else {
                    updateCaption(originalMoment, caption, captionType, responseMoment)
                }
            }
            // Hiding needs no text update. Success marks the result OK and reloads through
            // captionFinal, and a null type falls to the empty branch.
            CaptionType.HIDDEN -> {
                responseMoment?.also { moment ->
                    enqueueCall(momentsClient.hideCaption(GroupMoment(mGroupId, moment.id)), object : Callback<MomentResponse>() {
                        override fun onResponse(call: Call<MomentResponse>, response: Response<MomentResponse>) {
                            with(response.body()) {
                                if (this?.success == true) {
                                    setResult(RESULT_OK)
                                    captionFinal(originalMoment)
                                } else if (this?.message != null) {
                                    mFailureAction.call(message)
                                }
                            }
                        }
                    })
                }
            }
            else -> {
            }
        }
    }

    // WRITE CAPTION TO THE MEDIA OBJECT BASED ON THE MOMENT TYPE
    private fun updateCaption(originalMoment: Moment?, caption: String?, caption_type: CaptionType?, responseMoment: Moment?) {
        val text = responseMoment?.media?.caption
        // The current text is the media caption when the moment has media and a caption, and
        // otherwise the moment's own text.
        fun getCaptionString(): String? {
            return if (responseMoment == null || responseMoment.media == null || text == null) {
                responseMoment?.text
            } else text
        }

        // An unchanged caption sends nothing and only reloads through captionFinal.
        if (caption != getCaptionString()) {
            dialog?.setCancelable(false)
            dialog?.setMessage(app.str("updating_", R.string.updating_))
            dialog?.show()

            // Note pages store their caption as moment text, and success reloads the list.
            if (responseMoment != null && responseMoment.isNote()) {
                viewModel.updateMomentText(responseMoment.id, MomentText(caption)).observe(this) {
                    it?.let { resource ->
                        when(resource.status) {
                            Resource.Status.SUCCESS -> {
                                getMoments(true)
                                dialog?.dismiss()
                            }
                            Resource.Status.ERROR -> {
                                if (!TextUtils.isEmpty(resource.message)) {
                                    mFailureAction.call(resource.message)
                                } else {
                                    Toast.makeText(this@PageDetailsActivity, app.str("failed_to_update_text",
                                        R.string.failed_to_update_text), Toast.LENGTH_SHORT).show()
                                }
                            }
                            else -> {
                            }
                        }
                    }
                }
            } else {
                // False only when the type is not CAPTION_PAGE and the page is NORMAL or the book
                // is a subscription book. For example, PHOTO_CAPTION on a NORMAL page gives false,
                // CAPTION_PAGE gives true, and PHOTO_CAPTION on a FIT page in a custom book gives
                // true.
                val forceOverflow = !(caption_type !== CaptionType.CAPTION_PAGE && (responseMoment?.pageLayoutType == PageLayoutType.NORMAL || mType === BookCreationModelType.SUBSCRIPTION_BOOK))
                responseMoment?.also { moment ->
                    viewModel.setCaptionAsync(moment.id, caption ?: "", true, forceOverflow) { success, truncatedCaption ->
                        dialog?.dismiss()
                        if (success) {
                            dialog?.dismiss()
                            // After a saved caption, the page layout may need to follow the
                            // caption type.
                            updateLayoutIfNecessary(caption_type, moment)
                        } else {
                            // the caption did not fit; ask before saving the truncated version
                            truncatedCaption?.let { truncated ->
                                val warningDialog = BreakfastDialogFragment()
                                warningDialog.setMessage(app.str(R.string.caption_truncated))
                                warningDialog.setTitle(app.str(R.string.caption_truncated_title))
                                warningDialog.setPositiveButton(app.str("ok", R.string.ok),
                                    CaptionUpdateAction(this@PageDetailsActivity, moment, truncated, forceOverflow, warningDialog, caption_type))
                                warningDialog.setNegativeButton(app.str("cancel", R.string.cancel),
                                    CaptionDismissAction(this@PageDetailsActivity, warningDialog))
                                warningDialog.show(supportFragmentManager, "truncated_caption")
                            } ?: run {
                                binding.loading.visibility = View.GONE
                                dialog?.dismiss()
                                Toast.makeText(this@PageDetailsActivity, app.str("failed_to_update_caption",
                                    R.string.failed_to_update_caption), Toast.LENGTH_SHORT).show()
                            }
                        }
                    }
                }
            }
        } else {
            originalMoment?.also { captionFinal(it) }
        }
    }

    /**
     * A photo caption forces the page in view to NORMAL. A caption page moves a NORMAL page to
     * FIT. Hidden captions skip the moment update entirely, and any other type still updates and
     * reloads.
     */
    fun updateLayoutIfNecessary(caption_type: CaptionType?, moment: Moment) {
        var shouldUpdateMoment = true
        when (caption_type) {
            CaptionType.PHOTO_CAPTION -> {
                // selectLayout is given no moment, so it saves the layout of the page in view,
                // while the passed moment is changed locally below.
                selectLayout(PageLayoutType.NORMAL, true, null)
                moment.pageLayoutType = PageLayoutType.NORMAL
                moment.captionHidden = false
            }
            CaptionType.CAPTION_PAGE -> {
                if (moment.pageLayoutType === PageLayoutType.NORMAL) {
                    selectLayout(PageLayoutType.FIT, true, null)
                    moment.pageLayoutType = PageLayoutType.FIT
                    moment.captionHidden = false
                }
            }
            CaptionType.HIDDEN -> shouldUpdateMoment = false
            else -> {}
        }

        if (shouldUpdateMoment) {
            // The update callback may run off the main thread, so the reload is posted to the UI
            // thread.
            viewModel.updateMoment(moment) {
                runOnUiThread { getMoments(true)}
            }
        }
    }

    /**
     * Reloads the pages, hides the indicator and makes the given moment current for the next
     * onScroll.
     */
    fun captionFinal(moment: Moment?) {
        getMoments(true)
        binding.loading.visibility = View.GONE
        mCurrentMoment = moment
    }

    /**
     * A URL containing "http" is replaced on the server by URL through PhotoReplaceCallback.
     * Anything else is parsed as a local Uri and uploaded.
     */
    private fun replacePhoto(url: String) {
        (getMoment() to getMoment()?.media).let { moment, media ->
            ProgressDialog(this).apply {
                setCancelable(false)
                setMessage(app.str("updating_", R.string.updating_))
                show()
            }.also { progress ->
                when(url.contains("http")) {
                    true -> {
                        enqueueCall(
                            mediaClient.replaceMediaWithUrl(
                                ReplaceImage(
                                    media.mediaId,
                                    moment.id,
                                    mGroupId,
                                    url
                                )
                            ), PhotoReplaceCallback(progress, this, moment)
                        )
                    }
                    else -> replaceImageLocal(moment, progress, Uri.parse(url))
                }
            }
        }
    }

    /**
     * Copies the moment returned by a replace upload into the view model's copy. A null upload or
     * upload moment does nothing, and a null moment uses id 0.
     */
    fun updateMomentWithReplacedImage(upload: ImageReUpload?, moment: Moment?) {
        upload?.moment?.also { uploadMoment -> viewModel.updateMomentMedia(moment?.id ?: 0, uploadMoment) }
    }

    /**
     * Reads the file at the Uri's path and sends it as a multipart part named "fileName", with the
     * file name image.png and the image/jpeg media type, to replace the page's media.
     * ImageReplaceCallback receives the dialog and Uri.
     */
    fun replaceImageLocal(moment: Moment?, dialog: ProgressDialog, url: Uri?) {
        val file = File(url?.path)
        val part = MultipartBody.Part.createFormData(
            "fileName", "image.png",
            file.asRequestBody("image/jpeg".toMediaTypeOrNull())
        )

        Triple(moment, moment?.media, moment?.getMediaId()).let { currentMoment, _, mediaId ->
            enqueueCall(
                mediaClient.replaceMedia(mediaId, currentMoment.id, mGroupId, part),
                ImageReplaceCallback(dialog, url, this, currentMoment)
            )
        }
    }
    /**
     * The extra keys are shared with the activities that start this one. REQUEST_CROP and
     * REQUEST_CROP_SPREAD are internal so other classes in this module can use them. The KEY_
     * values name the saved instance state entries.
     */
    companion object {
        val EXTRA_GROUP_ID = "EXTRA_GROUP_ID"
        val EXTRA_HARDCOVER = "EXTRA_HARDCOVER"
        val EXTRA_BOOK_ID = "EXTRA_BOOK_ID"
        val EXTRA_TYPE = "EXTRA_TYPE"
        val EXTRA_PAGE = "EXTRA_PAGE"
        val EXTRA_MOMENT_ID = "EXTRA_MOMENT_ID"
        private const val EXTRA_SELECTION = "EXTRA_SELECTION"
        private const val EXTRA_SELECTION_ARGS = "EXTRA_SELECTION_ARGS"
        private const val EXTRA_SINGLE_PAGE = "EXTRA_SINGLE_PAGE"
        val EXTRA_HAS_PRINT_PACK = "EXTRA_HAS_PRINT_PACK"
        val EXTRA_BOOK_SIZE = "EXTRA_BOOK_SIZE"
        private const val EXTRA_PREVIEWING = "EXTRA_PREVIEWING"
        val EXTRA_VOLUME_NUMBER = "EXTRA_VOLUME_NUMBER"
        private const val EXTRA_POSITION = "EXTRA_POSITION"
        internal const val TAG = "PageDetailsActivity"
        /**
         * These identifiers tag permission requests so onEvent can tell a save result from a share
         * result.
         */
        private const val PERMISSION_IDENTIFIER_WRITE_EXTERNAL_STORAGE_SAVE = "PAGE_DETAILS_ACTIVITY_WRITE_EXTERNAL_STORAGE_SAVE"
        private const val PERMISSION_IDENTIFIER_WRITE_EXTERNAL_STORAGE_SHARE = "PAGE_DETAILS_ACTIVITY_WRITE_EXTERNAL_STORAGE_SHARE"
        private const val REQUEST_EDIT_CAPTION = 1
        private const val REQUEST_PREVIEW_IMAGE = 2
        private const val REQUEST_EDIT_PHOTO = 3
        private const val REQUEST_REPLACE_PHOTO = 4
        private const val REQUEST_SIMILAR_MOMENTS = 5
        internal const val REQUEST_CROP = 6
        private const val REQUEST_ADD_PHOTO = 9
        internal const val REQUEST_CROP_SPREAD = 10
        private const val REQUEST_EDIT_TEXT_PAGE = 11
        private const val KEY_MOMENT_INDEX = "KEY_MOMENT_INDEX"
        private const val KEY_RECYCLER_STATE = "pageDetailsActivity.recycler.layout"
    }
}
