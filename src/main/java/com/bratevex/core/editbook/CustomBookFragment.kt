/*
 * Drives the editing screen for one volume of a photo book and embeds a child
 * EditCustomBookFragment, tagged "edit_book", which it reaches through notifyFragment. On view
 * creation it reads its arguments, builds the view models, and then either imports a newly created
 * book from the activity intent or loads the existing book. It then starts separate LiveData
 * requests for prices, colors, layout options, the group, page counts and pending uploads. Most of
 * these results end in updateOrderButton, which builds the price label and initializes the order
 * button. Floating-menu actions and the copy flow start other screens by request code, and
 * onActivityResult routes their results back into reloads of moments and the group.
 */
package com.bratevex.core.editbook

import android.animation.Animator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.ListView
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionManager
import com.bratevex.analytics.Analytics
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.activity.AddPhotosActivity
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.activity.ChooseBookActivity
import com.bratevex.core.activity.CollagePickerActivity
import com.bratevex.core.activity.CustomBookSettingsActivity
import com.bratevex.core.activity.ExcludedActivity
import com.bratevex.core.activity.TextPageActivity
import com.bratevex.core.activity.UploadStatusActivity
import com.bratevex.core.contributor.ContributorActivity
import com.bratevex.core.databinding.FragmentCustomBookBinding
import com.bratevex.core.extension.displayName
import com.bratevex.core.extension.logoBitmap
import com.bratevex.core.extension.buildIntent
import com.bratevex.core.extension.nullIfInvalid
import com.bratevex.core.filters.fragment.MomentPhotoFiltersDialog
import com.bratevex.core.photosource.AnalyticsPhotoPickerContext
import com.bratevex.core.photosource.PhotoPickerOptions
import com.bratevex.core.photosource.PhotoSourceType
import com.bratevex.core.photosource.activity.UniversalPhotoPickerActivity
import com.bratevex.core.photosource.viewModel.AddMediaViewModel
import com.bratevex.core.service.MomentUploadUtils
import com.bratevex.core.subs.SubsCheckoutViewModel
import com.bratevex.core.utility.BreakfastDialogFragment
import com.bratevex.core.utility.LabelMaker
import com.bratevex.core.utility.ValidationResult
import com.bratevex.core.utility.validate
import com.bratevex.core.view.MultiStepTutorialDialog
import com.bratevex.core.viewmodel.BookInfoViewModel
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.core.viewmodel.CustomBookViewModel
import com.bratevex.core.viewmodel.DuploViewModel
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.core.viewmodel.VolumeViewModel
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverType
import com.bratevex.models.enums.GroupCategory
import com.bratevex.models.enums.LocalFileMediaState
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.enums.PageLayoutType
import com.bratevex.models.room.model.books.Book
import com.bratevex.models.room.model.books.BookColor
import com.bratevex.models.room.model.books.BookLayoutOptions
import com.bratevex.models.room.model.groups.CoverBundleInfo
import com.bratevex.models.room.model.groups.CoverBundleResponse
import com.bratevex.models.room.model.groups.CoverTemplate
import com.bratevex.models.room.model.groups.CoverTemplateResponse
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.groups.NewBook
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.models.room.model.minis.SubscriptionInfo
import com.bratevex.models.room.model.moments.Moment
import com.bratevex.models.room.model.moments.TextPage
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.products.Prices
import com.bratevex.network.GroupsClient
import com.bratevex.network.MomentsClient
import com.bratevex.network.OrdersClient
import com.bratevex.network.utils.Callback
import com.bratevex.repositories.Resource
import com.bratevex.repositories.observeOnce
import com.bratevex.utils.FeatureFlag
import com.bratevex.utils.Preferences
import com.bratevex.utils.PreferencesHelper
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.nonNullOrBust
import com.bratevex.utils.extension.isHardcover
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.invisibleOrVisible
import com.bratevex.utils.extension.visible
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.visibleOrGone
import com.github.clans.fab.FloatingActionButton
import com.google.android.gms.wallet.PaymentsClient
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.min
import retrofit2.Call
import retrofit2.Response

/**
 * Hosts the book-editing controls around the child edit fragment. Through
 * EditCustomBookFragment.Interactions it receives the child's callbacks for book options, entering
 * select mode and the middle list position.
 */
open class CustomBookFragment : Hilt_CustomBookFragment(), EditCustomBookFragment.Interactions {

    /**
     * This and the next three view models are assigned in onViewCreated before any method that
     * uses them runs. Reading one earlier throws, as with any unset lateinit.
     */
    lateinit var viewModel: CustomBookViewModel
    lateinit var volumeViewModel: VolumeViewModel
    lateinit var groupViewModel: GroupViewModel
    lateinit var addMediaViewModel: AddMediaViewModel
    /**
     * Scoped to this fragment and created lazily on first use. It serves prices, book colors,
     * layout options and the design upgrade.
     */
    private val bookInfoViewModel by viewModels<BookInfoViewModel>()

    /**
     * Used only by requestCustomCoverInfo, to fetch the current cover bundle and the custom cover
     * template.
     */
    @Inject
    lateinit var groupsClient: GroupsClient

    /**
     * Used by the text-page branch of onActivityResult to post a new text page.
     */
    @Inject
    lateinit var momentsClient: MomentsClient

    @Inject
    lateinit var ordersClient: OrdersClient

    @Inject
    lateinit var paymentsClient: PaymentsClient

    /**
     * Filled by the cover-template response in requestCustomCoverInfo and passed into
     * LabelMaker.price, so it can change the price label.
     */
    var coverTemplate: CoverTemplate? = null
    /**
     * Filled by the cover-bundle response for series groups. Null until that answer arrives, or
     * when the body has none.
     */
    var coverBundle: CoverBundleInfo? = null
    val duploViewModel by viewModels<DuploViewModel>()
    val checkoutViewModel by viewModels<CheckoutViewModel>()
    val subsCheckoutViewModel by viewModels<SubsCheckoutViewModel>()

    /**
     * Together with the next flag, this lets requestCustomCoverInfo send each cover request at
     * most once per fragment instance, however often the group reloads.
     */
    private var shouldRequestCoverBundle = true
    private var shouldRequestCoverTemplate = true
    private var shouldOpenPhotoPicker = false
    /**
     * Read from the host activity's intent in onCreate, not from the fragment arguments.
     */
    private var shouldPreselectPhoto = false
    /**
     * Stays -1 when the intent has no photo id; a positive id sets shouldOpenPhotoPicker.
     */
    private var preselectedPhotoId = -1L

    /**
     * Set in onViewCreated and cleared in onDestroy. Every use goes through a safe call, so
     * callbacks that arrive after teardown leave the views alone.
     */
    var binding: FragmentCustomBookBinding? = null
        private set
    /**
     * Holds -1 until onCreate reads the argument. handleNewBook can replace it with the new
     * group's id.
     */
    var groupId = -1L
        private set
    /**
     * Replaced wholesale by getBookColors when a non-null list arrives.
     */
    var bookColors = ArrayList<BookColor>()
    private var hasContributors = false
    /**
     * Set from the GROUP_TYPE argument; isSub compares it with SUBSCRIPTION_BOOK.
     */
    private var type = BookCreationModelType.CUSTOM_BOOK

    /** number of the volume currently showing */
    var volume = 1
        private set

    /**
     * Toggled by selectMode. The selected-count observer in configureUi reads it to choose between
     * the selection text and the normal toolbar title.
     */
    var selecting = false

    /**
     * Comes from the OPEN_PHOTO_PICKER argument; when true, configureUi opens the floating menu
     * once the view is set up.
     */
    private var openMenuOnLoad = false

