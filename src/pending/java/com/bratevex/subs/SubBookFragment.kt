/*
 * Drives the editing screen for one subscription book, either a mini or a month book, on top of a
 * generated Hilt base class. It reads ids and the month-book flag from its arguments, then
 * observes the book from SubsViewModel. The first time it sees each parent group, it also observes
 * that group's subscriptions and subscription info, and each of those updates refreshes the order
 * button. Ordering branches on the book's credit status into single checkout, a send-to-print
 * sheet or subscription checkout, then logs analytics. The floating menu launches collage, text
 * and photo pickers with request codes 6, 7 and 3.
 */
package com.bratevex.subs

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.bratevex.activity.CollagePickerActivity
import com.bratevex.checkout.fragment.SubsSendToPrintBottomSheet
import com.bratevex.extension.displayName
import com.bratevex.extension.getGroupId
import com.bratevex.extension.gone
import com.bratevex.extension.invisible
import com.bratevex.extension.invisibleOrVisible
import com.bratevex.extension.logoBitmap
import com.bratevex.extension.observeResourceOnce
import com.bratevex.extension.visible
import com.bratevex.extension.visibleOrGone
import com.bratevex.extension.bratevex.readyToPrintBooks
import com.bratevex.extension.bratevex.vm
import com.bratevex.fragment.EditCustomBookFragment
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.enums.SubscriptionBookCreditStatus
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.models.room.model.photos.FilterState
import com.bratevex.photosource.PhotoPickerOptions
import com.bratevex.photosource.PhotoSourceType
import com.bratevex.photosource.activity.UniversalPhotoPickerActivity
import com.bratevex.utility.AbPreferences
import com.bratevex.utility.Analytics
import com.bratevex.utility.ValidationResult
import com.bratevex.utils.ExceptionUtils
import com.bratevex.viewmodel.GroupViewModel

/**
 * It uses group, book, subBook, subscription, subscriptionInfo, parentGroup and binding without
 * declaring them, so these come from the base class and are filled by the observers below.
 */
class SubBookFragment : Hilt_SubBookFragment()  {

    //region logic / data
    var isMonthbook = false
        private set
    /**
     * Stays -1 until getDataFromBundle runs, so group lookups made before then use -1.
     */
    private var parentGroupId = -1L
    /**
     * Records which parent group's subscription streams are already observed. Without it, every
     * book emission would attach another pair of observers. Null means none are attached yet.
     */
    private var observedSubsParentGroupId: Long? = null

    val subsViewModel: SubsViewModel by viewModels()
    //endregion

    override fun getDataFromBundle(bundle: Bundle?) {
        super.getDataFromBundle(bundle)
        parentGroupId = bundle.getGroupId("EXTRA_PARENT_GROUP_ID") { activity?.finish() }
        // A null bundle or a missing key both give false.
        isMonthbook = bundle?.getBoolean("IS_MONTH_BOOK", false) ?: false
    }

    override fun onRemovePhotoSuccess(groupId: Long) {
        // Keeps the view model's photo count for that group in step after a photo is removed.
        subsViewModel.decrementPhotoCountForGroupId(groupId)
    }

    override fun getMiniBook() {
        subsViewModel.getMiniBook(groupId).observe(this) { subBook ->
            this.subBook = subBook
            // The work is posted to the main thread, and it is skipped when the fragment has no
            // activity.
            activity?.runOnUiThread {
                subBook?.let {
                    logCoverUrl(it)
                    // Example: emissions for parent 12, then 12, then 15 attach observers twice,
                    // once for 12 and once for 15.
                    if (observedSubsParentGroupId != it.parentGroupId) {
                        observedSubsParentGroupId = it.parentGroupId
                        subsViewModel.subscriptions(it.parentGroupId).observe(this) {
                            // Only the first subscription is used, and an empty list leaves it
                            // null.
                            subscription = it.firstOrNull()
                            updateOrderButton()
                        }
                        subsViewModel.subscriptionInfo(it.parentGroupId).observe(this) {
                            subscriptionInfo = it
                            updateOrderButton()
                        }
                    }
                    configureLockedState(it.locked)

                    // Example: photoCount 30 with photoLimit 30 hides the add menu, because no
                    // more photos fit.
                    if (it.photoCount == it.photoLimit) binding?.menu?.invisible()
                }
            }
        }

        // The parent group is loaded separately. It feeds the contributor getters and single
        // checkout, which skip or fall back while it is still null.
        vm(GroupViewModel::class.java).getGroupSkinny(parentGroupId, false).observe(this) { result ->
            result?.process { group ->
                parentGroup = group
            }
        }
    }

