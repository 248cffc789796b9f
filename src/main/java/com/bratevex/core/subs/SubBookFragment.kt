/*
 * Shows one subscription book (a mini or a monthbook), keeps its subscription state current, and
 * sends the order click to the right checkout path. newInstance writes the arguments that
 * getDataFromBundle reads into parentGroupId and isMonthbook. getSubBook then observes live data
 * and fills subBook, subscription, subscriptionInfo and parentGroup, which the order handler and
 * contributor getters read later. configureFabMenu and pickPhotos set up the add-content menu, and
 * each add action opens an activity with its own request code.
 */
package com.bratevex.core.subs

import android.os.Bundle
import androidx.fragment.app.viewModels
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.checkout
import com.bratevex.analytics.started
import com.bratevex.core.R
import com.bratevex.core.activity.CollagePickerActivity
import com.bratevex.core.checkout.fragment.SubsSendToPrintBottomSheet
import com.bratevex.core.editbook.EditCustomBookFragment
import com.bratevex.core.editbook.EditMiniBookFragment
import com.bratevex.core.editbook.EditMonthbookFragment
import com.bratevex.core.extension.bratevex.readyToPrintBooks
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.extension.displayName
import com.bratevex.core.extension.getGroupId
import com.bratevex.core.extension.logoBitmap
import com.bratevex.core.photosource.AnalyticsPhotoPickerContext
import com.bratevex.core.photosource.PhotoPickerOptions
import com.bratevex.core.photosource.PhotoSourceType
import com.bratevex.core.photosource.activity.UniversalPhotoPickerActivity
import com.bratevex.core.utility.ValidationResult
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.MediaUploadType
import com.bratevex.models.enums.SubscriptionBookCreditStatus
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.models.room.model.photos.FilterState
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.invisible
import com.bratevex.utils.extension.invisibleOrVisible
import com.bratevex.utils.extension.let
import com.bratevex.utils.extension.visible
import com.bratevex.utils.extension.visibleOrGone
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList

@AndroidEntryPoint
class SubBookFragment : Hilt_SubBookFragment() {

    /**
     * Scoped to this fragment through viewModels(), so it lives as long as the fragment does.
     */
    val subsViewModel : SubsViewModel by viewModels()

    /**
     * Read from "IS_MONTH_BOOK". It picks the edit fragment, whether the collage item appears, the
     * text page size, the picker context and the analytics category.
     */
    var isMonthbook = false
        private set

    /**
     * Stays at -1 until getDataFromBundle runs. It is used to load the parent group and to refresh
     * subscription info after photos are added.
     */
    private var parentGroupId : Long = -1
    /**
     * Holds the parent group id whose subscription observers are already attached. A later
     * emission of the same book then adds no second pair of observers. It is null until the first
     * non-null book arrives.
     */
    private var observedSubsParentGroupId: Long? = null

    /**
     * Whether a purchase flow is being opened; cleared once the order click has been handled.
     */
    private var openingPurchaseFlow = false

    override fun getDataFromBundle(args: Bundle?) {
        super.getDataFromBundle(args)
        // The lambda passed here finishes the host activity; getGroupId decides when it runs.
        parentGroupId = args.getGroupId("EXTRA_PARENT_GROUP_ID") {
            activity?.finish()
        }
        // A null bundle gives false, so the fragment falls back to minis mode.
        isMonthbook = args?.getBoolean("IS_MONTH_BOOK", false) ?: false
    }

    /**
     * Keeps the view model's per-group photo count in step after the base class reports a removal.
     */
    override fun onRemovePhotoSuccess(groupId: Long) {
        // Remove a single photo from the group's photo count
        subsViewModel.decrementPhotoCountForGroupId(groupId)
    }

