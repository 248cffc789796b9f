/*
 * Hosts the editing screen for one subscription book, with a month-book variant and a mini variant
 * chosen by an argument flag. It reads the book's group id, its parent group id and that flag from
 * the fragment arguments. Live-data observers then fill the inherited subBook, subscription,
 * subscriptionInfo and parentGroup fields, and refresh the order button as they arrive. An order
 * click is routed by the book's credit status to a send-to-print sheet, a single-book checkout or
 * a subscription checkout, and each reads the fields those observers filled. The floating menu
 * offers text pages, collages for month books only, and device or Google Photos pickers.
 */
package com.bratevex.core.editbook

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.Analytics.ProductCategory
import com.bratevex.analytics.checkout
import com.bratevex.analytics.started
import com.bratevex.core.R
import com.bratevex.core.activity.CollagePickerActivity
import com.bratevex.core.checkout.fragment.SubsSendToPrintBottomSheet
import com.bratevex.core.extension.getGroupId
import com.bratevex.core.extension.displayName
import com.bratevex.core.extension.logoBitmap
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.extension.bratevex.readyToPrintBooks
import com.bratevex.core.photosource.AnalyticsPhotoPickerContext
import com.bratevex.core.photosource.PhotoPickerOptions
import com.bratevex.core.photosource.PhotoSourceType
import com.bratevex.core.photosource.activity.UniversalPhotoPickerActivity
import com.bratevex.core.subs.MinisTextPageActivity
import com.bratevex.core.subs.SubsViewModel
import com.bratevex.core.utility.ValidationResult
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.enums.SubscriptionBookCreditStatus
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.models.room.model.photos.FilterState
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.invisible
import com.bratevex.utils.extension.invisibleOrVisible
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.visible
import com.bratevex.utils.extension.visibleOrGone

class SubBookFragment : Hilt_SubBookFragment() {

    /**
     * Stays -1 until getDataFromBundle runs; it keys the parent-group fetch and the
     * subscription-info refresh after photos are added.
     */
    private var parentGroupId: Long = -1L
    /**
     * Chooses between the month-book and mini variants of the edit fragment, text page size,
     * collage menu item, picker analytics context and checkout categories; only the arguments set
     * it.
     */
    var isMonthbook = false
        private set

    val subsViewModel by viewModels<SubsViewModel>()

    override fun getDataFromBundle(bundle: Bundle?) {
        super.getDataFromBundle(bundle)
        // Passes a callback that finishes the host activity, so the screen does not stay open on
        // the parent id this helper rejects.
        parentGroupId = bundle.getGroupId("EXTRA_PARENT_GROUP_ID") { activity?.finish() }
        // Comparing with true turns a null bundle or a missing key into false.
        isMonthbook = bundle?.getBoolean("IS_MONTH_BOOK", false) == true
    }

    override fun onRemovePhotoSuccess(groupId: Long) {
        // Keeps the subscription view model's photo count for that group in step with the removal.
        subsViewModel.decrementPhotoCountForGroupId(groupId)
    }

    override val contributorGroupId: Long
        get() = parentGroup?.id ?: -1L

    override val contributorGroupCount: Int
        get() = parentGroup?.contributorCount ?: 0

    override fun getSubBook() {
        // Each emission replaces subBook and then reconfigures the subscription observers, the
        // lock state and the menu.
        subsViewModel.getMiniBook(groupId).observe(this) { subBook ->
            this.subBook = subBook
            activity?.runOnUiThread {
                subBook?.let {
                    logCoverUrl(it)
                    subsViewModel.subscriptions(it.parentGroupId).observe(this) { subs ->
                        subscription = subs.firstOrNull()
                        updateOrderButton()
                    }

                    subsViewModel.subscriptionInfo(it.parentGroupId).observe(this) { subInfo ->
                        subscriptionInfo = subInfo
                        updateOrderButton()
                    }
                    configureLockedState(it.locked)

                    // A full book, for example 30 of 30 photos, hides the add menu.
                    if (it.photoCount == it.photoLimit) {
                        binding?.menu?.invisible()
                    }
                }
            }
        }

        // Sets parentGroup only when the response's process call runs the block; single-book
        // checkout and contributorGroupId depend on it.
        vm(GroupViewModel::class.java).getGroupSkinny(parentGroupId, shouldDedupe = false).observe(this) { resp ->
            resp?.process {
                parentGroup = it
            }
        }
    }