    /**
     * Nothing happens unless group, subBook and subscriptionInfo are all non-null.
     */
    override fun onOrderClickPostValidate() {
        group?.let() { group ->
            subBook?.let { subBook ->
                subscriptionInfo?.let { subscriptionInfo ->
                    var orderType : String? = null
                    when (subBook.creditStatus) {
                        // A null credit status leaves orderType null, so no Buy event is logged.
                        null -> ExceptionUtils.debugThrow("Attempting to order subscription book, invalid state.")
                        SubscriptionBookCreditStatus.SINGLE_ORDERABLE -> {
                            // Elvis binds tighter than the comparison, so a null list counts as 0
                            // and gives "buy". Two completed entries with this bookId give 2 > 0
                            // and "buyAgain".
                            orderType = if (subscriptionInfo.completedBooks?.count { it.bookId == subBook.bookId } ?: 0 > 0) "buyAgain" else "buy"
                            // When parentGroup has not loaded, checkout is skipped, but the "buy"
                            // event below is still logged.
                            parentGroup?.let { parentGroup ->
                                checkoutViewModel.startMinisSingleCheckout(requireContext(), parentGroup, subBook, this)
                            }
                        }
                        // The sheet's third argument is true when the subscription has any
                        // completed books at all, not only copies of this book.
                        SubscriptionBookCreditStatus.REDEEMABLE -> {
                            orderType = "sendToPrint"
                            subscription?.let { subscription ->
                                SubsSendToPrintBottomSheet.newInstance(subBook, subscription, subscriptionInfo.completedBooks?.count() ?: 0 > 0, isMonthbook, true).show(requireFragmentManager(), SubsSendToPrintBottomSheet::class.java.simpleName)
                            } ?: ExceptionUtils.debugThrow("Attempting to order REDEEMABLE subscription book, subscription = null.")
                        }
                        // This branch leaves orderType null, so only the month-book
                        // SetUpSubscription event can be logged, never Buy.
                        SubscriptionBookCreditStatus.NOT_ORDERABLE -> {
                            if(group.isMonthbook){
                                Analytics.logEventWithScreen(requireActivity().application,"MonthBooksEditBook","SetUpSubscription",object: Analytics.Map(){
                                    init {
                                        addAttribute(group.id.toString())
                                    }
                                })
                            }
                            // Starts subscription checkout for the parent group, passing the
                            // ready-to-print books taken from subscriptionInfo.
                            subsCheckoutViewModel.startMinisSubscriptionCheckout(requireActivity(), subBook.parentGroupId, subscriptionInfo.readyToPrintBooks(), this)
                        }
                    }
                    // Runs after every branch, including the null-status one.
                    openingPurchaseFlow = false
                    // The val copy gives the anonymous Analytics.Map a stable value that the null
                    // check has already narrowed.
                    val type = orderType
                    if(type != null){
                        Analytics.logEventWithScreen(requireContext(),"MiniEditBook","Buy",object: Analytics.Map(){
                            init {
                                addGroupId(group.id)
                                addAttribute(type)
                                addAttribute(subBook.groupId.toString())
                            }
                        })
                    }

                }
            }
        }

    }