    /**
     * Each book emission stores subBook, then on the UI thread handles the cover-log flag,
     * attaches subscription observers once per parent group, reapplies the locked state and checks
     * capacity. The parent group is loaded by a separate observer.
     */
    override fun getSubBook() {
        subsViewModel.getMiniBook(groupId).observe(this) { subBook ->
            this.subBook = subBook
            activity?.runOnUiThread {
                subBook?.let { subBook ->
                    logCoverUrl(subBook)
                    // Load related subscriptionInfo information
                    if (observedSubsParentGroupId != subBook.parentGroupId) {
                        observedSubsParentGroupId = subBook.parentGroupId
                        subsViewModel.subscriptions(subBook.parentGroupId).observe(this) {
                            // Only the first subscription is kept. An empty list leaves null, and
                            // the REDEEMABLE branch reports that case through debugThrow.
                            subscription = it.firstOrNull()
                            updateOrderButton()
                        }
                        subsViewModel.subscriptionInfo(subBook.parentGroupId).observe(this) {
                            // Every update re-runs updateOrderButton, so the button follows the
                            // latest credit information.
                            subscriptionInfo = it
                            updateOrderButton()
                        }
                    }
                    configureLockedState(subBook.locked)
                    // Hide the fab menu if the book has reached capacity
                    if (subBook.photoCount == subBook.photoLimit) {
                        // The check needs exact equality: 30 of 30 photos hides the menu.
                        // invisible() keeps the menu's layout space.
                        binding?.menu?.invisible()
                    }
                }
            }
        }
        // Load parent group information
        vm(GroupViewModel::class.java).getGroupSkinny(parentGroupId, false).observe(this) {
            it?.process { group ->
                parentGroup = group
            }
        }
    }