    /**
     * Null until getPrices delivers. While it is null, minPageCount and pagesRequiredToOrderString
     * fall back to 30 pages.
     */
    var prices: Prices? = null
    /**
     * Moment count of the current volume, set by configurePageCount. It decides orderBtnEnabled
     * and is copied into the group's totalPageCount before checkout.
     */
    var pageCount = 0

    private var groupRequested = false

    /**
     * Written only by configureLockedState. When true it blocks removing photos and opening book
     * options, and for subscription books it also blocks select mode.
     */
    var locked = false
        private set
    /** subscription for a subby book */
    var subscription: Order? = null
    /** subscription info */
    var subscriptionInfo: SubscriptionInfo? = null
    /** info of a subbed book */
    var subBook: SubBook? = null
    var parentGroup: Group? = null

    /**
     * Set by the group-load path or by handleNewBook. Most order-button work returns early while
     * it is null.
     */
    var group: Group? = null
    var book: Book? = null
    var firstMomentMediaSource: MediaUploadType? = null

    /**
     * The last label built by LabelMaker.price, handed to getSubTitleForOrderButton.
     */
    private var price = ""
    /**
     * True while uploads for this group are pending. It stops makePricingLabelAndInit from
     * initializing the order button, which instead shows the syncing count.
     */
    private var isSyncing = false
    /**
     * Position reported by the child list, used by getMinMomentIndex when none of the new moments
     * is found.
     */
    private var middlePosition: Int? = null

    /**
     * Shared by the what's-new dialog and the locked pop-up. showLockedPopUp does nothing while
     * this field is non-null.
     */
    var dialog: AlertDialog? = null

    /**
     * Counts toolbar taps for the hidden shortcut set up in onViewCreated.
     */
    private var toolbarClickCount = 0

    /**
     * From the LAUNCH_PURCHASE_FLOW argument. When true and a subscription is present,
     * makePricingLabelAndInit clicks the order button programmatically.
     */
    internal var isOpeningPurchaseFlow = false
    var bookLayoutOptions: BookLayoutOptions? = null

    /**
     * Registered in onCreate, so it exists before onBookOptionsClick can launch the settings
     * screen.
     */
    private lateinit var settingsResultLauncher: ActivityResultLauncher<Intent>

    /**
     * Argument and intent keys read by onCreate and getDataFromBundle.
     */
    companion object {
        const val EXTRA_GROUP_ID = "EXTRA_GROUP_ID"
        private const val EXTRA_SHOULD_ADD_PHOTO = "EXTRA_SHOULD_ADD_PHOTO"
        private const val EXTRA_PHOTO_ID = "EXTRA_PHOTO_ID"
        private const val EXTRA_VOLUME_NUMBER = "EXTRA_VOLUME_NUMBER"
        public const val GROUP_HAS_CONTRIBUTORS = "GROUP_HAS_CONTRIBUTORS"
        private const val GROUP_TYPE = "GROUP_TYPE"
        private const val OPEN_PHOTO_PICKER = "OPEN_PHOTO_PICKER"
        private const val LAUNCH_PURCHASE_FLOW = "LAUNCH_PURCHASE_FLOW"

        // Fills only the group id, volume, CUSTOM_BOOK type and contributors flag.
        // OPEN_PHOTO_PICKER and LAUNCH_PURCHASE_FLOW are left out, so getDataFromBundle reads both
        // as false.
        fun newInstance(groupId: Long, volume: Int = 1, hasContributors: Boolean = false): CustomBookFragment {

            return CustomBookFragment().apply {
                arguments = Bundle().apply {
                    putLong(EXTRA_GROUP_ID, groupId)
                    putInt(EXTRA_VOLUME_NUMBER, volume)
                    putSerializable(GROUP_TYPE, BookCreationModelType.CUSTOM_BOOK)
                    putBoolean(GROUP_HAS_CONTRIBUTORS, hasContributors)
                }
            }
        }
    }

    /**
     * Resolves the group id first, since almost every later request is keyed by it. The
     * photo-preselection values come from the host activity's intent.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The argument defaults to -1 and then passes through nullIfInvalid and nonNullOrBust,
        // which is given the activity and -1 as its fallback.
        groupId = arguments?.getLong(EXTRA_GROUP_ID, -1L)?.nullIfInvalid().nonNullOrBust("GroupId must not be null or invalid", requireActivity(), -1L)
        shouldPreselectPhoto = activity?.intent?.getBooleanExtra(EXTRA_SHOULD_ADD_PHOTO, false) ?: false
        preselectedPhotoId = activity?.intent?.getLongExtra(EXTRA_PHOTO_ID, -1) ?: -1
        // For example, EXTRA_PHOTO_ID 42 makes this true, while a missing extra gives -1 and
        // false.
        shouldOpenPhotoPicker = preselectedPhotoId > 0

        // Only RESULT_OK from the settings screen reaches the child fragment, through
        // notifyFragment with an empty action. Any other result code is ignored.
        settingsResultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                notifyFragment { }
            }
        }
    }

    /**
     * Inflates with the fragment's own layoutInflater and does not attach to the container. The
     * returned root is bound again in onViewCreated, where the binding field is set.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return FragmentCustomBookBinding.inflate(layoutInflater).root
    }

    /**
     * Drops the binding before the base teardown, so later safe calls on binding find null.
     */
    override fun onDestroy() {
        this.binding = null
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding comes first because handleNewBook and configureUi touch views through it.
        this.binding = FragmentCustomBookBinding.bind(view)
        // Reading the arguments before any request matters, because volume and type decide which
        // book is loaded and whether isSub holds.
        getDataFromBundle(arguments)

        // The view models must exist before handleNewBook or getBook, since both use viewModel and
        // addMediaViewModel.
        viewModel = ViewModelProvider(this).get(CustomBookViewModel::class.java)
        volumeViewModel = ViewModelProvider(this).get(VolumeViewModel::class.java)
        groupViewModel = ViewModelProvider(this).get(GroupViewModel::class.java)
        addMediaViewModel = ViewModelProvider(this).get(AddMediaViewModel::class.java)

        // handleNewBook removes this extra after reading it, so a recreated view goes down the
        // getBook path instead of importing the same book twice.
        if (activity?.intent?.hasExtra("EXTRA_NEW_BOOK") == true) {
            handleNewBook()
        } else {
            getBook()
        }

        // The requests below run after the new-book branch, so when handleNewBook has swapped
        // groupId they are keyed by the new book's id.
        getMomentUploads()
        // three quick taps on the toolbar open the upload status screen
        val handler = Handler()
        (activity as? CustomBookActivity)?.binding?.toolbar?.setOnClickListener {
            // Each tap schedules its own reset one second later. Taps at 0, 0.3 and 0.6 seconds
            // count 1, 2, 3 and open the screen. Taps at 0, 0.5 and 1.2 seconds do not, because
            // the first tap's reset at 1.0 s brings the count back to 0.
            toolbarClickCount++
            if (toolbarClickCount > 2) {
                toolbarClickCount = 0
                startActivity(UploadStatusActivity.newIntent(requireContext(), groupId))
            }
            handler.postDelayed({
                toolbarClickCount = 0
            }, 1000 /* a second */)
        }

        // These four requests answer independently and in any order. Each answer that touches
        // pricing calls updateOrderButton again, which returns early until the group has loaded.
        getBookColors()
        getPrices()
        requestGroup(groupId)
        getBookLayoutOptions()

        // Runs last, since it reads volume, selecting and openMenuOnLoad, which were set above.
        configureUi()
    }