    private fun logCoverUrl(subBook : SubBook){
        // Removing the extra from the activity intent makes the event fire only once, even though
        // every book emission calls this method.
        if(activity?.intent?.getBooleanExtra("LOG_COVER_URL",false) == true) {
            activity?.intent?.removeExtra("LOG_COVER_URL")
            Analytics.logEvent(requireContext(),"CoverURL",object: Analytics.Map(){
                init {
                    addGroupId(subBook.parentGroupId)
                    addAttribute( if(isMonthbook) "monthbook" else "mini")
                    addAttribute("initial")
                    addAttribute(subBook.previewUrl)
                }
            })
        }
    }

    /**
     * These defaults of -1 and 0 apply until the parent group arrives.
     */
    override fun getContributorGroupId() = parentGroup?.id ?: -1
    override fun getContributorGroupCount() = parentGroup?.contributorCount ?: 0
    override fun getEditBookFragment(groupId: Long, groupType: Int): EditCustomBookFragment {
        return if (isMonthbook) {
            EditMonthbookFragment.newInstance(groupId)
        } else {
            EditMiniBookFragment.newInstance(groupId)
        }
    }

    /**
     * A null book gives 0 == 30, which is false. A null limit counts as 30, so a photoCount of 30
     * with a null limit counts as full.
     */
    override fun volumeFull() = (subBook?.photoCount ?: 0) == (subBook?.photoLimit ?: 30)

    override fun getToolbarTitle(): String {
        // Falls back to the base title when there is no book or no label.
        return book?.bookLabel ?: super.getToolbarTitle()
    }
    override fun pagesRequiredToOrderString() = app.str(com.bratevex.R.string.minis_pages_required_to_order)

    override fun configureFabMenu() {
        super.configureFabMenu()

        // The menu's open state is passed to invisibleOrVisible, so the order button changes
        // visibility with every toggle.
        binding?.menu?.setOnMenuToggleListener {
            binding?.orderButton?.invisibleOrVisible(it)
        }

        // The generic add items are hidden; the source-specific items below take their place.
        binding?.itemAddPhotos?.gone()
        binding?.itemAddFromSource?.gone()

        if (isMonthbook) {
            binding?.itemAddCollage?.setOnClickListener {
                binding?.menu?.close(false)
                // Request code 6. Only month books offer collages, and they pass the group's book
                // size.
                startActivityForResult(CollagePickerActivity.newIntent(requireContext(), groupId, group?.bookSize), 6)
            }
        } else {
            binding?.itemAddCollage?.gone()
        }
        binding?.itemAddText?.setOnClickListener {
            binding?.menu?.close(false)
            // Request code 7, with no initial text. Month books use 5x7 pages and minis use 5x5.
            startActivityForResult(MinisTextPageActivity.newIntent(
                requireContext(),
                null,
                if (isMonthbook) BookSize.SIZE_5X7 else BookSize.SIZE_5X5
            ), 7)
        }

        binding?.itemCameraRoll?.visible()
        binding?.itemCameraRoll?.setLabelText(app.str(com.bratevex.R.string.add_from_,
            MediaUploadType.MANUAL.displayName(app)
        ))
        binding?.itemCameraRoll?.setImageBitmap(MediaUploadType.MANUAL.logoBitmap(requireContext()))
        binding?.itemCameraRoll?.setOnClickListener {
            binding?.menu?.close(false)
            pickPhotos(PhotoSourceType.LOCAL)
        }

        binding?.itemGooglePhotos?.visible()
        binding?.itemGooglePhotos?.setLabelText(app.str(com.bratevex.R.string.add_from_,
            MediaUploadType.GOOGLE_PHOTOS.displayName(app)
        ))
        binding?.itemGooglePhotos?.setImageBitmap(MediaUploadType.GOOGLE_PHOTOS.logoBitmap(requireContext()))
        binding?.itemGooglePhotos?.setOnClickListener {
            binding?.menu?.close(false)
            pickPhotos(PhotoSourceType.GOOGLE_PHOTOS)
        }

        // The collaboration source appears only while the AndroidChatLayerV2 flag is on.
        binding?.itemCollaboration?.visibleOrGone(AbPreferences.get(requireContext(), "AndroidChatLayerV2"))
        binding?.itemCollaboration?.setLabelText(app.str(com.bratevex.R.string.add_from_,
            MediaUploadType.CHATFEED.displayName(app)
        ))
        binding?.itemCollaboration?.setImageBitmap(MediaUploadType.CHATFEED.logoBitmap(requireContext()))
        binding?.itemCollaboration?.setOnClickListener {
            binding?.menu?.close(false)
            pickPhotos(PhotoSourceType.CHATFEED)
        }
    }
    /**
     * A book is ready only when it is unlocked, full and either REDEEMABLE or SINGLE_ORDERABLE. A
     * null book is not ready.
     */
    fun isBookReadyToPrint() = subBook?.let { it ->
        !it.locked
                && it.photoCount == it.photoLimit
                && (it.creditStatus == SubscriptionBookCreditStatus.REDEEMABLE || it.creditStatus == SubscriptionBookCreditStatus.SINGLE_ORDERABLE)
    } ?: false


