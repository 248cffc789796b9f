/*
 * Drives the screen that edits one volume of a photo book. It reads the group id, volume and book
 * type from its arguments and loads the book, group, prices and layout options through view models
 * and network clients. It hosts a child editing fragment tagged "edit_book", which it reaches
 * through notifyFragment. Actions from the menu, multi-select and order button open pickers,
 * dialogs and other activities, whose results return through onActivityResult or the settings
 * launcher and then refresh moments, the group and the cart. updateOrderButton rebuilds the order
 * button from the shared group, prices, page count and sync state.
 */
package com.bratevex.fragment

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputType
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.EditText
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.core.app.JobIntentService
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.transition.TransitionManager
import com.bratevex.Bratevex
import com.bratevex.R
import com.bratevex.activity.AddPhotosActivity
import com.bratevex.activity.BratevexActivity
import com.bratevex.activity.ChooseBookActivity
import com.bratevex.activity.CollagePickerActivity
import com.bratevex.activity.CustomBookActivity
import com.bratevex.activity.CustomBookSettingsActivity
import com.bratevex.activity.ExcludedActivity
import com.bratevex.activity.TextPageActivity
import com.bratevex.activity.UploadStatusActivity
import com.bratevex.contributor.ContributorActivity
import com.bratevex.databinding.FragmentCustomBookBinding
import com.bratevex.extension.buildIntent
import com.bratevex.extension.bratevex.isHardcover
import com.bratevex.extension.displayName
import com.bratevex.extension.gone
import com.bratevex.extension.invisibleOrVisible
import com.bratevex.extension.let
import com.bratevex.extension.loadUrl
import com.bratevex.extension.logoBitmap
import com.bratevex.extension.nonNullOrBust
import com.bratevex.extension.nullIfInvalid
import com.bratevex.extension.visible
import com.bratevex.extension.visibleOrGone
import com.bratevex.filters.fragment.MomentPhotoFiltersDialog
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
import com.bratevex.models.room.model.groups.CustomBookMoments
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
import com.bratevex.photosource.PhotoPickerOptions
import com.bratevex.photosource.PhotoSourceType
import com.bratevex.photosource.activity.UniversalPhotoPickerActivity
import com.bratevex.photosource.viewModel.AddMediaViewModel
import com.bratevex.repository.Resource
import com.bratevex.repositories.observeOnce
import com.bratevex.service.ManageUnUploadedPhotosService
import com.bratevex.subs.SubsCheckoutViewModel
import com.bratevex.utility.AbPreferences
import com.bratevex.utility.Analytics
import com.bratevex.utility.LabelMaker
import com.bratevex.utility.ValidationResult
import com.bratevex.utility.validate
import com.bratevex.utils.Preferences
import com.bratevex.utils.PreferencesHelper
import com.bratevex.view.MultiStepTutorialDialog
import com.bratevex.viewmodel.BookInfoViewModel
import com.bratevex.viewmodel.CheckoutViewModel
import com.bratevex.viewmodel.CustomBookViewModel
import com.bratevex.viewmodel.DuploViewModel
import com.bratevex.viewmodel.GroupViewModel
import com.bratevex.viewmodel.VolumeViewModel
import com.google.android.gms.wallet.PaymentsClient
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import retrofit2.Call
import retrofit2.Response

/**
 * Open so subclasses can replace hooks such as minPageCount, getValidationRulesList, getMiniBook
 * and configureFabMenu. It also overrides onSelectClick, onBookOptionsClick and setMiddlePosition,
 * which the child editing fragment calls.
 */
open class CustomBookFragment : Hilt_CustomBookFragment(), EditCustomBookFragment.Interactions {
    /**
     * Set in onViewCreated from the view that onCreateView returns. Because the property is
     * lateinit, any binding access before then throws.
     */
    lateinit var binding: FragmentCustomBookBinding

    /**
     * Injected clients: groupsClient serves cover bundles, cover templates and book creation, and
     * momentsClient serves text pages.
     */
    @Inject
    lateinit var groupsClient: GroupsClient
    @Inject
    lateinit var momentsClient: MomentsClient
    private val bookInfoViewModel: BookInfoViewModel by viewModels()

    /**
     * Each of these two flags lets requestCustomCoverInfo send its request at most once per
     * fragment instance. The flag is cleared before the call, so later group loads skip the
     * request.
     */
    private var shouldRequestCoverBundle = true
    private var shouldRequestCoverTemplate = true
    /**
     * Set from OPEN_PHOTO_PICKER, and configureUi opens the floating menu once the views are set
     * up.
     */
    private var openMenuOnLoad = false

    /**
     * When this is true and a subscription is loaded, makePricingLabelAndInit clicks the order
     * button itself, which starts the purchase flow without user input.
     */
    private var isOpeningPurchaseFlow = false

    /**
     * True while uploads for this group are still pending. getMomentUploads sets it, and
     * makePricingLabelAndInit skips the order-button setup while it holds.
     */
    private var isSyncing = false
    /**
     * Written only by configureLockedState. It is read to block removal and book options, and for
     * minis to block multi-select.
     */
    var locked = false
        private set
    /**
     * Base books are never full; subclasses override this to change the menu state in
     * configureLockedState.
     */
    open fun volumeFull() : Boolean  { return false }

    fun setCoverTemplate(coverTemplate: CoverTemplate?) {
        this.coverTemplate = coverTemplate
    }
    fun setCoverBundle(coverBundle: CoverBundleInfo?) {}

    /**
     * Filled by the template response in requestCustomCoverInfo and fed into the price label in
     * makePricingLabelAndInit.
     */
    private var coverTemplate: CoverTemplate? = null

    var group: Group? = null
    var prices: Prices? = null
    /**
     * The counted moments of this volume, written by configurePageCount. It is compared with
     * minPageCount to enable ordering and is copied into the group's total before checkout.
     */
    var pageCount = 0
    /**
     * Stays -1 until onCreate reads the arguments. handleNewBook can later replace it with the new
     * group's id.
     */
    var groupId: Long = -1L
    private var preselectedPhotoId: Long = -1L
    private var hasContributors = false
    /**
     * A position the child fragment reports through setMiddlePosition. getMinMomentIndex falls
     * back to it, and it stays null until the child reports one.
     */
    private var middlePosition: Int? = null

    /**
     * Supplies the cover colour pair that onBookOptionsClick hands to the settings screen.
     */
    private var bookLayoutOptions: BookLayoutOptions? = null

    @Inject
    lateinit var ordersClient: OrdersClient

    @Inject
    lateinit var paymentsClient: PaymentsClient

    fun setBookLayoutOptions(
        bookLayoutOptions: BookLayoutOptions?) {
        this.bookLayoutOptions = bookLayoutOptions
    }

    internal fun setOpeningPurchaseFlow(isOpeningPurchaseFlow: Boolean) {
        this.isOpeningPurchaseFlow = isOpeningPurchaseFlow
    }

    fun setFirstMomentMediaSource(mediaSource: MediaUploadType?) {}

    open fun onRemovePhotoSuccess(groupId: Long){}

    /**
     * These lateinit view models are created in onViewCreated with the fragment as owner, so any
     * use before that throws. The three view models below are created lazily on first access.
     */
    lateinit var viewModel: CustomBookViewModel
    val duploViewModel: DuploViewModel by viewModels()
    val checkoutViewModel: CheckoutViewModel by viewModels()
    val subsCheckoutViewModel: SubsCheckoutViewModel by viewModels()

    /**
     * Chosen from GROUP_TYPE in getDataFromBundle. SUBSCRIPTION_BOOK makes isMini true, which
     * changes locking, multi-select and the first-source menu entry.
     */
    private var type = BookCreationModelType.CUSTOM_BOOK
    lateinit var volumeViewModel: VolumeViewModel
    /**
     * Registered in onCreate because the Activity Result API only accepts registration before the
     * fragment reaches the started state.
     */
    private lateinit var settingsResultLauncher: ActivityResultLauncher<Intent>

    lateinit var groupViewModel: GroupViewModel
    lateinit var addMediaViewModel: AddMediaViewModel