    /**
     * Shows the batch-filter prompt at most once per group. The seen flag is keyed as
     * hasSeenBatchPhotoFiltersPrompt followed by the group id, and it is written in showPrompt
     * when the prompt appears, not when it is dismissed.
     */
    fun showBatchPhotoFilterPrompt(moments: List<Moment>) {
        if (!FeatureFlag.BATCH_PHOTO_FILTERS.isOn()) return
        if (PreferencesHelper.get("hasSeenBatchPhotoFiltersPrompt$groupId", false, requireContext())) return

        val prompt = binding?.batchPhotoFilterPromptBackground
        val promptShowing = prompt?.visibility == View.VISIBLE
        // Returns while the prompt is on screen, so repeated calls do not stack setups.
        if (promptShowing) return

        // Only moments with a photo that are not in the LOCAL media state qualify. An empty pick
        // makes the method do nothing.
        val randomlySelectedMoment = moments
                .filter { it.media?.photo != null && it.localFileMediaState != LocalFileMediaState.LOCAL }
                .randomOrNull()
        if (randomlySelectedMoment != null) {
            // The preview request is keyed by the random moment. A null answer leaves the prompt
            // hidden.
            groupViewModel.getMomentFilterPreviews(randomlySelectedMoment.id, groupId) callback@{ filterPreviews ->
                if (filterPreviews == null) return@callback

                binding?.apply {
                    // Setup preview and options.
                    val previewImageViews = listOf(previewImage1, previewImage2).toMutableList()
                    // Preview entries are sorted by key and fill the two image views in order. A
                    // third entry is skipped, and with only one entry the second view keeps its
                    // previous image. A null entry value becomes an empty URL.
                    filterPreviews.previews?.entrySet()?.sortedBy { it.key }?.forEach { filter ->
                        if (previewImageViews.isNotEmpty()) {
                            val image = previewImageViews.removeAt(0)
                            val imageUrl = filter?.value?.asString ?: ""
                            image.loadUrl(imageUrl)
                        }
                    }

                    // Setup prompt title and subtitle.
                    batchPhotoFilterTitle.text = app.str(R.string.batch_photo_filters_prompt_title)
                    batchPhotoFilterSubtitle.text = app.str(R.string.batch_photo_filters_prompt_subtitle)

                    // Tapping the dimmed background hides the prompt just like the later button.
                    batchPhotoFilterPromptBackground.setOnClickListener {
                        hidePrompt(this)
                    }

                    // Delay for a smooth animation into view.
                    val delayPrompt = Handler(Looper.getMainLooper())
                    // The prompt appears half a second after the previews are set up. showPrompt
                    // also records the seen flag at that moment.
                    delayPrompt.postDelayed({
                        showPrompt(this@CustomBookFragment, this)
                    }, 500)

                    // Setup try now button.
                    tryButton.text = app.str(R.string.batch_photo_filters_prompt_try_button)
                    // Hides the prompt and then opens the filter dialog with the same previews.
                    // Choosing a filter refreshes the child fragment.
                    tryButton.setOnClickListener {
                        hidePrompt(this)
                        MomentPhotoFiltersDialog(filterPreviews, didSelectFilter = { _, _ ->
                            notifyFragment {}
                        }).show(parentFragmentManager.beginTransaction(), "dialog")
                    }

                    // Setup maybe later button.
                    laterButton.text = app.str(R.string.batch_photo_filters_prompt_later_button)
                    laterButton.setOnClickListener {
                        hidePrompt(this)
                    }
                }
            }
        }
    }