    override fun onOrderClickPostValidate() {
        // The imported let extension splits the triple into group, subBook and subscriptionInfo
        // for the branches below.
        Triple(group, subBook, subscriptionInfo).let { group, subBook, subscriptionInfo ->
            when (subBook.creditStatus) {
                // Logs a checkout start only for monthbook groups, then always starts the
                // subscription checkout with the books that are ready to print.
                SubscriptionBookCreditStatus.NOT_ORDERABLE -> {
                    if (group.isMonthbook()) {
                        // The "products" value reads the fragment's own subBook field, not the
                        // lambda value. A monthbook gives the MONTHBOOKS name; any other or a null
                        // book gives MONTHLY_MINIS. "items" wraps the current groupId, e.g.
                        // "[42]".
                        Analytics.log(requireActivity().application, Analytics.Event.checkout.started(
                            subBook.parentGroupId,
                            modeledCategory = Analytics.ProductCategory.MONTHBOOKS,
                            properties = hashMapOf(
                                "items" to "[$groupId]",
                                "products" to "[${this@SubBookFragment.subBook?.let { subBook ->
                                    if (subBook.isMonthbook())
                                        Analytics.ProductCategory.MONTHBOOKS.categoryName
                                    else Analytics.ProductCategory.MONTHLY_MINIS.categoryName
                                } ?: Analytics.ProductCategory.MONTHLY_MINIS.categoryName}]"
                            )
                        ))
                    }

                    subsCheckoutViewModel.startMinisSubscriptionCheckout(requireActivity(), subBook.parentGroupId, subscriptionInfo.readyToPrintBooks(), this)
                }
                SubscriptionBookCreditStatus.REDEEMABLE -> {
                    subscription?.let {
                        // This is true only when completedBooks is non-null and has at least one
                        // entry; null counts as no print history.
                        val userHasPrintHistory = subscriptionInfo.completedBooks?.let { completedBooks -> completedBooks.size > 0 } ?: false
                        SubsSendToPrintBottomSheet.newInstance(subBook, it, userHasPrintHistory, isMonthbook, true)
                            .show(requireFragmentManager(), SubsSendToPrintBottomSheet::class.java.simpleName)
                    } ?: ExceptionUtils.debugThrow("Attempting to order REDEEMABLE subscription book, subscription = null.")
                }
                SubscriptionBookCreditStatus.SINGLE_ORDERABLE -> {
                    // If the parent group has not loaded yet, the click opens nothing.
                    parentGroup?.let {
                        checkoutViewModel.startMinisSingleCheckout(requireContext(), it, subBook, this)
                    }
                }
                // A book with no credit status cannot be routed, so it is reported instead.
                null -> {
                    ExceptionUtils.debugThrow("Attempting to order subscription book, invalid state.")
                }
                else -> {}
            }
            // The flag is cleared after every branch, including those that only report an error.
            openingPurchaseFlow = false
        }
    }

    /**
     * Removes the LOG_COVER_URL extra once it is seen, so later book emissions find it absent.
     */
    private fun logCoverUrl(book: SubBook) {
        if (activity?.intent?.getBooleanExtra("LOG_COVER_URL", false) == true) {
            // Remove the flag from the intent extras
            activity?.intent?.removeExtra("LOG_COVER_URL")
        }
    }

    override fun getContributorGroupId(): Long {
        // -1 means the parent group is not loaded yet.
        return parentGroup?.id ?: -1
    }

    override fun getContributorGroupCount(): Int {
        return parentGroup?.contributorCount ?: 0
    }

    /**
     * The choice depends only on isMonthbook.
     */
    override fun getEditBookFragment(groupId: Long, bookSize: Int): EditCustomBookFragment =
        if (isMonthbook)
            EditMonthbookFragment.newInstance(groupId)
        else
            EditMiniBookFragment.newInstance(groupId)

    /**
     * With no book loaded, 0 is compared with 30, so the result is false.
     */
    override fun volumeFull(): Boolean =
        (subBook?.photoCount ?: 0) == (subBook?.photoLimit ?: 30)

    /**
     * Returns the incoming list unchanged, adding no rules of its own.
     */
    override fun getValidationRulesList(validationRules: ArrayList<ValidationResult>) = validationRules

    override fun getToolbarTitle(): String {
        return book?.bookLabel ?: super.getToolbarTitle()
    }
    override fun pagesRequiredToOrderString() = app.str(R.string.minis_pages_required_to_order)

    /**
     * Runs the base setup first, then hides, relabels and rewires items for subscription books.
     */
    override fun configureFabMenu() {
        super.configureFabMenu()
        // The order button's visibility follows the menu's open or closed state.
        binding?.menu?.setOnMenuToggleListener {
            binding?.orderButton?.invisibleOrVisible(it)
        }

        // Hide the add photos item
        binding?.itemAddPhotos?.gone()

        // Hide the add from source item
        binding?.itemAddFromSource?.gone()

        if (isMonthbook) {
            // Configured Add Collage fab
            binding?.itemAddCollage?.setOnClickListener {

                binding?.menu?.close(false)
                // Request code 6 marks the collage result.
                startActivityForResult(
                    CollagePickerActivity.newIntent(requireContext(), groupId, group?.bookSize), 6)
            }
        } else {
            binding?.itemAddCollage?.gone()
        }

        // Configured Add Text Fab
        binding?.itemAddText?.setOnClickListener {
            binding?.menu?.close(false)

            // The text page is 5x7 for monthbooks and 5x5 for minis; request code 7 marks its
            // result.
            startActivityForResult(
                MinisTextPageActivity.newIntent(requireContext(),
                    null,
                    if (isMonthbook) BookSize.SIZE_5X7 else BookSize.SIZE_5X5
                ), 7)
        }

        // Be sure that the camera roll fab menu item is visible
        binding?.itemCameraRoll?.visible()

        // Configured Add From Camera Roll fab
        binding?.itemCameraRoll?.labelText = app.str(R.string.add_from_, MediaUploadType.MANUAL.displayName(app))

        binding?.itemCameraRoll?.setImageBitmap(requireContext().let { MediaUploadType.MANUAL.logoBitmap(it) })

        binding?.itemCameraRoll?.setOnClickListener {
            binding?.menu?.close(false)
            pickPhotos(PhotoSourceType.LOCAL)
        }

        // Be sure that the google photos fab menu item is visible
        binding?.itemGooglePhotos?.visible()

        // Configured Add From Google Photos fab
        binding?.itemGooglePhotos?.labelText = app.str(R.string.add_from_, MediaUploadType.GOOGLE_PHOTOS.displayName(app))

        binding?.itemGooglePhotos?.setImageBitmap(requireContext().let { MediaUploadType.GOOGLE_PHOTOS.logoBitmap(it) })

        binding?.itemGooglePhotos?.setOnClickListener {
            binding?.menu?.close(false)
            pickPhotos(PhotoSourceType.GOOGLE_PHOTOS)
        }

        // Hide the collaboration FAB
        binding?.itemCollaboration?.visibleOrGone(false)
        // Configured Collaboration Fab
        binding?.itemCollaboration?.labelText = app.str(R.string.add_from_, MediaUploadType.CHATFEED.displayName(app))

        binding?.itemCollaboration?.setImageBitmap(requireContext().let { MediaUploadType.CHATFEED.logoBitmap(it) })

        binding?.itemCollaboration?.setOnClickListener {
            binding?.menu?.close(false)
            pickPhotos(PhotoSourceType.CHATFEED)
        }
    }

    private fun pickPhotos(type: PhotoSourceType) {
        // Limits the picker to the book's date range, taken from startDate() and endDate(12).
        val filterState = FilterState().apply {
            start = subBook?.startDate()
            end = subBook?.endDate(12)
        }
        // The picker context and productCategory both follow isMonthbook, so analytics for one
        // pick use one product line.
        val context = if (isMonthbook) AnalyticsPhotoPickerContext.MONTHBOOKS else AnalyticsPhotoPickerContext.MINIS
        val photoSourceOptions = PhotoPickerOptions(
            30,
            context
        ).apply {
            this.filterState = filterState
            analyticContext = "minis"
            groupId = this@SubBookFragment.groupId
            productCategory = if(isMonthbook) Analytics.ProductCategory.MONTHBOOKS else Analytics.ProductCategory.MONTHLY_MINIS
        }

        // Opens the chosen source directly, offers only subscriptionPhotoSources(), and returns
        // under request code 3.
        startActivityForResult(
            UniversalPhotoPickerActivity.newIntentOpenSource(
                requireContext(),
                type,
                PhotoSourceType.subscriptionPhotoSources(),
                photoSourceOptions
            ), 3)
    }

    override fun photosAdded() {
        super.photosAdded()
        // Refreshes the parent group's subscription info through a view model from vm(), so
        // ordering state reflects the new photos.
        vm(SubsViewModel::class.java).getSubscriptionInfo(parentGroupId)
    }

    /**
     * A book is ready when it is unlocked, its photo count equals its limit, and its status is
     * REDEEMABLE or SINGLE_ORDERABLE. For example, 30 of 30 photos, unlocked and REDEEMABLE gives
     * true; the same book marked NOT_ORDERABLE gives false; no book gives false.
     */
    fun isBookReadyToPrint(): Boolean {
        return subBook?.run {
            !locked && photoCount == photoLimit && (creditStatus == SubscriptionBookCreditStatus.REDEEMABLE || creditStatus == SubscriptionBookCreditStatus.SINGLE_ORDERABLE)
        } ?: false
    }

    override fun shouldShowWhatsNewDialog() = false

    override fun isOwner(): Boolean {
        // A missing activity or a missing extra both count as owner.
        return activity?.intent?.getBooleanExtra("OWNER", true) ?: true
    }

    companion object {
        fun newInstance(groupId: Long, parentGroupId: Long, isMonthbook: Boolean): SubBookFragment =
            SubBookFragment().apply {
                // "EXTRA_PARENT_GROUP_ID" and "IS_MONTH_BOOK" must match the keys read in
                // getDataFromBundle.
                arguments = Bundle().apply {
                    putLong("EXTRA_GROUP_ID", groupId)
                    putLong("EXTRA_PARENT_GROUP_ID", parentGroupId)
                    putBoolean("IS_MONTH_BOOK", isMonthbook)
                    putSerializable("GROUP_TYPE", BookCreationModelType.SUBSCRIPTION_BOOK)
                }
            }
    }
}