    override fun onOrderClickPostValidate() {
        // The project's let extension hands the three values to the block as plain parameters,
        // which are then used without null checks.
        Triple(group, subBook, subscriptionInfo).let { group, subBook, subInfo ->
            when (subBook.creditStatus) {
                SubscriptionBookCreditStatus.REDEEMABLE -> {
                    subscription?.let { sub ->
                        val completedSize = subInfo.completedBooks?.size ?: 0
                        SubsSendToPrintBottomSheet
                            .newInstance(
                                subBook = subBook,
                                subscription = sub,
                                hasCompletedBooks = completedSize > 0,
                                isMonthBook = isMonthbook,
                                subBookCheckout = true
                            )
                            .show(requireFragmentManager(), SubsSendToPrintBottomSheet::class.java.simpleName)
                    } ?: ExceptionUtils.debugThrow("Attempting to order REDEEMABLE subscription book, subscription = null.")
                }
                SubscriptionBookCreditStatus.SINGLE_ORDERABLE -> {
                    // Does nothing when the parent group has not loaded yet.
                    parentGroup?.let {
                        checkoutViewModel.startMinisSingleCheckout(
                            requireContext(),
                            it,
                            subBook,
                            this
                        )
                    }
                }
                SubscriptionBookCreditStatus.NOT_ORDERABLE -> {
                    // The checkout-started event is logged only for month books; its products
                    // entry follows subBook's own month-book flag.
                    if (group.isMonthbook) {
                        Analytics.log(
                            requireActivity().application,
                            Analytics.Event.checkout.started(
                                miniBookId = subBook.parentGroupId,
                                productCategory = ProductCategory.MONTHBOOKS,
                                fullMap = hashMapOf(
                                    "items" to "[${groupId}]",
                                    "products" to "[${if(this.subBook?.isMonthbook == true) ProductCategory.MONTHBOOKS.categoryName else ProductCategory.MONTHLY_MINIS.categoryName}]"
                                )
                            )
                        )
                    }
                    // Checks out the whole parent subscription, passing the books that
                    // readyToPrintBooks picks from the subscription info.
                    subsCheckoutViewModel.startMinisSubscriptionCheckout(
                        requireActivity(),
                        subBook.parentGroupId,
                        subInfo.readyToPrintBooks(),
                        this
                    )
                }
                null -> {
                    ExceptionUtils.debugThrow("Attempting to order subscription book, invalid state.")
                }
            }
            // Runs after every credit-status branch, including the null and failed cases.
            openingPurchaseFlow = false
        }
    }

    private fun logCoverUrl(book: SubBook) {
        // Removes the extra after reading it, so later calls for the same intent see false.
        if (activity?.intent?.getBooleanExtra("LOG_COVER_URL", false) == true) {
            activity?.intent?.removeExtra("LOG_COVER_URL")
        }
    }

    override fun getEditBookFragment(groupId: Long, miniBookQty: Int): EditCustomBookFragment {
        // The miniBookQty argument plays no part in the choice; only isMonthbook does.
        return if (isMonthbook) {
            EditMonthbookFragment.newInstance(groupId)
        } else {
            EditMiniBookFragment.newInstance(groupId)
        }
    }

    override fun volumeFull(): Boolean {
        // Elvis binds tighter than equality, so this compares (photoCount ?: 0) with (photoLimit
        // ?: 30). With no book, 0 == 30 gives false; 30 of 30 gives true.
        return subBook?.photoCount ?: 0 == subBook?.photoLimit ?: 30
    }

    override fun getToolbarTitle(): String {
        // Uses the book's label when one is loaded, else the base title.
        return book?.bookLabel ?: super.getToolbarTitle()
    }

    override fun pagesRequiredToOrderString(): String = app.str(R.string.minis_pages_required_to_order)