    /**
     * Fades the background from 0 to 1 over 400 ms, but only when it is not already visible. It
     * then moves the prompt card by clearing its bottom constraint and pinning its top to the
     * parent top. The delayed transition animates this constraint change.
     */
    private fun showPrompt(fragment: CustomBookFragment, binding: FragmentCustomBookBinding) {
        PreferencesHelper.set("hasSeenBatchPhotoFiltersPrompt${fragment.groupId}", true, fragment.requireContext())
        if (binding.batchPhotoFilterPromptBackground.visibility != View.VISIBLE) {
            binding.batchPhotoFilterPromptBackground.alpha = 0f
            binding.batchPhotoFilterPromptBackground.visible()
            binding.batchPhotoFilterPromptBackground.animate()
                    .alpha(1f)
                    .setDuration(400)
                    .setListener(null)
        }
        val set = ConstraintSet()
        set.clone(binding.mainLayout)
        // Clearing BOTTOM first matters: with both edges tied to the parent top, the card would
        // not rest at the top edge.
        set.clear(binding.batchPhotoFilterPrompt.id, ConstraintSet.BOTTOM)
        set.connect(binding.batchPhotoFilterPrompt.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        TransitionManager.beginDelayedTransition(binding.mainLayout)
        set.applyTo(binding.mainLayout)
    }

    /**
     * Undoes showPrompt. The card's bottom is pinned to the parent's top, which moves it above the
     * visible area, and the background fades from 1 to 0 over 400 ms.
     */
    private fun hidePrompt(binding: FragmentCustomBookBinding) {
        val set = ConstraintSet()
        set.clone(binding.mainLayout)
        set.clear(binding.batchPhotoFilterPrompt.id, ConstraintSet.TOP)
        set.connect(binding.batchPhotoFilterPrompt.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        TransitionManager.beginDelayedTransition(binding.mainLayout)
        set.applyTo(binding.mainLayout)
        binding.batchPhotoFilterPromptBackground.alpha = 1f
        binding.batchPhotoFilterPromptBackground.animate()
                .alpha(0f)
                .setDuration(400)
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animator: Animator) {}
                    override fun onAnimationCancel(animator: Animator) {}
                    override fun onAnimationStart(animator: Animator) {}
                    // Setting the background to gone at the end stops it from catching taps. It
                    // also lets the visibility check in showBatchPhotoFilterPrompt see the prompt
                    // as closed.
                    override fun onAnimationEnd(animator: Animator) {
                        binding.batchPhotoFilterPromptBackground.gone()
                    }
                })
    }

    /**
     * For a locked subscription book it only hides the done button and leaves the selecting state
     * unchanged.
     */
    internal fun selectMode(selecting: Boolean) {
        if (isSub() && locked) {
            binding?.doneSelectingButton?.visibility = View.GONE
            return
        }

        this.selecting = selecting
        // Leaving select mode restores the normal toolbar title and clears the selection kept in
        // the view model.
        if (!selecting) {
            (activity as? CustomBookActivity)
                    ?.setupToolbar((activity as? CustomBookActivity)?.binding?.toolbar, getToolbarTitle(), 2114388266)
            viewModel.deselectMoments()
        }

        // The same flag drives the done button, order button, menu and page actions. The menu also
        // reacts to locked. Finally the flag is passed on to the child's own selectMode.
        binding?.doneSelectingButton?.visibility = if (selecting) View.VISIBLE else View.GONE
        binding?.orderButton?.invisibleOrVisible(selecting)
        binding?.menu?.invisibleOrVisible(selecting || locked)
        binding?.pageActions?.visibleOrGone(selecting)

        notifyFragment { it.selectMode(selecting) }
    }

    override fun onStart() {
        super.onStart()
        // Records the host activity's simple class name as the last activity on every start.
        Preferences.setLastActivity(requireContext(), requireActivity().javaClass.simpleName)
    }

    /**
     * Observed with the activity as lifecycle owner, so updates can arrive after this fragment's
     * view has gone. updateOrderButton checks isAdded for that reason.
     */
    private fun getPrices() {
        bookInfoViewModel.getPrices().observe(requireActivity()) { resource ->
            resource?.process {
                prices = it
                updateOrderButton()
            }
        }
    }

    /**
     * A null list leaves the earlier colors in place.
     */
    private fun getBookColors() {
        bookInfoViewModel.getBookColors().observe(requireActivity()) { resources ->
            resources?.process {
                it?.let {
                    bookColors = ArrayList(it)
                }
            }
        }
    }

    /**
     * Like colors, a null answer keeps the previous layout options. These options supply the cover
     * color pair for the settings screen.
     */
    private fun getBookLayoutOptions() =
        bookInfoViewModel.getBookLayoutOptions(groupId).observe(requireActivity()) { resources ->
            resources?.process { bookLayoutOptions ->
                bookLayoutOptions?.let { this.bookLayoutOptions = it }
            }
        }

    /**
     * True only when the per-group seen flag is unset and the group's book reports isLocked
     * exactly false. A null group or book gives false.
     */
    internal open fun shouldShowWhatsNewDialog(): Boolean {
        return !Preferences.hasSeenBookDesignUpdateDialog(requireContext(), groupId) &&
                group?.book?.isLocked == false
    }

    /**
     * Marks the dialog as seen before building it, so the flag is set even when the activity is
     * finishing and nothing is shown. With the intro page the dialog has 4 pages; without it, 3.
     */
    internal fun showWhatsNewDialog(showIntroPage: Boolean) {
        Preferences.setHasSeenBookDesignUpdateDialog(requireContext(), groupId, true)
        val builder = MultiStepTutorialDialog.Builder(requireContext())
        val pages = mutableListOf<View>()

        if (showIntroPage) {
            val startPageImageUrl = app.str(R.string.upgradeBook_startPage_imageURL)
            val startPageText = app.str(R.string.upgradeBook_startPage_text)
            pages.add(builder.buildIntroPage(startPageImageUrl, startPageText))
        }
        val explainerImageUrl1 = app.str(R.string.upgradeBook_explainerPage_imageURL_0)
        val explainerTitle1 = app.str(R.string.upgradeBook_explainerPage_title_0)
        val explainerText1 = app.str(R.string.upgradeBook_explainerPage_text_0)
        // Both explainer pages are always added. Only the second passes true to buildContentPage.
        pages.add(builder.buildContentPage(explainerImageUrl1, explainerTitle1, explainerText1, false))

        val explainerImageUrl2 = app.str(R.string.upgradeBook_explainerPage_imageURL_1)
        val explainerTitle2 = app.str(R.string.upgradeBook_explainerPage_title_1)
        val explainerText2 = app.str(R.string.upgradeBook_explainerPage_text_1)
        pages.add(builder.buildContentPage(explainerImageUrl2, explainerTitle2, explainerText2, true))

        // The last page always offers the upgrade. Only its image and texts differ between the
        // intro-page case and the case the user opened.
        if (showIntroPage) {
            val upgradePageImageUrl = app.str(R.string.upgradeBook_upgradePage_imageURL_automatic_series)
            val upgradeTitle = app.str(R.string.upgradeBook_upgradePage_title_automatic_custom)
            val upgradeText = app.str(R.string.upgradeBook_upgradePage_text_automatic_custom)
            val upgradeCtaTitle = app.str(R.string.upgrade_now)
            val upgradeCloseText = app.str(R.string.later)
            val upgradeCta: () -> Unit = { upgradeToNewDesigns {} }
            val upgradeClose: () -> Unit = { dialog?.dismiss() }
            pages.add(builder.buildCtaPage(upgradePageImageUrl, upgradeTitle, upgradeText, upgradeCtaTitle, upgradeCloseText, upgradeCta, upgradeClose))
        } else {
            val upgradePageImageUrl2 = app.str(R.string.upgradeBook_upgradePage_imageURL_userInitiated_series)
            val upgradeTitle2 = app.str(R.string.upgradeBook_upgradePage_title_userInitiated_custom)
            val upgradeText2 = app.str(R.string.upgradeBook_upgradePage_text_userInitiated_custom)
            val upgradeCtaTitle2 = app.str(R.string.upgrade_now)
            val upgradeCloseText2 = app.str(R.string.later)
            val upgradeCta2: () -> Unit = { upgradeToNewDesigns { } }
            val upgradeClose2: () -> Unit = { dialog?.dismiss() }
            pages.add(builder.buildCtaPage(upgradePageImageUrl2, upgradeTitle2, upgradeText2, upgradeCtaTitle2, upgradeCloseText2, upgradeCta2, upgradeClose2))
        }
        builder.setPages(pages)
        // The created dialog goes into the shared dialog field, which also gates showLockedPopUp.
        dialog = builder.create()
        val activity = activity
        // Shows the dialog only when the activity is alive, with a transparent window background.
        if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.show()
        }
    }

    /**
     * Each call adds another observer to whatever fetchGroup returns; a null return observes
     * nothing. Loaded data goes to GroupLoadedHandler. This runs on view creation, on every order
     * click, at the end of syncing, from getGroupIfNeeded and after result code 2 or 6.
     */
    internal fun requestGroup(groupId: Long) {
        groupRequested = true
        fetchGroup(groupId, true)?.observe(requireActivity()) { resource ->
            resource?.process(GroupLoadedHandler(this))
        }
    }

    /**
     * Passes the current cover kind along with the request; a null group counts as not hardcover.
     */
    fun upgradeToNewDesigns(onSuccess: () -> Unit) {
        bookInfoViewModel.upgradeToNewDesigns(
            groupId,
            group?.isHardcover(requireContext()) ?: false,
            onSuccess
        )
    }

    /**
     * For a series group, the current cover bundle is requested once. If a custom template id is
     * set, the template is requested once as well. Each response calls updateDetailsAndPrice. For
     * example, a series with no template updates right away and again when the bundle arrives.
     */
    fun requestCustomCoverInfo(group: Group) {
        if (group.isSeries && shouldRequestCoverBundle) {
            shouldRequestCoverBundle = false
            enqueueCall(groupsClient.getCurrentCoverBundle(group.id), object : Callback<CoverBundleResponse>() {
                override fun onResponse(call: Call<CoverBundleResponse>, response: Response<CoverBundleResponse>) {
                    // A response without a body leaves coverBundle null rather than keeping an
                    // older value.
                    coverBundle = response.body()?.currentCoverBundle
                    updateDetailsAndPrice()
                }
            })
        }
        if (group.customCoverTemplateId != null && shouldRequestCoverTemplate) {
            shouldRequestCoverTemplate = false
            enqueueCall(groupsClient.getCoverTemplate(group.customCoverTemplateId!!), object : Callback<CoverTemplateResponse>() {
                override fun onResponse(call: Call<CoverTemplateResponse>, response: Response<CoverTemplateResponse>) {
                    coverTemplate = response.body()?.coverTemplate
                    updateDetailsAndPrice()
                }
            })
        } else {
            updateDetailsAndPrice()
        }
    }

    /**
     * Subscription books skip the first-source menu item and the automatic locked pop-up, and they
     * load their sub book in getBook.
     */
    fun isSub() = type == BookCreationModelType.SUBSCRIPTION_BOOK

    private fun configureUi() {

        // Recomputed whenever the count of selected moments in this volume changes. For example,
        // entering select mode and picking 3 moments shows the view model's text for 3.
        viewModel.getSelectedMomentCount(groupId, volume).observe(requireActivity()) { numSelected: Int ->
            if (selecting) {
                binding?.selectedPhotos?.text = viewModel.selectingToolbarText(numSelected)
            } else {
                (activity as? CustomBookActivity)?.setupToolbar((activity as? CustomBookActivity)
                        ?.binding?.toolbar, getToolbarTitle(), 2114388266)
            }
        }

        getEditBookFragment(groupId, volume).run {
            // The tag "edit_book" is how notifyFragment and getMinMomentIndex find the child
            // later. A missing binding gives container id 0.
            this@CustomBookFragment.childFragmentManager.beginTransaction().replace(binding?.fragmentContainer?.id ?: 0, this, "edit_book").commit()
        }

        configureFabMenu()
        configureOrderButton()
        configureDoneSelectingButton()
        configurePageActions()
        // Happens only after the menu's listeners are set up, so items tapped right away already
        // work.
        if (openMenuOnLoad) binding?.menu?.open(false)
    }

    /**
     * Passed into the order button's init; subclasses can report a non-owner.
     */
    open fun isOwner() = true

    /**
     * For example, with no prices loaded the minimum is 30, so 25 pages disables ordering and 30
     * enables it.
     */
    private fun orderBtnEnabled() = pageCount >= minPageCount()

    /**
     * Subclasses can supply a different child; it must still be an EditCustomBookFragment to
     * receive notifications.
     */
    protected open fun getEditBookFragment(groupId: Long, volume: Int): EditCustomBookFragment =
            EditCustomBookFragment.newInstance(groupId, volume, hasContributors)

    open fun getToolbarTitle(): String {
        return app.str(R.string.edit_book)
    }

    /**
     * Remove does nothing on a locked book or a missing group. Copy fetches the selected ids for
     * this volume and hands each emitted list to copyTo.
     */
    protected open fun configurePageActions() {
        binding?.actionRemove?.text = app.str(R.string.remove)
        binding?.actionCopy?.text = app.str(R.string.copy)
        binding?.actionRemove?.setOnClickListener {
            if (locked) return@setOnClickListener

            group?.let { group ->
                volumeViewModel.excludeSelectedMoments(group.id).observe(requireActivity()) {
                    onRemovePhotoSuccess(group.id)
                }
            }
        }

        binding?.actionCopy?.setOnClickListener {
            viewModel.getSelectedMomentIds(groupId, volume).observe(requireActivity()) {
                copyTo(ArrayList(it))
            }
        }
    }

    open fun onRemovePhotoSuccess(id: Long) {
    }

    /**
     * A group with custom guts only shows a message and returns false. Otherwise it returns true
     * at once, and the choice dialog opens later, when the group list answers.
     */
    internal fun copyTo(moments: ArrayList<Long>): Boolean {
        if (group?.hasCustomGuts == true) {
            AlertDialog.Builder(requireContext(), R.style.AlertDialogTheme)
                    .setMessage(app.str("custom_guts_message", R.string.custom_guts_message))
                    .setPositiveButton(app.ok(), null)
                    .show()

            return false
        }

        var showNewBook = true

        // An ERROR still shows the dialog, but only with the new-book options. LOADING shows
        // nothing. On SUCCESS, the existing-book option appears only when other groups exist. The
        // first answer past LOADING ends the observing, so a later change of the groups opens no
        // dialog again.
        groupViewModel.getGroupsExceptId(arrayListOf(group?.id.toString())).observeOnce(requireActivity(), { group ->
            group?.let {
                when (it.status) {
                    Resource.Status.ERROR -> {
                        showCopyToDialog(requireContext(), showNewBook, moments)
                    }
                    Resource.Status.SUCCESS -> {
                        it.data?.let { groups ->
                            showNewBook = groups.isEmpty()
                            showCopyToDialog(requireContext(), showNewBook, moments)
                        }
                    }
                    else -> { /* no-op */ }
                }
            }
        }) { it.status != Resource.Status.LOADING }
        return true
    }

    /**
     * Maps list positions to actions. Position 0 makes a new 6x6 book and position 1 an 8x8 book.
     * Any other position, which exists only when showNewBook is false, opens ChooseBookActivity.
     */
    fun showCopyToDialog(context: Context, showNewBook: Boolean, moments: ArrayList<Long>) {
        val dialog = BreakfastDialogFragment()
        dialog.setTitle(app.str("add_selected_photos_to", R.string.add_selected_photos_to))
        val optionsArray = if (showNewBook) {
            arrayOf(
                    app.str("new_custom_6x6_book", R.string.new_custom_6x6_book),
                    app.str("new_custom_8x8_book", R.string.new_custom_8x8_book)
            )
        } else {
            arrayOf(
                    app.str("new_custom_6x6_book", R.string.new_custom_6x6_book),
                    app.str("new_custom_8x8_book", R.string.new_custom_8x8_book),
                    app.str("existing_book", R.string.existing_book)
            )
        }
        val arrayAdapter = ArrayAdapter(context, android.R.layout.simple_list_item_1, optionsArray)
        val listView = ListView(context)
        listView.adapter = arrayAdapter
        listView.setOnItemClickListener { _, _, position, _ ->
            when (position) {
                0 -> {
                    createNewBook(moments, BookSize.SIZE_6X6)
                }
                1 -> {
                    createNewBook(moments, BookSize.SIZE_8X8)
                }
                else -> {
                    val intent = Intent(context, ChooseBookActivity::class.java)
                    // The title is formatted with the number of moments. The current group id is
                    // passed as selection args, and the moment ids travel with the intent so they
                    // come back in the result.
                    intent.putExtra("EXTRA_TITLE", app.str("add_photos_to_", R.string.add_photos_to_, moments.size))
                    group?.let { intent.putExtra("EXTRA_SELECTION_ARGS", it.id.toString()) }
                    intent.putExtra("EXTRA_MOMENT_IDS", moments.toLongArray())
                    // Request code 5 brings the chosen book back to this fragment's onActivityResult.
                    startActivityForResult(intent, 5)
                }
            }
        }
        dialog.setNegativeButton(app.cancel()) { dialog.dismiss() }
        dialog.setView(listView)
        dialog.show(parentFragmentManager, "add photos to")
    }

    /**
     * Asks for a title in a text field with sentence capitalization. The field is handed to
     * CreateBookAction, which reads it when OK is tapped.
     */
    private fun createNewBook(moments: ArrayList<Long>, bookSize: BookSize) {
        val dialog = BreakfastDialogFragment()
        val context = requireContext()
        dialog.setMessage(app.str("please_name_your_custom_book", R.string.please_name_your_custom_book))
        val editText = EditText(context)
        editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        dialog.setView(editText)
        // The decompiled create action: a non-blank title creates the book and opens it.
        dialog.setPositiveButton(app.ok(), CreateBookAction(editText, this, moments, bookSize, context, dialog))
        dialog.setNegativeButton(app.cancel()) {
            dialog.dismiss()
        }
        dialog.show(parentFragmentManager, "enter title")
    }

    /**
     * Imports a book made before this screen opened. The extra is removed right after reading, so
     * the import runs once per intent. A missing book or group skips everything after that.
     */
    private fun handleNewBook() {
        binding?.progressBar?.visible()
        val newBook = activity?.intent?.getParcelableExtra<NewBook>("EXTRA_NEW_BOOK")
        activity?.intent?.removeExtra("EXTRA_NEW_BOOK")
        newBook?.group?.let { group ->
            group.groupCategory = GroupCategory.DRAFTS
            this.group = group
            groupId = group.id
            onGroupLoad()

            addMediaViewModel.addOrUploadPhotos(requireActivity() as BratevexActivity, activity?.intent, groupId, false).observe(requireActivity()) {
                // A non-empty result marks the group as syncing. Reaching the minimum also sets
                // the page total: with 35 results and a minimum of 30, totalPageCount becomes 35,
                // while 20 results leave it as it was.
                if (it.isNotEmpty()) {
                    this.group?.isSyncing = true
                    if (it.size >= minPageCount()) {
                        this.group?.totalPageCount = it.size
                        updateOrderButton()
                    }
                    getBook(true)
                    notifyFragment { }
                    binding?.progressBar?.gone()
                } else {
                    binding?.progressBar?.gone()
                }
                // Runs on every emission, so later reads of the intent no longer see the upload
                // list.
                activity?.intent?.removeExtra("EXTRA_MOMENT_UPLOADS")
            }
        }
    }

    /**
     * Does nothing when the child is absent or has another type, so callers need not check.
     */
    fun notifyFragment(notify: (EditCustomBookFragment) -> Unit) {
        val fragment = childFragmentManager.findFragmentByTag("edit_book")
        if (fragment is EditCustomBookFragment) notify.invoke(fragment)
    }

    private fun configureOrderButton() {
        // Every tap reloads the group and starts the service for photos not yet uploaded before
        // validating. Checkout begins only when validation passes.
        binding?.orderButton?.setOnClickListener {
            requestGroup(groupId)
            MomentUploadUtils.startUnuploadedPhotosService(requireContext())
            if (validateOrderButtonClick()) {
                onOrderClickPostValidate()
            }
        }
    }

    private fun configureDoneSelectingButton() {
        binding?.doneSelectingButton?.text = app.str(R.string.custom_book_done_selecting)
        binding?.doneSelectingButton?.setOnClickListener { selectMode(false) }
    }

    /**
     * @return returns true if we can "order" (checkout)
     */
    fun validateOrderButtonClick(): Boolean {
        val validationRulesList = arrayListOf<ValidationResult>()
        getValidationRulesList(validationRulesList)

        return validationRulesList.validate()
    }

    /** add on to this yourself if you please.
     * @param validationRuleList current running list of validation rules.
     * @return complete list of validation rules for ordering.
     */
    open fun getValidationRulesList(validationRuleList: ArrayList<ValidationResult>): List<ValidationResult> {
        // Overrides should keep this title rule by calling the base method.
        validationRuleList.add(validateTitleChanged())
        return validationRuleList
    }

    /**
     * Each early exit returns a ValidationResult built with its defaults; only the last branch
     * checks the title itself.
     */
    private fun validateTitleChanged(): ValidationResult {
        // group is null, something went wrong. do not order..
        val group = group ?: return ValidationResult()

        if (book?.isLocked == true) return ValidationResult()

        // softcover books under 60 pages skip the title check
        if (!group.isHardcover(requireContext()) && (group.totalPageCount ?: book?.pageCount ?: 0) < 60) return ValidationResult()

        // skip when the spine doesn't show the title
        val book = group.book
        val spineOptions = book?.spineOptions
        if (spineOptions != null && !spineOptions.showTitleOnSpine) return ValidationResult()

        // The title fails when it is null, equals the default "my book" string or starts with the
        // "copy of" string. For example, a title that begins with the localized copy prefix fails.
        val titleIsCopy = (group.title ?: "").startsWith(app.str(R.string.copy_of))
        return ValidationResult(
                success = group.title != null && group.title != app.str(R.string.my_book) && !titleIsCopy,
                onFailureCallback = {
                    if (activity != null) {
                        // The toast appears only while the fragment is attached. The title-edit
                        // callback runs in either case.
                        Toast.makeText(
                                requireContext(),
                                app.str("need_title_before_ordering", R.string.need_title_before_ordering),
                                Toast.LENGTH_SHORT
                        ).show()
                    }
                    // open title edit dialog for user to enter a real name
                    EditTitleBeforeCartCallback(group, this@CustomBookFragment)()
                }
        )
    }

    /**
     * The block is written against a non-null group and book id, both handed in by the pair-taking
     * let extension.
     */
    open fun onOrderClickPostValidate() {
        (group to book?.id).let { g: Group, bookId: String ->
            // update the group in case the page count is off
            if (g.totalPageCount == null || g.totalPageCount != pageCount) g.totalPageCount = pageCount

            // Adds the book to the cart with the "BookInfo" source. When that completes, the host
            // activity returns RESULT_OK and finishes.
            checkoutViewModel.add(requireActivity() as BratevexActivity, bookId, g, "BookInfo", { _, _ ->
                activity?.run {
                    val i = Intent()
                    setResult(Activity.RESULT_OK, i)
                    finish()
                }
            }, true)
        }
    }

    /**
     * The next two methods are override points for the contributor screen. The count check passes
     * true when the group has no contributors.
     */
    open fun getContributorGroupId(): Long {
        return groupId
    }

    open fun getContributorGroupCount(): Int {
        return group?.contributorCount ?: 0
    }

    /**
     * Opening the menu hides the order button. Every item closes the menu before acting. Photos
     * and text pages come back under request code 3, excluded photos under 4 and collages under 6.
     */
    open fun configureFabMenu() {
        getFirstMomentSource()

        binding?.menu?.setOnMenuToggleListener { opened ->
            binding?.orderButton?.invisibleOrVisible(opened)
        }

        binding?.itemAddContributor?.setOnClickListener {
            startActivity(ContributorActivity.newIntent(requireContext(), getContributorGroupId(), getContributorGroupCount() < 1))
            binding?.menu?.close(false)
        }

        binding?.itemAddPhotos?.setOnClickListener {
            onAddPhotosFromSource(MediaUploadType.OTHER)
            binding?.menu?.close(false)
        }


        binding?.itemAddCollage?.setOnClickListener {
            binding?.menu?.close(false)

            // Code 6 returns the chosen collage layout, which onActivityResult then uses to start
            // the collage photo picker.
            startActivityForResult(CollagePickerActivity.newIntent(requireContext(), groupId, group?.bookSize), 6)
        }


        binding?.itemAddText?.setOnClickListener {
            binding?.menu?.close(false)
            startTextPageActivity()
        }

        binding?.itemExcludedPhotos?.setOnClickListener {
            binding?.menu?.close(false)
            startExcludedActivity()
        }
    }

    /**
     * Subscription books never show the add-from-source item. For other books, a null source
     * leaves the item as the layout defines it.
     */
    private fun getFirstMomentSource() {
        if (!isSub()) {
            viewModel.getFirstMomentSource(this, groupId, volume) { source: MediaUploadType? ->
                firstMomentMediaSource = source

                if (source != null) {
                    binding?.itemAddFromSource?.visible()
                    binding?.itemAddFromSource?.labelText = app.str(R.string.add_from_, source.displayName(app))
                    binding?.itemAddFromSource?.setImageBitmap(
                            source.logoBitmap(requireContext())
                    )
                    binding?.itemAddFromSource?.setOnClickListener {
                        binding?.menu?.close(false)
                        onAddPhotosFromSource(source)
                    }
                    // The Google Photos item is set up first and then hidden when the toggle is
                    // off.
                    if (source == MediaUploadType.GOOGLE_PHOTOS && !app.tog(R.string.toggle_show_google_photos_source_v2))
                        binding?.itemAddFromSource?.gone()
                }
            }
        }
    }

    /**
     * MANUAL, FACEBOOK, INSTAGRAM and GOOGLE_PHOTOS open the picker on their own source. Any other
     * value, such as OTHER from the add-photos item, opens it with no source selected.
     */
    private fun onAddPhotosFromSource(source: MediaUploadType) {

        val sourceType = when (source) {
            MediaUploadType.MANUAL -> PhotoSourceType.LOCAL
            MediaUploadType.FACEBOOK -> PhotoSourceType.FACEBOOK
            MediaUploadType.INSTAGRAM -> PhotoSourceType.INSTAGRAM
            MediaUploadType.GOOGLE_PHOTOS -> PhotoSourceType.GOOGLE_PHOTOS
            else -> null
        }
        val photoOptions = PhotoPickerOptions(366, AnalyticsPhotoPickerContext.EXISTING_CUSTOM)
        photoOptions.groupId = groupId
        photoOptions.analyticContext = "custom"
        photoOptions.productCategory = Analytics.ProductCategory.CUSTOM_BOOK
        val intent = when (sourceType) {
            null -> {
                UniversalPhotoPickerActivity.newIntentNoSourceSelected(
                        requireContext(),
                        PhotoSourceType.defaultPhotoSources(),
                        photoOptions
                )
            }
            else -> {
                UniversalPhotoPickerActivity.newIntentOpenSource(
                        requireContext(),
                        sourceType,
                        PhotoSourceType.defaultPhotoSources(),
                        photoOptions
                )
            }
        }

        // The picker result comes back under request code 3 and goes to resultAddPhotos.
        startActivityForResult(intent, 3)
    }

    fun startTextPageActivity() {
        // Uses request code 3, so its result takes the same resultAddPhotos path as added photos.
        startActivityForResult(TextPageActivity.newIntent(requireContext()), 3)
    }

    fun startExcludedActivity() {
        // Does nothing until the group has loaded.
        group?.let { startActivityForResult(ExcludedActivity.newIntent(requireContext(), it), 4) }
    }

    private fun getMomentUploads() {
        // While uploads are pending, the order button shows their count. For example, 3 pending
        // uploads show 3. When the list becomes empty after a sync, the group and moments reload
        // once before isSyncing clears and the button is rebuilt.
        addMediaViewModel.momentUploadsForGroup(groupId).observe(requireActivity()) {
            if (it.isEmpty()) {
                if (isSyncing) {
                    requestGroup(groupId)
                    viewModel.getMoments(this, groupId, volume)
                }
                isSyncing = false
                updateOrderButton()
            } else {
                isSyncing = true
                binding?.orderButton?.setPhotosSyncing(it.size)
            }
        }
    }

    internal fun getBook(bookHasChanged: Boolean = false) {
        // Passes volume minus one, so volume 1 asks the view model for index 0.
        viewModel.getBook(true, groupId, volume - 1).observe(requireActivity()) {
            it?.process { book ->
                this.book = book
            }
        }

        // Subscription books also load their sub book through this override point, which is empty
        // here.
        if (isSub()) getSubBook()
    }

    protected open fun getSubBook() {}

    /**
     * Skipped when the fragment is detached or has no activity. Each new count refreshes pageCount
     * and the order button.
     */
    protected open fun configurePageCount() {
        if (isAdded) {
            activity?.let { activity ->
                viewModel.getMomentCount(groupId, volume).observe(activity) {
                    pageCount = it
                    updateOrderButton()
                }
            }
        }
    }

    /**
     * Locked books, and volumes reported full by volumeFull, hide the menu so no photos can be
     * added. Only non-subscription books get the forced locked pop-up.
     */
    internal open fun configureLockedState(locked: Boolean) {
        this.locked = locked
        // Don't allow adding more photos if the book is locked / the volume size is maxed
        binding?.menu?.invisibleOrVisible(locked || volumeFull())

        if (locked && !isSub()) showLockedPopUp(true)
        binding?.actionRemove?.isEnabled = !locked
    }

    open fun volumeFull() = false

    /** pass true to show dialog regardless, otherwise default behavior for whether to show the dialog */
    protected fun showLockedPopUp(showPopUp: Boolean) {
        val activity = activity
        if (activity == null || activity.isFinishing || activity.isDestroyed || dialog != null) return

        if (showPopUp || shouldShowLockedPopUp()) {
            val builder = MultiStepTutorialDialog.Builder(requireContext())
            val pages = mutableListOf<View>()

            val imageUrl = app.str(R.string.locked_book_dialog_url)
            val title = app.str(R.string.locked_book_dialog_title)
            val text = app.str(R.string.locked_book_dialog_detail)
            val positiveText = app.str(R.string.locked_book_dialog_positive)
            val negativeText = app.str(R.string.locked_book_dialog_negative)
            // Duplicates the group behind a progress bar. The dialog closes at once without
            // waiting for the duplicate to finish.
            val positiveAction = {
                binding?.progressBar?.visible()
                groupViewModel.duplicateGroup(groupId) { resource ->
                    binding?.progressBar?.gone()
                }
                dialog?.dismiss()
                dialog = null
            }
            val negativeAction = {
                dialog?.dismiss()
                dialog = null
            }

            pages.add(builder.buildCtaPage(imageUrl, title, text, positiveText, negativeText, positiveAction, negativeAction))
            builder.setPages(pages)
            dialog = builder.create()
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.show()

            // Recorded only when the pop-up is actually built, so later calls with false skip it.
            Preferences.setHasSeenLockedBookDialog(requireContext(), groupId, true)
        }
    }

    private fun shouldShowLockedPopUp(): Boolean {
        return !Preferences.hasSeenLockedBookDialog(requireContext(), groupId)
    }

    protected open fun getDataFromBundle(args: Bundle?) {
        // Every missing key has a default: volume 1, CUSTOM_BOOK, and false for each flag.
        volume = args?.getInt(EXTRA_VOLUME_NUMBER, 1) ?: 1
        type = args?.getSerializable(GROUP_TYPE) as BookCreationModelType? ?: BookCreationModelType.CUSTOM_BOOK
        hasContributors = args?.getBoolean(GROUP_HAS_CONTRIBUTORS) ?: false
        openMenuOnLoad = args?.getBoolean(OPEN_PHOTO_PICKER) ?: false
        isOpeningPurchaseFlow = args?.getBoolean(LAUNCH_PURCHASE_FLOW) ?: false
    }

    /**
     * Uses the pages included in the base price once prices load; otherwise 30.
     */
    protected open fun minPageCount() = prices?.custom?.pagesIncludedInBasePrice ?: 30

    /**
     * Called after cover answers arrive; it hides the progress bar and reprices.
     */
    fun updateDetailsAndPrice() {
        binding?.progressBar?.gone()
        updateOrderButton()
    }

    protected fun updateOrderButton() {
        // Leaves early when the fragment is detached or the group has not loaded. Hardcover counts
        // when the group says so or the subscription has a hard cover.
        if (!isAdded) return
        val group = group ?: return
        val isHardcover = (group.isHardcover(requireContext())) || subscriptionInfo?.coverType == CoverType.HARD

        if (group.isMonthbook || group.isSubBook()) {
            // Fixed defaults stand in until the prices of the localized strings arrive, and stay
            // when a string holds none. With null prices, these assignments do nothing.
            prices?.monthbooksHardcover = 15.0
            prices?.monthbooksSoftcover = 10.0
            prices?.minis = 5.0

            when {
                group.isMonthbook && isHardcover -> {
                    duploViewModel.localizePriceDouble(app.str(R.string.localizable_price_monthbook_hardcover)) {
                        it?.let { prices?.monthbooksHardcover = it }
                        makePricingLabelAndInit(group, isHardcover)
                    }
                }
                group.isMonthbook && !isHardcover -> {
                    duploViewModel.localizePriceDouble(app.str(R.string.localizable_price_monthbook_softcover)) {
                        it?.let { prices?.monthbooksSoftcover = it }
                        makePricingLabelAndInit(group, isHardcover)
                    }
                }
                group.isSubBook() -> {
                    duploViewModel.localizePriceDouble(app.str(R.string.localizable_price_monthly_minis)) {
                        it?.let { prices?.minis = it }
                        makePricingLabelAndInit(group, isHardcover)
                    }
                }
            }
        } else {
            makePricingLabelAndInit(group, isHardcover)
        }
    }

    private fun makePricingLabelAndInit(group: Group, isHardcover: Boolean) {
        // The label is built even while syncing. The button is initialized only when no sync is
        // running and the fragment is attached, and the label waits in price until then.
        price = LabelMaker.price(requireContext(), prices, group, true, null, coverTemplate, pageCount, isHardcover)
        val pages = getSubTitleForOrderButton(group)
        // There is a chance this is called just when the book finished syncing.
        if (!isSyncing && isAdded) {
            binding?.orderButton?.init(checkoutViewModel, this, group, subscription, subscriptionInfo, subBook, isOwner(), app, pages, pagesRequiredToOrderString(), orderBtnEnabled())

            if (isOpeningPurchaseFlow && subscription != null) {
                binding?.orderButton?.callOnClick()
            }
        }
    }

    /**
     * Override point for the text under the order button; by default it joins pages and price.
     */
    protected open fun getSubTitleForOrderButton(group: Group): String {
        return viewModel.pagesAndPriceString(group, pageCount, price)
    }

    protected open fun pagesRequiredToOrderString(): String {
        // Formats the required count, 30 when prices have not loaded.
        return app.str(R.string._pages_required_to_order, prices?.custom?.pagesIncludedInBasePrice ?: 30)
    }

    /**
     * A locked book gets the locked pop-up instead of settings. Otherwise settings open with the
     * cover color pair, and their result is handled by settingsResultLauncher.
     */
    override fun onBookOptionsClick() {
        if (locked) {
            showLockedPopUp(true)
            return
        }
        settingsResultLauncher.launch(CustomBookSettingsActivity.newIntent(requireContext(), groupId, bookLayoutOptions?.bookCoverColorPair))
    }

    override fun onSelectClick() {

        selectMode(true)
    }


    /**
     * Saved for getMinMomentIndex, which falls back to it when placing a merged collage.
     */
    override fun setMiddlePosition(position: Int) {
        middlePosition = position
    }

    /**
     * Starts observing the page count once a group is known.
     */
    internal fun onGroupLoad() {
        configurePageCount()
    }

    /**
     * Hides the progress bar for every result before routing by request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding?.progressBar?.gone()
        when (requestCode) {
            1 /* choose book */ -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.onCoverChangeResult(groupId, volume)
                } else {
                    Toast.makeText(requireContext(), app.str(R.string.failed_to_update_cover), Toast.LENGTH_SHORT).show()
                }
            }
            2 -> {
                // Result code 5 from that screen finishes the host activity, and 6 reloads the
                // group.
                if (resultCode == 5) activity?.finish()
                else if (resultCode == 6) requestGroup(groupId)
            }
            3 /* add photos */ -> resultAddPhotos(resultCode, data)
            4 /* excluded photos */ -> resultAddExcluded(resultCode)
            // The copy-to-existing-book flow. The chosen group, its type and the moment ids come
            // back in the data. On success the chosen book opens with CLEAR_TOP and this activity
            // finishes. The local groupId shadows the field here.
            5 -> {
                if (resultCode == Activity.RESULT_OK) {
                    binding?.progressBar?.visible()
                    val groupId = data?.getLongExtra("EXTRA_GROUP_ID", -1)
                    val type = data?.getSerializableExtra("EXTRA_TYPE") as BookCreationModelType
                    val momentIds = data.getLongArrayExtra("EXTRA_MOMENT_IDS")?.toList()
                    addMediaViewModel.addMomentsToGroup(requireContext(), groupId!!, momentIds!!,
                            onError = {
                                binding?.progressBar?.gone()

                                Toast.makeText(
                                        requireContext(),
                                        app.str("failed_to_add_photos_to_", R.string.failed_to_add_photos_to_, group?.title),
                                        Toast.LENGTH_LONG
                                ).show()
                            },
                            onSuccess = {
                                binding?.progressBar?.gone()
                                val intent = groupId.buildIntent(requireContext(), type)
                                intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                                startActivity(intent)
                                activity?.finish()
                            })
                }
            }
            6 -> { // add collage photos
                if (resultCode == Activity.RESULT_OK) {
                    // Bundle.getInt returns 0 for a missing key, so the defaults apply only when
                    // the extras are null. A missing type with extras present gives layout index
                    // 0.
                    val collageType = data?.extras?.getInt("COLLAGE_TYPE_ID") ?: PageLayoutType.COLLAGE_FOUR_SQUARE.ordinal
                    val maxPhotos = data?.extras?.getInt("EXTRA_MAX_PHOTOS") ?: 4
                    // Stores the target group and layout in the shared manager. resultAddPhotos
                    // reads them back when AddPhotosActivity returns under code 3.
                    Bratevex.addPhotosManager.run {
                        groupId = this@CustomBookFragment.groupId
                        pageLayoutType = PageLayoutType.values()[collageType]
                    }
                    startActivityForResult(AddPhotosActivity.newIntentCollage(requireContext(), groupId, maxPhotos), 3)
                }
            }
            7 -> { // add text page
                // The timestamp is formatted in US locale as "yyyy-MM-dd HH:mm:ss". The color id
                // goes to AddTextPageCallback, which handles the reply.
                val pageText = data?.getStringExtra("EXTRA_TEXT")
                val pageId = data?.getLongExtra("EXTRA_COLOR_ID", 0L)

                (pageText to pageId).let { text: String, colorId: Long ->
                    val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                    enqueueCall(
                            momentsClient.addTextPage(TextPage(groupId, text, format.format(Date()))),
                            // the decompiled callback piece: sets the page color, then reloads
                            AddTextPageCallback(this@CustomBookFragment, colorId)
                    )
                }
            }
        }
    }

    private fun resultAddExcluded(resultCode: Int) {
        // Only ADD_PHOTOS_RESULT reloads moments and resumes the cart; other results change
        // nothing.
        if (resultCode == ExcludedActivity.ADD_PHOTOS_RESULT) {
            viewModel.getMoments(this, groupId, volume)
            checkoutViewModel.resumeCartOnly()
        }
    }

    /**
     * Uploads go to the current group's id, or -1 without a group. The collage step and the reload
     * use the group id kept in the shared add-photos manager.
     */
    private fun resultAddPhotos(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            binding?.progressBar?.visible()
            val returnMomentId = data?.getBooleanExtra("RETURN_MOMENT_ID", false) ?: false
            val pageLayoutType = Bratevex.addPhotosManager.pageLayoutType
            val groupId = Bratevex.addPhotosManager.groupId
            addMediaViewModel.addOrUploadPhotos(requireActivity() as BratevexActivity, data, this@CustomBookFragment.group?.id
                    ?: -1, false).observe(this@CustomBookFragment) {
                // A first id of 0 takes the plain refresh path with no collage step.
                if (it.isNotEmpty() && it[0] == 0L) {
                    photosAdded()
                    getGroupIfNeeded()
                    viewModel.getMoments(this@CustomBookFragment, groupId, volume)
                    checkoutViewModel.resumeCartOnly()
                    binding?.progressBar?.gone()
                } else if (it.isNotEmpty()) {
                    // With returned ids and a stored layout, the new moments merge into one
                    // collage. It is placed at the first position where any of them sits in the
                    // child list.
                    if (returnMomentId && pageLayoutType != null) {
                        addMediaViewModel.createMergeCollage(groupId, pageLayoutType, it, getMinMomentIndex(it)) {
                            photosAdded()
                        }
                    } else {
                        photosAdded()
                        getGroupIfNeeded()
                        viewModel.getMoments(this@CustomBookFragment, groupId, volume)
                        checkoutViewModel.resumeCartOnly()
                        binding?.progressBar?.gone()
                    }
                } else {
                    // An empty result only hides the progress bar.
                    binding?.progressBar?.gone()
                }
            }
        }
    }

    /**
     * Example: new ids 7 and 9 found at adapter positions 4 and 2 give 2. When none is found,
     * middlePosition is returned, which can be null.
     */
    private fun getMinMomentIndex(momentIds: List<Long>): Int? {
        var index: Int = Int.MAX_VALUE
        val fragment = (childFragmentManager.findFragmentByTag("edit_book"))
        (fragment as? EditCustomBookFragment)?.run {
            adapter.momentItems?.forEachIndexed { i, moment ->
                if (momentIds.contains(moment.moment.id)) {
                    index = min(index, i)
                }
            }
        }
        return if (index == Int.MAX_VALUE) middlePosition else index
    }

    /**
     * Override point run after photos land: it reloads moments, resumes the cart and hides the
     * progress bar.
     */
    protected open fun photosAdded() {
        viewModel.getMoments(this, groupId, volume)
        checkoutViewModel.resumeCartOnly()
        binding?.progressBar?.gone()
    }

    internal fun getGroupIfNeeded() {
        // For example, 12 pages against a minimum of 30 reloads the group, while 40 pages skips
        // the request.
        if (pageCount < minPageCount()) requestGroup(groupId)
    }
}