    /**
     * A one-based volume number from the arguments. getBook turns it into a zero-based index, so
     * volume 1 asks for index 0.
     */
    var volume = 1
        private set
    /**
     * Holds the last label from LabelMaker.price, which is passed into the order button's
     * subtitle.
     */
    private var price : String = ""

    var book: Book? = null
    /**
     * True while multi-select mode is on. configureUi uses it to choose between showing the
     * selection count and the normal toolbar title.
     */
    var selecting = false

    var subscription: Order? = null

    var subscriptionInfo : SubscriptionInfo? = null
    var subBook: SubBook? = null
    var parentGroup: Group? = null
    /**
     * Shared by showWhatsNewDialog and showLockedPopUp; the locked popup only opens while this
     * field is null.
     */
    var dialog: AlertDialog? = null

    fun setBookColors(bookColors: ArrayList<BookColor>) {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The id passes through nullIfInvalid and nonNullOrBust, with -1 as the default.
        groupId = arguments?.getLong("EXTRA_GROUP_ID", -1L)?.nullIfInvalid()
            .nonNullOrBust(
                message = "GroupId must not be null or invalid",
                crash = requireActivity(),
                defaultValue = -1L
            )
        activity?.intent?.getBooleanExtra("EXTRA_SHOULD_ADD_PHOTO", false)
        preselectedPhotoId = activity?.intent?.getLongExtra("EXTRA_PHOTO_ID", -1) ?: -1

        // A RESULT_OK from the settings screen only reloads the child editor; other results are
        // ignored.
        settingsResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                notifyFragment(RefreshEditBookAction)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The root is bound again in onViewCreated, and that second binding is the one the
        // fragment keeps.
        return FragmentCustomBookBinding.inflate(layoutInflater).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?){
        super.onViewCreated(view, savedInstanceState)

        binding = FragmentCustomBookBinding.bind(view)
        // This must run before the view models and book loads below, because it sets volume and
        // type, which getBook, isMini and configureUi read.
        getDataFromBundle(arguments)

        viewModel = ViewModelProvider(this).get(CustomBookViewModel::class.java)
        volumeViewModel = ViewModelProvider(this).get(VolumeViewModel::class.java)
        groupViewModel = ViewModelProvider(this).get(GroupViewModel::class.java)
        addMediaViewModel = ViewModelProvider(this).get(AddMediaViewModel::class.java)

        // A new-book extra in the activity intent takes precedence: handleNewBook sets the group
        // from it and loads the book after the upload. Otherwise the book is loaded straight away.
        if (activity?.intent?.hasExtra("EXTRA_NEW_BOOK") == true) {
            handleNewBook()
        } else {
            getBook(false)
        }
        getMomentUploads()

        // Three toolbar clicks made before the first click's one-second reset open the upload
        // status screen. For clicks at 0, 300 and 600 ms the count reaches 3, which is more than
        // 2. For clicks at 0, 900 and 1100 ms, the reset posted by the first click fires at 1000
        // ms, so the third click only brings the count to 1.
        val handler = Handler()
        (activity as? CustomBookActivity)?.binding?.toolbar?.setOnClickListener {
            toolbarClickCount++
            if (toolbarClickCount > 2) {
                toolbarClickCount = 0
                startActivity(UploadStatusActivity.newIntent(requireContext(), groupId))
            }
            handler.postDelayed({
                toolbarClickCount = 0
            }, 1000)
        }

        // Each load reports through its own observer. updateOrderButton reads whichever of group,
        // prices and pageCount are set at the moment it runs.
        getBookColors()
        getPrices()
        requestGroup(groupId)
        getBookLayoutOptions()
        configureUi()
    }

    /**
     * Shows the one-time filter prompt for this group only when the
     * AndroidBatchPhotoFiltersEnabled flag is on, the per-group seen preference is unset and the
     * prompt is not already on screen. Only moments that have a photo and are not in the LOCAL
     * state are candidates. With no candidate, or with null previews, nothing is shown and the
     * seen flag stays unset, so a later call can try again.
     */
    fun showBatchPhotoFilterPrompt(moments: List<Moment>) {
        if (!AbPreferences.get(requireContext(), "AndroidBatchPhotoFiltersEnabled")) {
            return
        }
        if (PreferencesHelper.get(
                "hasSeenBatchPhotoFiltersPrompt" + groupId,
                false,
                requireContext()
            )
        ) {
            return
        }
        if (binding.batchPhotoFilterPromptBackground.visibility == View.VISIBLE) {
            return
        }

        val photos = moments.filter { moment ->
            return@filter moment.media?.photo != null && moment.localFileMediaState != LocalFileMediaState.LOCAL
        }
        // Pick a random one
        val moment = photos.randomOrNull()
        if (moment != null) {
            groupViewModel.getMomentFilterPreviews(moment.id, groupId) { momentFilterPreviews ->
                if (momentFilterPreviews != null) {
                    val previewImages = arrayListOf(
                        binding.previewImage1,
                        binding.previewImage2
                    )
                    // Previews are taken in key order and fill the two image views. With three
                    // previews, the third finds the list empty and is skipped.
                    momentFilterPreviews.previews?.entrySet()?.sortedBy { it.key }?.forEach { preview ->
                        if (previewImages.isNotEmpty()) {
                            val image = previewImages.removeAt(0)
                            image.loadUrl(preview.value?.asString ?: "")
                        }
                    }

                    binding.batchPhotoFilterTitle.text = app.str(R.string.batch_photo_filters_prompt_title)
                    binding.batchPhotoFilterSubtitle.text = app.str(R.string.batch_photo_filters_prompt_subtitle)
                    binding.batchPhotoFilterPromptBackground.setOnClickListener {
                        hidePrompt()
                    }

                    // The prompt appears 500 ms after its texts and listeners are set. showPrompt
                    // records the seen flag, so the flag is stored only when the prompt actually
                    // appears.
                    Handler(Looper.getMainLooper()).postDelayed({
                        showPrompt()
                    }, 500)

                    binding.tryButton.text = app.str(R.string.batch_photo_filters_prompt_try_button)
                    binding.tryButton.setOnClickListener {
                        hidePrompt()
                        // The dialog starts on filter index 0, which the inline note marks as the
                        // default.
                        val dialog = MomentPhotoFiltersDialog(
                            momentFilterPreviews,
                            0 /* Default */,
                            false,
                            onFiltersChanged = {
                                this@CustomBookFragment.dialog?.dismiss()
                            }
                        )
                        dialog.show(parentFragmentManager.beginTransaction(), "dialog")
                    }

                    binding.laterButton.text =
                        app.str(R.string.batch_photo_filters_prompt_later_button)
                    binding.laterButton.setOnClickListener {
                        hidePrompt()
                    }
                }
            }
        }
    }