    override fun configureFabMenu() {
        super.configureFabMenu()

        // Hides the order button while the menu is open and shows it again when it closes.
        binding?.menu?.setOnMenuToggleListener { opened -> binding?.orderButton?.invisibleOrVisible(opened) }

        // Hides the base class's generic add items; the source-specific items below take their
        // place.
        binding?.itemAddPhotos?.gone()
        binding?.itemAddFromSource?.gone()

        if (isMonthbook) {
            binding?.itemAddCollage?.setOnClickListener {
                binding?.menu?.close(false)
                // Request code 6 marks the collage result; a null group passes a null book size.
                startActivityForResult(CollagePickerActivity.newIntent(requireContext(), groupId, group?.bookSize), 6)
            }
        }
        else {
            binding?.itemAddCollage?.gone()
        }

        binding?.itemAddText?.setOnClickListener {
            binding?.menu?.close(false)
            // Request code 7 marks the text-page result; month books get 5x7 pages and minis 5x5.
            startActivityForResult(MinisTextPageActivity.newIntent(requireContext(), null, if (isMonthbook) BookSize.SIZE_5X7 else BookSize.SIZE_5X5), 7)
        }
        binding?.itemCameraRoll?.visible()
        binding?.itemCameraRoll?.setLabelText(app.str(R.string.add_from_, MediaUploadType.MANUAL.displayName(app)))
        binding?.itemCameraRoll?.setImageBitmap(MediaUploadType.MANUAL.logoBitmap(requireContext()))
        binding?.itemCameraRoll?.setOnClickListener {
            binding?.menu?.close(false)
            pickPhotos(PhotoSourceType.LOCAL)
        }
        binding?.itemGooglePhotos?.visible()
        binding?.itemGooglePhotos?.setLabelText(app.str(R.string.add_from_, MediaUploadType.GOOGLE_PHOTOS.displayName(app)))
        binding?.itemGooglePhotos?.setImageBitmap(MediaUploadType.GOOGLE_PHOTOS.logoBitmap(requireContext()))
        binding?.itemGooglePhotos?.setOnClickListener {
            binding?.menu?.close(false)
            pickPhotos(PhotoSourceType.GOOGLE_PHOTOS)
        }
        // The chat-feed item is hidden, though its label, icon and click handler are still set.
        binding?.itemCollaboration?.visibleOrGone(false)
        binding?.itemCollaboration?.setLabelText(app.str(R.string.add_from_, MediaUploadType.CHATFEED.displayName(app)))
        binding?.itemCollaboration?.setImageBitmap(MediaUploadType.CHATFEED.logoBitmap(requireContext()))
        binding?.itemCollaboration?.setOnClickListener {
            binding?.menu?.close(false)
            pickPhotos(PhotoSourceType.CHATFEED)
        }
    }

    private fun pickPhotos(type: PhotoSourceType) {
        // All three menu sources go through here without a group argument.
        startPhotoPicker(type)
    }

    override fun photosAdded() {
        super.photosAdded()

        // Refreshes subscription info for the parent group after the base handling of the added
        // photos.
        vm(SubsViewModel::class.java).getSubscriptionInfo(parentGroupId)
    }

    private fun startPhotoPicker(type: PhotoSourceType, group: Group? = null) {
        // Limits the picker to photos between the book's startDate() and endDate(12).
        val filterState = FilterState()
        filterState.start = subBook?.startDate()
        filterState.end = subBook?.endDate(12)
        startActivityForResult(
            UniversalPhotoPickerActivity.newIntentOpenSource(
                requireContext(),
                type,
                PhotoSourceType.subscriptionPhotoSources(),
                PhotoPickerOptions(
                    photoCount = 30,
                    analyticsPhotoPickerContext = if (isMonthbook) {
                        AnalyticsPhotoPickerContext.MONTHBOOKS
                    } else {
                        AnalyticsPhotoPickerContext.MINIS
                    }
                ).apply {
                    this.filterState = filterState
                    // Both variants report the same analytic context string; productCategory below
                    // carries the month-book or mini split.
                    analyticContext = "minis"
                    groupId = this@SubBookFragment.groupId
                    productCategory = if (isMonthbook) ProductCategory.MONTHBOOKS else ProductCategory.MONTHLY_MINIS
                }
            ),
            3,
        )
    }

    fun isBookReadyToPrint(): Boolean {
        // A book that has not loaded is never ready.
        val subBook = subBook ?: return false
        // Needs an unlocked book filled to its limit and either a redeemable or a single-orderable
        // credit; for example, 30 of 30 photos with NOT_ORDERABLE gives false.
        return !subBook.locked && subBook.photoCount == subBook.photoLimit &&
                (subBook.creditStatus == SubscriptionBookCreditStatus.REDEEMABLE || subBook.creditStatus == SubscriptionBookCreditStatus.SINGLE_ORDERABLE)
    }

    override val isOwner: Boolean
        get() = activity?.intent?.getBooleanExtra("OWNER", true) ?: true

    override fun shouldShowWhatsNewDialog(): Boolean = false

    override fun getValidationRulesList(defaultWarnings: ArrayList<ValidationResult>): List<ValidationResult> {
        // Returns the default warnings unchanged, so this screen adds no validation rules.
        return defaultWarnings
    }

    companion object {

        fun newInstance(
            groupId: Long,
            parentGroupId: Long,
            isMonthBook: Boolean,
        ) = SubBookFragment().apply {
            arguments = Bundle().apply {
                putLong("EXTRA_GROUP_ID", groupId)
                putLong("EXTRA_PARENT_GROUP_ID", parentGroupId)
                putBoolean("IS_MONTH_BOOK", isMonthBook)
                // Tags the book-creation type as SUBSCRIPTION_BOOK.
                putSerializable("GROUP_TYPE", BookCreationModelType.SUBSCRIPTION_BOOK)
            }
        }

    }
}