    override fun isOwner(): Boolean {
        // With no activity or no extra, the user counts as owner.
        return activity?.intent?.getBooleanExtra("OWNER", true) ?: true
    }

    override fun getValidationRulesList(list: ArrayList<ValidationResult>): List<ValidationResult> {
        // Returns the list unchanged, adding no rules of its own.
        return list
    }

    override fun shouldShowWhatsNewDialog(): Boolean {
        return false
    }

    private fun pickPhotos(type: PhotoSourceType) {
        // With the flag on, the parent group is fetched first so that its feedId can reach the
        // picker. Otherwise the picker opens without a group.
        if (AbPreferences.get(requireContext(), "AndroidChatLayerV2")) {
            groupViewModel.getGroupSkinny(parentGroupId).observeResourceOnce(this) { result ->
                result.process {
                    startPhotoPicker(this, type, it)
                }
            }
        } else {
            startPhotoPicker(this, type)
        }
    }

    override fun photosAdded() {
        super.photosAdded()
        // Refreshes the subscription info for the parent group after the base class handles the
        // added photos.
        vm(SubsViewModel::class.java).getSubscriptionInfo(parentGroupId)
    }

    companion object {

        /**
         * The keys written here are the ones getDataFromBundle and the base class read back.
         */
        fun newInstance(groupId: Long, parentGroupId: Long, isMonthlybook: Boolean) = SubBookFragment()
                .apply {
                    arguments = Bundle().apply {
                        putLong("EXTRA_GROUP_ID", groupId)
                        putLong("EXTRA_PARENT_GROUP_ID", parentGroupId)
                        putBoolean("IS_MONTH_BOOK", isMonthlybook)
                        putSerializable("GROUP_TYPE", BookCreationModelType.SUBSCRIPTION_BOOK)
                    }
                }

        /**
         * Takes the fragment explicitly because, living in the companion object, it has no
         * instance of its own.
         */
        private fun startPhotoPicker(
            fragment: SubBookFragment,
            type: PhotoSourceType,
            group: Group? = null
        ) {
            // Request code 3. Selection is capped at 30 photos from the subscription photo
            // sources.
            fragment.startActivityForResult(
                UniversalPhotoPickerActivity.newIntentOpenSource(
                    fragment.requireContext(),
                    type,
                    PhotoSourceType.subscriptionPhotoSources(),
                    PhotoPickerOptions(maxSelected = 30).apply {
                        // Limits the picker to the book's date range. Both ends are null when
                        // subBook has not loaded.
                        filterState = FilterState().apply {
                            this.start = fragment.subBook?.startDate()
                            this.end = fragment.subBook?.endDate()
                        }
                        analyticContext = "minis"
                        groupId = fragment.groupId
                        // set the feedId in picker options only when the chat layer flag is on
                        if (AbPreferences.get(fragment.requireContext(), "AndroidChatLayerV2")) {
                            // group is null on the path without the flag, but this line runs only
                            // when the flag is on.
                            this.feedId = group?.feedId
                        }
                    }
                ), 3
            )
        }
    }
}