    /**
     * Slides the prompt in by pinning its top to the parent's top, and fades the backdrop from 0
     * to 1 over 400 ms. hidePrompt reverses both steps.
     */
    private fun showPrompt() {
        PreferencesHelper.set(
            "hasSeenBatchPhotoFiltersPrompt" + groupId,
            true,
            requireContext()
        )
        if (binding.batchPhotoFilterPromptBackground.visibility != View.VISIBLE) {
            binding.batchPhotoFilterPromptBackground.alpha = 0.0f
            binding.batchPhotoFilterPromptBackground.visible()
            // setListener(null) clears the end listener that an earlier hidePrompt attached to
            // this view's animator. Without it, that listener would set the backdrop gone again
            // when this fade ends.
            binding.batchPhotoFilterPromptBackground.animate()
                .alpha(1.0f)
                .setDuration(400)
                .setListener(null)
        }

        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.mainLayout)
        constraintSet.clear(binding.batchPhotoFilterPrompt.id, BOTTOM)
        constraintSet.connect(
            binding.batchPhotoFilterPrompt.id,
            TOP,
            PARENT_ID,
            TOP
        )
        TransitionManager.beginDelayedTransition(binding.mainLayout)
        constraintSet.applyTo(binding.mainLayout)
    }

    /**
     * Moves the prompt out by attaching its bottom to the parent's top, which places it above the
     * visible area. It then fades the backdrop to 0 and sets it gone when the fade ends.
     */
    private fun hidePrompt() {
        val constraintSet = ConstraintSet()
        constraintSet.clone(binding.mainLayout)
        constraintSet.clear(binding.batchPhotoFilterPrompt.id, TOP)
        constraintSet.connect(
            binding.batchPhotoFilterPrompt.id,
            BOTTOM,
            PARENT_ID,
            TOP
        )

        TransitionManager.beginDelayedTransition(binding.mainLayout)
        constraintSet.applyTo(binding.mainLayout)

        binding.batchPhotoFilterPromptBackground.alpha = (1.0f)
        binding.batchPhotoFilterPromptBackground.animate()
            .alpha(0.0f)
            .setDuration(400)
            .setListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    binding.batchPhotoFilterPromptBackground.gone()
                }
            })
    }

    open fun isOwner() = true

    /**
     * Turns multi-select on or off. For a locked mini the mode is left unchanged and only the done
     * button is hidden. Leaving the mode restores the toolbar title and clears the selection in
     * the view model. In both directions the buttons follow the mode, and the child editor is told
     * through SelectModeAction.
     */
    private fun selectMode(mode: Boolean){
        if(isMini() && locked){
            binding.doneSelectingButton?.visibility = View.GONE
        }else {
            selecting = mode
            if (!mode) {
                (activity as? CustomBookActivity)?.setupToolbar(
                    (activity as? CustomBookActivity)?.binding?.toolbar,
                    getToolbarTitle(),
                    R.drawable.ic_back
                )
                viewModel.deselectMoments()
            }
            binding.doneSelectingButton?.visibility = if (mode) View.VISIBLE else View.GONE
            binding.orderButton?.invisibleOrVisible(mode)
            // The menu uses mode || locked, so for a locked book it keeps its selection-time state
            // even after the mode is left.
            binding.menu?.invisibleOrVisible(mode || locked)
            binding.pageActions?.visibleOrGone(mode)
            notifyFragment(SelectModeAction(mode))
        }
    }

    override fun onStart() {
        super.onStart()
        Preferences.setLastActivity(requireContext(), requireActivity().javaClass.simpleName)
    }

    /**
     * Observed with the activity as lifecycle owner, and each emitted Resource is handed to
     * PricesResourceCallback together with this fragment.
     */
    private fun getPrices() {
        bookInfoViewModel
            .getPrices()
            .observe(requireActivity()) { prices: Resource? ->
                prices?.process(PricesResourceCallback(this))
            }
    }

    private fun getBookColors() {
        bookInfoViewModel
                .getBookColors()
                .observe(requireActivity(), { bookColors: Resource? ->
                    bookColors?.process(BookColorsResourceCallback(this))
                })
    }

    private fun getBookLayoutOptions() {
        bookInfoViewModel
            .getBookLayoutOptions(groupId)
            .observe(requireActivity()) { bookLayoutOptions ->
                bookLayoutOptions?.process(
                    BookLayoutOptionsResourceCallback(this)
                )
            }
    }

    /**
     * True only when the update dialog has not been seen for this group, the group and its book
     * are loaded, and the book is not locked. Subclasses may override it.
     */
    protected open fun shouldShowWhatsNewDialog(): Boolean {
        val hasSeenWhatsNewDialog = Preferences.hasSeenBookDesignUpdateDialog(
            requireContext(),
            groupId
        )
        val group = group
        val book = group?.book
        return !hasSeenWhatsNewDialog && group != null && book != null && !book.isLocked
    }

    /**
     * Marks the dialog as seen before building it, so the flag is recorded even when the activity
     * is finishing and nothing is shown. The long version has four pages: an intro, two explainers
     * and an automatic-upgrade call to action. The short version has three pages, with no intro
     * and with the user-initiated texts. Both call-to-action pages upgrade the designs and fully
     * refresh the group on success; the second button dismisses the dialog.
     */
    fun showWhatsNewDialog(isLongVersion: Boolean) {
        Preferences.setHasSeenBookDesignUpdateDialog(requireContext(), groupId, true)
        val builder = MultiStepTutorialDialog.Builder(requireContext())

        val pages = ArrayList<Any>()

        if (isLongVersion) {
            pages.add(
                builder.buildIntroPage(
                    app.str(R.string.upgradeBook_startPage_imageURL),
                    app.str(R.string.upgradeBook_startPage_text)
                )
            )
        }
        pages.add(
            builder.buildContentPage(
                app.str(R.string.upgradeBook_explainerPage_imageURL_0),
                app.str(R.string.upgradeBook_explainerPage_title_0),
                app.str(R.string.upgradeBook_explainerPage_text_0),
                false
            )
        )
        pages.add(
            builder.buildContentPage(
                app.str(R.string.upgradeBook_explainerPage_imageURL_1),
                app.str(R.string.upgradeBook_explainerPage_title_1),
                app.str(R.string.upgradeBook_explainerPage_text_1),
                true
            )
        )
        if (isLongVersion) {
            pages.add(
                builder.buildCtaPage(
                    app.str(R.string.upgradeBook_upgradePage_imageURL_automatic_series),
                    app.str(R.string.upgradeBook_upgradePage_title_automatic_custom),
                    app.str(R.string.upgradeBook_upgradePage_text_automatic_custom),
                    app.str(R.string.upgrade_now),
                    app.str(R.string.later),
                    { upgradeToNewDesigns { group?.fullGroupRefresh() } }
                ) {
                    dialog?.dismiss()
                }
            )
        } else {
            pages.add(
                builder.buildCtaPage(
                    app.str(R.string.upgradeBook_upgradePage_imageURL_userInitiated_series),
                    app.str(R.string.upgradeBook_upgradePage_title_userInitiated_custom),
                    app.str(R.string.upgradeBook_upgradePage_text_userInitiated_custom),
                    app.str(R.string.upgrade_now),
                    app.str(R.string.later),
                    { upgradeToNewDesigns { group?.fullGroupRefresh() } }
                ) {
                    dialog?.dismiss()
                }
            )
        }
        builder.setPages(pages)
        dialog = builder.create()
        // The dialog is shown only while the activity exists and is neither finishing nor
        // destroyed, and its window background is made transparent first.
        if (activity != null && !requireActivity().isFinishing &&
            activity != null && !requireActivity().isDestroyed
        ) {
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.show()
        }
    }

    /**
     * Fetches the group with a full refresh and hands each emitted Resource to
     * RequestGroupResourceCallback. It is called again by order clicks, edit-book results, sync
     * completion and getGroupIfNeeded.
     */
    internal fun requestGroup(groupId: Long) {
        fetchGroup(groupId, fullRefresh = true)?.observe(requireActivity(), { group ->
            group?.process(RequestGroupResourceCallback(this))
        })
    }

    /**
     * A group that has not loaded yet counts as softcover here.
     */
    fun upgradeToNewDesigns(onSuccess: () -> Unit) {
        bookInfoViewModel
            .upgradeToNewDesigns(
                groupId = groupId,
                isHardcover = group?.isHardcover(requireContext()) ?: false,
                onSuccess = onSuccess,
            )
    }

    /**
     * Series groups ask once for their current cover bundle, and groups with a custom cover
     * template ask once for that template. Each response stores its result and refreshes details
     * and price. When no template request is sent, the refresh also runs at once. So a series
     * group without a template refreshes immediately and again after the bundle arrives, and a
     * series group with a template refreshes once per response.
     */
    fun requestCustomCoverInfo(group: Group) {
        if (group.isSeries() && shouldRequestCoverBundle) {
            shouldRequestCoverBundle = false
            enqueueCall(
                groupsClient.getCurrentCoverBundle(group.id),
                object : Callback<CoverBundleResponse>() {
                    override fun onResponse(
                        call: Call<CoverBundleResponse>,
                        response: Response<CoverBundleResponse>?
                    ) {
                        setCoverBundle(response?.body()?.currentCoverBundle)
                        updateDetailsAndPrice()
                    }
                })
        }

        if (group.customCoverTemplateId != null && shouldRequestCoverTemplate) {
            shouldRequestCoverTemplate = false
            enqueueCall(
                groupsClient.getCoverTemplate(group.customCoverTemplateId!!),
                object : Callback<CoverTemplateResponse>() {
                    override fun onResponse(
                        call: Call<CoverTemplateResponse>,
                        response: Response<CoverTemplateResponse>?
                    ) {
                        setCoverTemplate(response?.body()?.coverTemplate)
                        updateDetailsAndPrice()
                    }
                }
            )
        } else {
            updateDetailsAndPrice()
        }
    }

    fun isMini() = type == BookCreationModelType.SUBSCRIPTION_BOOK

    /**
     * While selecting, the selected-count observer shows the count; otherwise it restores the
     * normal toolbar title. The child editor is installed under the "edit_book" tag that
     * notifyFragment and getMinMomentIndex look up. commit runs later, so notifications sent
     * before it executes find no fragment and are dropped.
     */
    private fun configureUi() {
        viewModel
            .getSelectedMomentCount(groupId, volume)
            .observe(requireActivity()) {
                if (selecting) {
                    binding.selectedPhotos?.text = viewModel.selectingToolbarText(it)
                } else {
                    (activity as? CustomBookActivity)?.setupToolbar(
                        (activity as? CustomBookActivity)?.binding?.toolbar,
                        getToolbarTitle(),
                        R.drawable.ic_back
                    )
                }
            }

        childFragmentManager
            .beginTransaction()
            .replace(
                binding.fragmentContainer?.id ?: 0,
                getEditBookFragment(groupId, volume),
                "edit_book",
            )
            .commit()

        configureFabMenu()
        configureOrderButton()
        configureDoneSelectingButton()
        configurePageActions()

        if (openMenuOnLoad) {
            binding.menu?.open(false)
        }
    }

    open fun getToolbarTitle() = app.str(R.string.edit_book)

    /**
     * Subclasses can swap in a different child editor; the base version passes on hasContributors
     * from the arguments.
     */
    protected open fun getEditBookFragment(groupId: Long, volume: Int) =
        EditCustomBookFragment.newInstance(
            groupId, volume, hasContributors
        )

    /**
     * Remove excludes the selected moments only when the book is not locked. On success it calls
     * the subclass hook, notifies the child editor, reloads the book, leaves selection mode and
     * resumes the cart; errors are only logged. Copy reads the selected ids and, for each emitted
     * list, logs the action and hands the ids to copyTo.
     */
    protected open fun configurePageActions() {
        binding.actionRemove?.text = app.str(R.string.remove)
        binding.actionCopy?.text = app.str(R.string.copy)
        binding.actionRemove?.setOnClickListener { view ->
            if(!locked) {
                logMultiSelectAnalytics("exclude", book?.id ?: "")

                group?.id?.let { groupId ->
                    volumeViewModel
                        .excludeSelectedMoments(groupId).observe(requireActivity() ) { resource ->
                            resource?.let {
                                when (it.status) {
                                    Resource.Status.SUCCESS -> {
                                        onRemovePhotoSuccess(groupId)
                                        Toast.makeText(requireContext(), "Photo(s) excluded",
                                            Toast.LENGTH_SHORT).show()
                                        notifyFragment(RemoveSuccessAction)
                                        getBook(false)
                                        selectMode(false)
                                        checkoutViewModel.resumeCartOnly()
                                    }
                                    Resource.Status.ERROR -> {
                                        Log.e("EditBookActivity", "excludeSelectedMoments: Error")
                                    }
                                    else -> {}
                                }
                            }
                        }
                }
            }
        }

        binding.actionCopy?.setOnClickListener { view ->
            viewModel
                .getSelectedMomentIds(groupId, volume)
                .observe(requireActivity()) { ids: List<Long> ->
                    logMultiSelectAnalytics("copy", book?.id ?: "")
                    copyTo(ArrayList(ids))
                }
        }
    }

    /**
     * Returns false without asking, after a notice, for books with custom guts. Otherwise, it
     * looks for other groups, once: a later change of the groups opens no dialog again. An empty
     * list or an error offers only the new book choices. A successful result that is not a list
     * shows no dialog.
     */
    private fun copyTo(momentIds: ArrayList<Long>): Boolean {
        var newBook = true
        if (group?.hasCustomGuts == true) {
            AlertDialog.Builder(requireContext())
                .setMessage(app.str("custom_guts_message", R.string.custom_guts_message))
                .setPositiveButton(app.ok(), null)
                .show()
            return false
        }
        groupViewModel.getGroupsExceptId(arrayListOf(group?.id.toString()))
            .observeOnce(requireActivity(), { resource: Resource? ->
                resource?.let {
                    when (it.status) {
                        Resource.Status.SUCCESS -> (it.data as? List<*>)?.run {
                            newBook = isEmpty()
                            showCopyToDialog(newBook, momentIds)
                        }
                        Resource.Status.ERROR -> showCopyToDialog(newBook, momentIds)
                        else -> {}
                    }
                }
            }) { it?.status != Resource.Status.LOADING }
        return true
    }

    /**
     * Logs the group id, which is -1 before the group loads, then the method name and the book id
     * as attributes, in that order.
     */
    private fun logMultiSelectAnalytics(method: String, id: String) {
        Analytics.logEventWithScreen(
            requireContext(),
            "EditBook",
            "MultiSelect",
            object : Analytics.Map() {
                init {
                    addGroupId(group?.id ?: -1L)
                    addAttribute(method)
                    addAttribute(id)
                }
            }
        )
    }

    /**
     * With newBook true the list has only two entries, so index 2 cannot occur; otherwise index 2
     * is the existing-book choice. Index 0 asks for a title and creates a 6x6 book, and index 1
     * does the same for an 8x8 book. The else branch opens ChooseBookActivity, whose result
     * returns under REQUEST_CODE_COPY_PHOTOS. Every choice, and the cancel button, logs the choice
     * and the number of moments.
     */
    fun showCopyToDialog(newBook: Boolean, momentIds: ArrayList<Long>) {
        val builder = AlertDialog.Builder(requireContext())
        builder.setTitle(app.str("add_selected_photos_to", R.string.add_selected_photos_to))
        val options: Array<String> = if (newBook) {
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
        builder.setAdapter(
            ArrayAdapter(
                requireContext(),
                android.R.layout.simple_list_item_1,
                options
            )
        ) { di: DialogInterface, i: Int ->
            when (i) {
                0 -> {
                    Analytics.logEventWithScreen(
                        requireContext(),
                        "EditBook",
                        "Copy",
                        object : Analytics.Map() {
                            init {
                                addAttribute("new6x6")
                                addMetric(momentIds.size.toString())
                            }
                        }

                    )
                    createNewBook(momentIds, BookSize.SIZE_6X6)
                }
                1 -> {
                    Analytics.logEventWithScreen(
                        requireContext(),
                        "EditBook",
                        "Copy",
                        object : Analytics.Map() {
                            init {
                                addAttribute("new8x8")
                                addMetric(momentIds.size.toString())
                            }
                        }

                    )
                    createNewBook(momentIds, BookSize.SIZE_8X8)
                }
                else -> {
                    Analytics.logEventWithScreen(
                        requireContext(),
                        "EditBook",
                        "Copy",
                        object : Analytics.Map() {
                            init {
                                addAttribute("existing")
                                addMetric(momentIds.size.toString())
                            }
                        }
                    )
                    val intent = Intent(requireContext(), ChooseBookActivity::class.java)
                    val format = app.str("add_photos_to_", R.string.add_photos_to_, momentIds.size)
                    intent.putExtra("EXTRA_TITLE", format)
                    val argument = group
                    intent.putExtra(
                        "EXTRA_SELECTION_ARGS",
                        argument?.id?.toString() ?: "-1"
                    )
                    // The ids are unboxed into a LongArray because the intent carries them as a
                    // primitive long array, which onActivityResult reads back with
                    // getLongArrayExtra.
                    val array = LongArray(momentIds.size)
                    for (counter in momentIds.indices) {
                        array[counter] = momentIds[counter]
                    }
                    intent.putExtra("EXTRA_MOMENT_IDS", array)
                    startActivityForResult(intent, REQUEST_CODE_COPY_PHOTOS)
                }
            }
        }
        builder.setNegativeButton(
            app.cancel()
        ) { di: DialogInterface, which: Int ->
            Analytics.logEventWithScreen(
                requireContext(),
                "EditBook",
                "Copy",
                object : Analytics.Map() {
                    init {
                        addAttribute("cancel")
                        addMetric(momentIds.size.toString())
                    }
                }
            )
            di.dismiss()
        }
        builder.show()
    }

    /**
     * Asks for a title, then posts the title, moments and size as a new custom book, and the
     * response goes to NewBookCreatedCallback. If the title is empty after trimming characters up
     * to the space, the OK button does nothing beyond closing the dialog, since AlertDialog
     * buttons close it by default.
     */
    private fun createNewBook(
        momentIds: ArrayList<Long>,
        bookSize: BookSize
    ) {
        val builder = android.app.AlertDialog.Builder(requireContext())
        builder.setMessage(app.str("please_name_your_custom_book", R.string.please_name_your_custom_book))
        val input = EditText(requireContext())
        input.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES
        builder.setView(input)
        builder.setPositiveButton(app.ok()
        ) { dialog: DialogInterface?, which: Int ->
            val title = input.text.toString()
            if (title.trim { it <= ' ' }.isEmpty()) {
                return@setPositiveButton
            }
            binding.progressBar?.visible()
            val customBook = CustomBookMoments(title, momentIds, bookSize)
            enqueueCall(
                groupsClient.createCustomBookWithMoments(customBook),
                NewBookCreatedCallback(this)
            )
        }
        builder.setNegativeButton(app.cancel(), null)
        builder.show()
    }

    /**
     * Takes the NewBook from the activity intent and removes the extra, so a recreated view goes
     * through getBook instead of handling the book twice. The new group becomes a draft, replaces
     * groupId, and then its photos are added or uploaded. When at least minPageCount ids come
     * back, the group's total page count is set to that number and the order button is rebuilt.
     * With the fallback minimum of 30, for example, 32 ids set the total to 32, while 12 ids leave
     * it alone.
     */
    private fun handleNewBook() {
        binding.progressBar?.visible()
        val newBook = activity?.intent?.getParcelableExtra<NewBook>("EXTRA_NEW_BOOK")
        activity?.intent?.removeExtra("EXTRA_NEW_BOOK")
        newBook?.group?.let { newGroup ->
            newGroup.groupCategory = GroupCategory.DRAFTS
            group = newGroup
            groupId = newGroup.id
            onGroupLoad()
            this.addMediaViewModel
                .addOrUploadPhotos(
                    requireActivity() as BratevexActivity,
                    activity?.intent, groupId, false
                )
                .observe(requireActivity()) { momentIds: List<Long> ->
                    if (momentIds.isNotEmpty()) {
                        group?.isSyncing = true
                        if (momentIds.size >= minPageCount()) {
                            group?.totalPageCount = momentIds.size
                            updateOrderButton()
                        }
                        getBook(true)
                        notifyFragment(RefreshAfterHandleNewBookAction)
                        binding.progressBar?.gone()
                    } else {
                        binding.progressBar?.gone()
                    }
                    activity?.intent?.removeExtra("EXTRA_MOMENT_UPLOADS")
                }
        }
    }

    /**
     * Runs the action on the child editor found by its tag. If the child is not attached yet, the
     * action is silently skipped.
     */
    fun notifyFragment(observer: (EditCustomBookFragment) -> Unit) {
        val fragment: EditCustomBookFragment? =
            childFragmentManager.findFragmentByTag("edit_book") as? EditCustomBookFragment
        fragment?.let { observer(it) }
    }

    /**
     * Each click re-requests the group and queues the un-uploaded-photos service work before
     * validating. Checkout starts only when the validation passes.
     */
    private fun configureOrderButton() {
        binding.orderButton?.setOnClickListener { view ->
            requestGroup(groupId)
            JobIntentService.enqueueWork(
                requireContext(),
                ManageUnUploadedPhotosService::class.java,
                ManageUnUploadedPhotosService.JOB_ID,
                Intent()
            )
            if (validateOrderButtonClick()) {
                onOrderClickPostValidate()
            }
        }
    }

    private fun configureDoneSelectingButton() {
        binding.doneSelectingButton?.text =
            app.str(R.string.custom_book_done_selecting)
        binding.doneSelectingButton?.setOnClickListener { view -> selectMode(false) }
    }

    /**
     * getValidationRulesList fills the list in place and its return value is ignored, so overrides
     * must add to the given list rather than return a new one.
     */
    fun validateOrderButtonClick(): Boolean {
        return ArrayList<ValidationResult>().apply {
            getValidationRulesList(this@apply)
        }.validate()
    }

    open fun getValidationRulesList(validationRules: ArrayList<ValidationResult>): List<ValidationResult> {
        return validationRules.also { it.add(validateTitleChanged()) }
    }

    /**
     * Results built with the empty ValidationResult constructor are the passing ones. The check is
     * skipped when the group is missing, when the book is locked, and when the spine title is
     * explicitly off; a null spine option still gets checked. The title counts as changed when it
     * is set, differs from the default my_book string and does not start with the copy_of prefix.
     * For example, a softcover with a null total and a book pageCount of 45 passes. At 72 pages
     * with the default title it fails, and TitleNotChangedCallback receives the group.
     */
    private fun validateTitleChanged(): ValidationResult {
        val group = group ?: return ValidationResult()
        if (book?.isLocked == true) {
            return ValidationResult()
        }
        // Softcover books only need a spine title from 60 pages on
        if (!group.isHardcover(requireContext())) {
            val totalPages = group.totalPageCount ?: book?.pageCount ?: 0
            if (totalPages < 60) {
                return ValidationResult()
            }
        }
        if (group.book?.spineOptions?.showTitleOnSpine == false) {
            return ValidationResult()
        }
        val isCopyTitle = (group.title ?: "").startsWith(app.str(R.string.copy_of))
        val titleChanged = group.title != null &&
                group.title != app.str(R.string.my_book) &&
                !isCopyTitle
        val onFailureCallback = TitleNotChangedCallback(group, this)
        return ValidationResult(titleChanged, onFailureCallback)
    }

    /**
     * The extension let receives the group and the book id as non-null values. The group's total
     * page count is overwritten with the counted pageCount, so checkout sees the current number,
     * and then the book is added to checkout from the "BookInfo" context with OrderAddedCallback.
     */
    open fun onOrderClickPostValidate() {
        Pair(group, book?.id).let { group: Group, id: String ->
            if (group.totalPageCount != pageCount) {
                group.totalPageCount = pageCount
            }
            checkoutViewModel.add(
                requireActivity() as BratevexActivity,
                id,
                group,
                "BookInfo",
                OrderAddedCallback(this),
                true
            )
        }
    }

    /**
     * Each menu item closes the menu when tapped. The contributor screen gets a flag that is true
     * when getContributorGroupCount is below 1, which means no contributors yet.
     */
    open fun configureFabMenu() {
        getFirstMomentSource()
        binding.menu?.setOnMenuToggleListener { opened:Boolean ->
            binding.orderButton?.invisibleOrVisible(opened)
        }

        binding.itemAddContributor?.setOnClickListener {
            startActivity(ContributorActivity.newIntent(requireContext(), getContributorGroupId(), getContributorGroupCount() < 1))
            binding.menu?.close(false)
        }

        binding.itemAddPhotos?.setOnClickListener{
            onAddPhotosFromSource(MediaUploadType.OTHER)
            binding.menu?.close(false)
        }
        binding.itemAddCollage?.setOnClickListener {
            binding.menu?.close(false)
            startActivityForResult(
                CollagePickerActivity.newIntent(requireContext(), groupId, group?.getBookSize()),
                REQUEST_CODE_COLLAGE_DESIGN
            )
        }
        binding.itemAddText?.setOnClickListener{
            binding.menu?.close(false)
            startTextPageActivity()
        }
        binding.itemExcludedPhotos?.setOnClickListener{
            binding.menu?.close(false)
            startExcludedActivity()
        }
    }

    open fun getContributorGroupId() : Long {
        return groupId
    }
    open fun getContributorGroupCount() : Int {
        return group?.contributorCount ?: 0
    }

    /**
     * Minis skip this step. For other books, when the first moment's upload source is known, a
     * menu entry with that source's label and icon appears and reopens the picker on that source.
     */
    private fun getFirstMomentSource() {
        if(!isMini()) {
            viewModel.getFirstMomentSource(this, groupId, volume) { mediaUploadType ->
                setFirstMomentMediaSource(mediaUploadType)
                if (mediaUploadType != null) {
                    binding.itemAddFromSource?.visible()
                    binding.itemAddFromSource?.labelText =
                        app.str(R.string.add_from_, mediaUploadType.displayName(app))
                    binding.itemAddFromSource?.setImageBitmap(
                        mediaUploadType.logoBitmap(requireContext())
                    )
                    binding.itemAddFromSource?.setOnClickListener {
                        binding.menu?.close(false)
                        onAddPhotosFromSource(mediaUploadType)
                    }
                    // Hide the Google Photos entry unless its source toggle is on
                    if (mediaUploadType == MediaUploadType.GOOGLE_PHOTOS
                        && !app.tog(R.string.toggle_show_google_photos_source_v2)) {
                        binding.itemAddFromSource?.gone()
                    }
                }
            }
        }
    }
    private fun onAddPhotosFromSource(mediaUploadType: MediaUploadType) {
        Analytics.logEventWithScreen(
            requireContext(),
            "EditBook",
            "AddPhotos",
            object : Analytics.Map() {
                init {
                    addGroupId(group?.id ?: -1L)
                    put("attr2", book?.id)
                }
            }
        )

        // MANUAL maps to the local source. Any other value, including OTHER from the add-photos
        // item, maps to null and opens the picker with no source chosen.
        var photoSource = when (mediaUploadType) {
            MediaUploadType.MANUAL -> PhotoSourceType.LOCAL
            MediaUploadType.FACEBOOK -> PhotoSourceType.FACEBOOK
            MediaUploadType.INSTAGRAM -> PhotoSourceType.INSTAGRAM
            MediaUploadType.GOOGLE_PHOTOS -> PhotoSourceType.GOOGLE_PHOTOS
            else -> null
        }

        val options = PhotoPickerOptions(366)
        options.groupId = groupId
        options.analyticContext = "custom"
        // The feed id is attached only when the AndroidChatLayerV2 flag is on.
        if (AbPreferences.get(requireContext(), "AndroidChatLayerV2")) {
            options.feedId = group?.feedId
        }

        if (photoSource == null) {
            startActivityForResult(
                UniversalPhotoPickerActivity.newIntentNoSourceSelected(
                    requireContext(),
                    sources = PhotoSourceType.defaultPhotoSources(),
                    options = options
                ),
                REQUEST_CODE_ADD_PHOTOS
            )
        } else {
            startActivityForResult(
                UniversalPhotoPickerActivity.newIntentOpenSource(
                    requireContext(),
                    photoSource = photoSource,
                    sources = PhotoSourceType.defaultPhotoSources(),
                    options = options
                ),
                REQUEST_CODE_ADD_PHOTOS
            )
        }
    }

    /**
     * The text page screen reports back under REQUEST_CODE_ADD_PHOTOS, so its result goes through
     * resultAddPhotos.
     */
    fun startTextPageActivity() {
        startActivityForResult(TextPageActivity.newIntent(requireContext()), REQUEST_CODE_ADD_PHOTOS)
    }

    /**
     * Does nothing until the group is loaded. The screen's result comes back as
     * REQUEST_CODE_EXCLUDE_PHOTOS and is handled by resultAddExcluded.
     */
    fun startExcludedActivity() {
        group?.let {
            Analytics.logEventWithScreen(
                requireContext(),
                "EditBook",
                "ViewExcluded",
                ViewExcludedMapFactory(it)
            )
            startActivityForResult(ExcludedActivity.newIntent(requireContext(), it), REQUEST_CODE_EXCLUDE_PHOTOS)
        }
    }

    /**
     * An empty upload list that follows a syncing period reloads the group and the moments once.
     * In every empty case syncing ends and the order button is rebuilt. A non-empty list marks
     * syncing and passes the pending count to setPhotosSyncing, for example 3 for three uploads.
     * makePricingLabelAndInit then leaves the button alone until the list empties.
     */
    private fun getMomentUploads() {
        addMediaViewModel
            .momentUploadsForGroup(groupId)
            .observe(requireActivity()) { uploads: List<*> ->
                if (uploads.isEmpty()) {
                    if (isSyncing) {
                        requestGroup(groupId)
                        viewModel.getMoments(this, groupId, volume)
                    }
                    isSyncing = false
                    updateOrderButton()
                } else {
                    isSyncing = true
                    binding.orderButton?.setPhotosSyncing(uploads.size)
                }
            }
    }

    /**
     * Returns early when the fragment is not added. Otherwise each new moment count updates
     * pageCount and rebuilds the order button.
     */
    protected open fun configurePageCount() {
        if(!isAdded) return

        activity?.let { activity ->
            viewModel.getMomentCount(groupId, volume).observe(activity) { pageCount ->
                this.pageCount = pageCount
                updateOrderButton()
            }
        }
    }

    /**
     * The view model takes a zero-based volume index, so volume 2 loads index 1. Each Resource
     * goes to BookResourceCallback with orderAfterRequest, which only handleNewBook sets to true.
     * Minis also load their mini book, which is empty in this class.
     */
    private fun getBook(orderAfterRequest: Boolean = false) {
        viewModel
            .getBook(true, groupId, volume - 1)
            .observe(requireActivity()) { book: Resource? ->
                book?.process(BookResourceCallback(this, orderAfterRequest))
            }
        if (isMini()){
            getMiniBook()
        }
    }

    /**
     * The menu state follows locked or a full volume, and removal is disabled while locked. Locked
     * books that are not minis always get the locked popup, whatever the seen preference says.
     */
    protected open fun configureLockedState(locked: Boolean) {
        this.locked = locked
        binding.menu?.invisibleOrVisible(locked || volumeFull())
        if (locked && !isMini()) {
            showLockedPopUp(true)
        }
        binding.actionRemove?.isEnabled = !locked
    }

    protected open fun getMiniBook(){}

    /**
     * Opens only while the activity is alive and the dialog field holds no other dialog; override
     * skips the seen-preference check. The first button shows progress and duplicates the group
     * through DuplicateGroupCallback. Both buttons dismiss the dialog and clear the field, so a
     * later popup can open. The seen preference is written after the dialog is shown.
     */
    protected fun showLockedPopUp(override: Boolean) {
        if (activity != null && !requireActivity().isFinishing) {
            if (activity != null && !requireActivity().isDestroyed) {
                if (dialog == null) {
                    if (override || shouldShowLockedPopUp()) {
                        val builder = MultiStepTutorialDialog.Builder(requireContext())
                        val pages = ArrayList<Any>()
                        pages.add(
                            builder.buildCtaPage(
                                app.str(R.string.locked_book_dialog_url),
                                app.str(R.string.locked_book_dialog_title),
                                app.str(R.string.locked_book_dialog_detail),
                                app.str(R.string.locked_book_dialog_positive),
                                app.str(R.string.locked_book_dialog_negative),
                                {
                                    binding.progressBar?.visible()
                                    groupViewModel.duplicateGroup(groupId, DuplicateGroupCallback(this))
                                    dialog?.dismiss()
                                    dialog = null
                                },
                                {
                                    dialog?.dismiss()
                                    dialog = null
                                }
                            )
                        )
                        builder.setPages(pages)
                        dialog = builder.create()
                        if (dialog != null && dialog!!.window != null) {
                            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        }
                        dialog?.show()
                        Preferences.setHasSeenLockedBookDialog(requireContext(), groupId, true)
                    }
                }
            }
        }
    }

    private fun shouldShowLockedPopUp(): Boolean {
        return !Preferences.hasSeenLockedBookDialog(requireContext(), groupId)
    }

    /**
     * A missing bundle or missing keys fall back to volume 1, CUSTOM_BOOK, no contributors, the
     * menu left closed and no purchase flow.
     */
    protected open fun getDataFromBundle(bundle: Bundle?){
        volume = bundle?.getInt("EXTRA_VOLUME_NUMBER", 1) ?: 1
        type =  bundle?.getSerializable("GROUP_TYPE") as? BookCreationModelType ?: BookCreationModelType.CUSTOM_BOOK
        hasContributors = bundle?.getBoolean("GROUP_HAS_CONTRIBUTORS") ?: false
        openMenuOnLoad = bundle?.getBoolean("OPEN_PHOTO_PICKER") ?: false
        isOpeningPurchaseFlow = bundle?.getBoolean("LAUNCH_PURCHASE_FLOW") ?: false
    }

    private fun orderBtnEnabled(): Boolean {
        return (pageCount >= minPageCount())
    }

    /**
     * Uses the pages included in the base price, or 30 before prices load. With 24 included pages,
     * for example, a 24-page volume can order and a 23-page one cannot.
     */
    protected open fun minPageCount(): Int {
        return prices?.custom?.let {
            it.pagesIncludedInBasePrice
        } ?: 30
    }

    fun updateDetailsAndPrice() {
        binding.progressBar?.gone()
        updateOrderButton()
    }

    /**
     * Does nothing when the fragment is detached or before the group loads. A book counts as
     * hardcover if the group says so or the subscription's cover type is HARD.
     */
    protected fun updateOrderButton() {
        if(!isAdded) return

        group?.let {
            val isHardcover = if (it.isHardcover(requireContext())) {
                true
            } else {
                subscriptionInfo?.coverType == CoverType.HARD
            }
            // Monthbooks and minis first get fixed fallback prices. They are then replaced
            // asynchronously by the price of the localized price string, when it holds one, and
            // the label is rebuilt in each callback.
            if (it.isMonthbook || it.isMiniBook) {
                prices?.monthbooksHardcover = 15.0
                prices?.monthbooksSoftcover = 10.0
                prices?.minis = 5.0
                if (it.isMonthbook && isHardcover) {
                    duploViewModel
                        .localizePriceDouble(
                            app.str(R.string.localizable_price_monthbook_hardcover)
                        ) { value ->
                            value?.let { prices?.monthbooksHardcover = it }
                            makePricingLabelAndInit(it, isHardcover)
                        }
                } else if (it.isMonthbook && !isHardcover) {
                    duploViewModel
                        .localizePriceDouble(
                            app.str(R.string.localizable_price_monthbook_softcover)
                        ) { value ->
                            value?.let { prices?.monthbooksSoftcover = it }
                            makePricingLabelAndInit(it, isHardcover)
                        }
                } else if (it.isMiniBook) {
                    duploViewModel
                        .localizePriceDouble(
                            app.str(R.string.localizable_price_monthly_minis)
                        ) { value ->
                            value?.let { prices?.minis = it }
                            makePricingLabelAndInit(it, isHardcover)
                        }
                }
            } else {
                makePricingLabelAndInit(it, isHardcover)
            }
        }
    }

    /**
     * Builds the price label from the prices, group, cover template, pageCount and cover type. The
     * button is only set up while no uploads are pending; it is enabled once pageCount reaches
     * minPageCount and carries the pages-required text as its error message.
     */
    private fun makePricingLabelAndInit(group:Group, isHardcover:Boolean) {
        var priceLabelMaker = LabelMaker.price(
            requireContext(),
            prices,
            group,
            true,
            null,
            coverTemplate,
            pageCount,
            isHardcover
        )
        price = priceLabelMaker

        val subTitle = getSubTitleForOrderButton(group)
        if (!isSyncing && isAdded) {
            binding.orderButton?.init(
                viewModel = checkoutViewModel,
                activity = this,
                group = group,
                subscription = subscription,
                subscriptionInfo = subscriptionInfo,
                subBook = subBook,
                canManageBook = isOwner(),
                app = app,
                subTitle = subTitle,
                errorMessage = pagesRequiredToOrderString(),
                buttonEnabled = orderBtnEnabled()
            )

            if (isOpeningPurchaseFlow && subscription != null) {
                binding.orderButton?.callOnClick()
            }
        }
    }

    protected open fun getSubTitleForOrderButton(group: Group) = viewModel.pagesAndPriceString(
        group = group,
        pageCount = pageCount,
        price = price
    )

    /**
     * Uses the same fallback of 30 as minPageCount but reads prices directly, so an override of
     * minPageCount does not change this message unless this method is overridden too.
     */
    protected open fun pagesRequiredToOrderString() = app.str(
        R.string._pages_required_to_order,
        prices?.custom?.pagesIncludedInBasePrice ?: 30
    )

    override fun onSelectClick(){
        selectMode(true)
    }

    /**
     * Counts recent toolbar clicks for the upload-status shortcut set up in onViewCreated.
     */
    private var toolbarClickCount = 0

    /**
     * Locked books get the locked popup, whatever the seen preference says. Otherwise the settings
     * screen opens with the current cover colour pair, and a RESULT_OK from it refreshes the child
     * editor.
     */
    override fun onBookOptionsClick() {
        if(locked) {
            showLockedPopUp(true)
        } else {
            settingsResultLauncher.launch(CustomBookSettingsActivity.newIntent(
                requireContext(),
                groupId,
                bookLayoutOptions?.bookCoverColorPair
            ))
        }
    }

    override fun setMiddlePosition(position: Int) {
        this.middlePosition = position
    }

    /**
     * Called once the group is available, including from handleNewBook, and starts observing the
     * moment count.
     */
    fun onGroupLoad() {
        configurePageCount()
    }

    /**
     * The progress bar is hidden for every result before dispatching on the request code.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.progressBar?.gone()
        when (requestCode) {
            REQUEST_CODE_COVER_CHANGE -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.onCoverChangeResult(groupId, volume)
                } else {
                    Toast.makeText(
                        requireContext(),
                        app.str(R.string.failed_to_update_cover),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            // Result code 5 closes the whole activity, 6 re-requests the group, and other codes do
            // nothing.
            REQUEST_CODE_EDIT_BOOK -> if (resultCode == 5) {
                activity?.finish()
            } else if (resultCode == 6) {
                requestGroup(groupId)
            }
            REQUEST_CODE_ADD_PHOTOS -> {
                resultAddPhotos(resultCode, data)
            }
            REQUEST_CODE_EXCLUDE_PHOTOS -> {
                resultAddExcluded(resultCode)
            }
            // On OK, the chosen group and the copied ids are read back and the moments are added
            // to that group. Success opens the chosen group's screen with CLEAR_TOP and finishes
            // this activity. Failure hides progress and shows a toast built with this group's
            // title.
            REQUEST_CODE_COPY_PHOTOS -> {
                if (resultCode == Activity.RESULT_OK) {
                    binding.progressBar?.visible()
                    val newGroupId = data?.getLongExtra("EXTRA_GROUP_ID", -1)
                    val selectedBookType = data?.getSerializableExtra("EXTRA_TYPE") as BookCreationModelType
                    val argument = data.getLongArrayExtra("EXTRA_MOMENT_IDS")?.asList()
                    addMediaViewModel.addMomentsToGroup(
                        requireContext(),
                        newGroupId!!,
                        argument!!,
                        errorCallback = { errorMessage ->
                            binding.progressBar?.gone()
                            Toast.makeText(
                                requireContext(),
                                app.str(
                                    "failed_to_add_photos_to_",
                                    R.string.failed_to_add_photos_to_,
                                    group?.title
                                ),
                                Toast.LENGTH_LONG
                            ).show()
                        },
                        successCallback = { momentIds ->
                            binding.progressBar?.gone()
                            val intent = newGroupId.buildIntent(requireContext(), selectedBookType)
                                .also { it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP }
                            startActivity(intent)
                            activity?.finish()
                        }
                    )
                }

            }
            REQUEST_CODE_COLLAGE_DESIGN -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Bundle.getInt returns 0 for a missing key, so the four-square fallback
                    // applies only when the extras are absent. Extras without COLLAGE_TYPE_ID give
                    // design 0, and a missing EXTRA_MAX_PHOTOS gives 0 rather than 4. The design
                    // id indexes PageLayoutType by ordinal.
                    var designId: Int = data?.extras?.getInt("COLLAGE_TYPE_ID")
                        ?: PageLayoutType.COLLAGE_FOUR_SQUARE.ordinal
                    val maxPhotos = data?.extras?.getInt("EXTRA_MAX_PHOTOS") ?: 4
                    Analytics.logEventWithScreen(
                        requireContext(),
                        "EditBook",
                        "AddPhotos",
                        object : Analytics.Map() {
                            init {
                                addGroupId(group?.id ?: -1L)
                                put("attr2", book?.id)
                            }
                        }
                    )
                    // The shared add-photos manager gets the group and layout before
                    // AddPhotosActivity starts. resultAddPhotos reads both back from the manager
                    // when that screen returns under REQUEST_CODE_ADD_PHOTOS.
                    val addPhotosManager = Bratevex.addPhotosManager
                    addPhotosManager.groupId = groupId
                    addPhotosManager.pageLayoutType = PageLayoutType.values()[designId]
                    startActivityForResult(
                        AddPhotosActivity.newIntentCollage(requireContext(), groupId, maxPhotos),
                        REQUEST_CODE_ADD_PHOTOS
                    )
                }
            }
            REQUEST_CODE_TEXT_PAGE -> {
                // getLongExtra defaults to 0, so color is null only when no intent came back.
                val text: String? = data?.getStringExtra("EXTRA_TEXT")
                val color: Long? = data?.getLongExtra("EXTRA_COLOR_ID", 0)
                addTextPage(text, color)
            }
        }
    }

    /**
     * The extension let receives the text and colour as non-null values. The page is stamped with
     * the current time as "yyyy-MM-dd HH:mm:ss" in the US locale, whatever the device locale, and
     * TextPageAddedCallback receives the colour id.
     */
    private fun addTextPage(text: String?, color: Long?) {
        Pair(text, color).let { textCaught: String, colorId: Long ->
            val formattedDate: String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(Date())
            enqueueCall(momentsClient.addTextPage(TextPage(groupId, textCaught, formattedDate)), TextPageAddedCallback(this, colorId))
        }
    }


    /**
     * Only result code 10 reloads the moments and resumes the cart; any other code is ignored.
     */
    private fun resultAddExcluded(responseCode: Int) {
        if(responseCode == 10){
            viewModel.getMoments(this, groupId, volume)
            checkoutViewModel.resumeCartOnly()
        }
    }

    /**
     * An open hook for subclasses to react to new photos. The base version reloads the moments,
     * resumes the cart and hides progress.
     */
    protected open fun photosAdded() {
        viewModel.getMoments(this, groupId, volume)
        checkoutViewModel.resumeCartOnly()
        binding.progressBar?.gone()
    }

    /**
     * Re-requests the group only while the counted pages are still under the minimum, for example
     * 28 of 30.
     */
    fun getGroupIfNeeded() {
        if (pageCount < minPageCount()) {
            requestGroup(groupId)
        }
    }

    /**
     * requestId carries the result code from onActivityResult, and only RESULT_OK does anything. A
     * true RETURN_MOMENT_ID asks for the returned moments to be merged into a collage, using the
     * layout stored in the shared manager.
     */
    private fun resultAddPhotos(requestId: Int, data: Intent?) {
        if (requestId == Activity.RESULT_OK) {
            binding.progressBar?.visible()

            val shouldRetainMomentsIdsAndAddPhoto = data?.getBooleanExtra("RETURN_MOMENT_ID", false) ?: false
            val manager = Bratevex.addPhotosManager
            val pageLayoutType = manager.pageLayoutType
            // From here on, groupId is the manager's value, while addOrUploadPhotos below receives
            // the loaded group's id.
            val groupId = manager.groupId
            // A result list whose first id is 0 takes the plain refresh path. A non-empty list
            // with RETURN_MOMENT_ID and a stored layout builds a merged collage at the earliest
            // position of those moments, then refreshes. Other non-empty lists refresh directly,
            // and an empty list only hides progress.
            addMediaViewModel
                .addOrUploadPhotos(
                    fromActivity = requireActivity() as BratevexActivity,
                    data = data,
                    groupId = group?.id ?: -1,
                    isCustomBook = false,
                )
                .observe(this) { momentIds ->
                    if (momentIds.isNotEmpty() && momentIds[0] == 0L) {
                        photosAdded()
                        getGroupIfNeeded()
                        viewModel.getMoments(this, groupId, volume)
                        checkoutViewModel.resumeCartOnly()
                        binding.progressBar?.gone()
                    } else if (momentIds.isNotEmpty()) {
                        if (shouldRetainMomentsIdsAndAddPhoto && pageLayoutType != null) {
                            addMediaViewModel.createMergeCollage(
                                groupId,
                                pageLayoutType,
                                momentIds,
                                getMinMomentIndex(momentIds),
                            ) {
                                viewModel.getMoments(this, groupId, volume)
                                checkoutViewModel.resumeCartOnly()
                                binding.progressBar?.gone()
                            }
                        } else {
                            photosAdded()
                            getGroupIfNeeded()
                            viewModel.getMoments(this, groupId, volume)
                            checkoutViewModel.resumeCartOnly()
                            binding.progressBar?.gone()
                        }
                    } else {
                        binding.progressBar?.gone()
                    }
                }
        }
    }

    /**
     * Scans the child editor's items for the earliest index that holds any of the ids; for ids 12
     * and 40 found at indexes 7 and 3, it returns 3. When no id is found, or the child is absent,
     * it returns middlePosition, which may be null.
     */
    private fun getMinMomentIndex(ids: List<Long>): Int? {
        var minIdPosition = Int.MAX_VALUE
        val fragment: EditCustomBookFragment? =
            childFragmentManager.findFragmentByTag("edit_book") as? EditCustomBookFragment
        fragment?.adapter?.momentItems?.forEachIndexed { index, item ->
            if (ids.contains(item.moment.id)) {
                minIdPosition = Math.min(minIdPosition, index)
            }
        }
        return if (minIdPosition == Int.MAX_VALUE) {
            middlePosition
        } else {
            minIdPosition
        }
    }

    /**
     * The request codes must stay distinct because onActivityResult dispatches on them alone;
     * codes 2 and 3 are visible outside this class.
     */
    companion object {
        private const val REQUEST_CODE_COVER_CHANGE = 1
        const val REQUEST_CODE_EDIT_BOOK = 2
        const val REQUEST_CODE_ADD_PHOTOS = 3
        private const val REQUEST_CODE_EXCLUDE_PHOTOS = 4
        private const val REQUEST_CODE_COPY_PHOTOS = 5
        private const val REQUEST_CODE_COLLAGE_DESIGN = 6
        private const val REQUEST_CODE_TEXT_PAGE = 7

        /**
         * onCreate and getDataFromBundle read the arguments written here. The menu and
         * purchase-flow keys are not written, so both default to false.
         */
        fun newInstance(
            groupId: Long,
            volumeNumber: Int = 1,
            hasContributors: Boolean = false
        ) = CustomBookFragment().apply {
            arguments = Bundle().apply {
                putLong("EXTRA_GROUP_ID", groupId)
                putInt("EXTRA_VOLUME_NUMBER", volumeNumber)
                putSerializable("GROUP_TYPE", BookCreationModelType.CUSTOM_BOOK)
                putBoolean("GROUP_HAS_CONTRIBUTORS", hasContributors)
            }
        }
    }

}
