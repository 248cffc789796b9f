/*
 * Shows a subscription hub: a grid of books with full-width header and footer rows, built from the
 * rows that SubsViewModel publishes. On view creation it reads the group ids from its arguments
 * and gives groupId to the view model. It then observes the rows, the CTA text and the settings
 * visibility, and fetches hub data. It fetches again on every resume, and each successful fetch
 * runs afterGroupLoads. Grid clicks are routed by each book's clickDestination to the editor, to
 * adding photos or to an add-on dialog. Checkout, nickname and photo-picker flows return through
 * onActivityResult, keyed by the request codes below.
 */
package com.bratevex.core.subs

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.checkout
import com.bratevex.analytics.productCategory
import com.bratevex.analytics.started
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.checkout.subs.SubAddPaymentActivity
import com.bratevex.core.checkout.view.GuestAddPasswordBottomSheet
import com.bratevex.core.databinding.FragmentSubscriptionHubBinding
import com.bratevex.core.dialog.Dialog
import com.bratevex.core.dialog.DialogComponent
import com.bratevex.core.dialog.DialogComponentButton
import com.bratevex.core.dialog.DialogComponentButtonActionBlock
import com.bratevex.core.dialog.DialogComponentButtonActionDismiss
import com.bratevex.core.dialog.DialogComponentButtonStyle
import com.bratevex.core.dialog.DialogComponentEditText
import com.bratevex.core.dialog.DialogComponentLabel
import com.bratevex.core.dialog.DialogComponentTextStyle
import com.bratevex.core.editbook.compose.EditBookComposeActivity
import com.bratevex.core.extension.bratevex.checkout.showMinisSettings
import com.bratevex.core.extension.bratevex.readyToPrintBooks
import com.bratevex.core.extension.bratevex.showEditTitleDialog
import com.bratevex.core.extension.getChildGroupId
import com.bratevex.core.extension.getGroupId
import com.bratevex.core.fragment.BratevexFragment
import com.bratevex.core.photosource.AnalyticsPhotoPickerContext
import com.bratevex.core.photosource.PhotoPickerOptions
import com.bratevex.core.photosource.PhotoSourceType
import com.bratevex.core.photosource.activity.UniversalPhotoPickerActivity
import com.bratevex.core.photosource.viewModel.AddMediaViewModel
import com.bratevex.core.view.BratevexDialog
import com.bratevex.core.view.itemdecoration.SubHubGridItemDecoration
import com.bratevex.core.viewmodel.CheckoutViewModel
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.models.enums.SubHubClickDestination
import com.bratevex.models.enums.SubHubRowType
import com.bratevex.models.room.model.duplo.DuploDialog
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.models.room.model.photos.FilterState
import com.bratevex.models.room.model.products.Product
import com.bratevex.models.room.model.subs.SubHubBook
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.FeatureFlag
import com.bratevex.utils.Preferences
import com.bratevex.utils.Px
import com.bratevex.utils.extension.invisible
import com.bratevex.utils.extension.visible
import com.bratevex.utils.extension.visibleOrGone
import com.bratevex.core.viewmodel.UserViewModel
import java.util.Date

class SubscriptionHubFragment : BratevexFragment(), SubAdapterClick, SubsInProgressBottomSheet.Callback {

    companion object {
        /**
         * Request codes for startActivityForResult; each value is distinct so onActivityResult can
         * tell the flows apart.
         */
        private const val RESULT_ADDITIONAL_SUBSCRIPTION = 1
        private const val RESULT_PRODUCTS = 2
        private const val RESULT_UPDATE_READY_TO_PRINT = 3
        private const val JUST_ADD_PHOTOS_MINIS = 4
        /**
         * Analytics context string given to the photo picker options.
         */
        private const val MINIS_CONTEXT = "minis"

        /**
         * groupId is always stored, but the child group key is only written when childGroupId is
         * non-null, so otherwise the key is absent.
         */
        fun newInstance(groupId: Long, childGroupId: Long? = null) = SubscriptionHubFragment()
            .apply {
                arguments = Bundle().apply {
                    putLong("EXTRA_GROUP_ID", groupId)
                    childGroupId?.let { putLong("EXTRA_CHILD_GROUP_ID", it) }
                }
            }
    }

    /**
     * Stays -1 until argsFromBundle runs in onViewCreated; the private setter keeps every
     * assignment inside this fragment.
     */
    var groupId = -1L
        private set
    var childGroupId: Long? = null
    /**
     * Set only by the nickname dialog's primary button; the first-subscription path never sets it,
     * so it reaches the subscription checkout as null there.
     */
    internal var nickname: String? = null

    /**
     * True when the arguments carried a MINI_BOOK parcel. afterGroupLoads clears it after one
     * launch, because that method runs after every successful fetch.
     */
    private var isPurchasingFromIntent = false

    val groupViewModel: GroupViewModel by viewModels()
    val viewModel: SubsViewModel by viewModels()
    val addMediaViewModel: AddMediaViewModel by viewModels()
    val checkoutViewModel: CheckoutViewModel by viewModels()
    val subsCheckoutViewModel: SubsCheckoutViewModel by viewModels()
    private val userViewModel: UserViewModel by viewModels()
    /**
     * The adapter is handed this fragment, so grid item clicks come back to onItemClick.
     */
    val adapter = SubHubGridAdapter(this)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is used only to return its root; onViewCreated binds the same view again
        // rather than keeping a field.
        val binding = FragmentSubscriptionHubBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val binding = FragmentSubscriptionHubBinding.bind(view)

        argsFromBundle(arguments)

        // Must be set before fetchSubHubData below, which loads data for this view model's group.
        viewModel.groupId = groupId

        binding.recyclerView.adapter = adapter
        val layoutManager = GridLayoutManager(requireContext(), 4)
        // Header and footer rows span the full width, books take one column each
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // View types are compared against enum ordinals. A header or footer returns all 4
                // spans, so it fills a row alone, while books at 1 span each sit four to a row.
                return if (adapter.getItemViewType(position) == SubHubRowType.HEADER.ordinal || adapter.getItemViewType(position) == SubHubRowType.FOOTER.ordinal) {
                    4
                } else {
                    1
                }
            }
        }
        // Reversed, so the first list item is drawn at the bottom and later rows stack above it.
        layoutManager.reverseLayout = true
        binding.recyclerView.layoutManager = layoutManager
        // The decoration gets the same column count as the span count, with 12dp converted to
        // pixels as spacing.
        binding.recyclerView.addItemDecoration(
            SubHubGridItemDecoration(4, Px.fromDP(12f))
        )
        // Every new list also re-checks the gift banner; the feature flag can force it to show.
        viewModel.subHubRows.observe(viewLifecycleOwner) { rows ->
            adapter.submitList(rows)
            checkForGiftBanner(binding, FeatureFlag.TEST_GIFT_EXPIRE_BANNER.isOn())
        }
        viewModel.ctaText.observe(viewLifecycleOwner, CtaUpdateHandler(binding, this))
        // The settings button lives in the host activity's layout; with any other host the safe
        // cast makes this do nothing.
        viewModel.settings.observe(viewLifecycleOwner) { visibility ->
            Log.d("SubscriptionHubFragment", "onViewCreated (line 154): ")
            (activity as? SubscriptionHubActivity)?.binding?.settings?.visibleOrGone(visibility)
        }
        // On success the host's progress bar is hidden and afterGroupLoads runs; a null group
        // leads to debugThrow followed by a toast.
        viewModel.fetchSubHubData(requireActivity()) { group ->
            if (group != null) {
                (activity as? SubscriptionHubActivity)?.binding?.progressBar?.invisible()
                afterGroupLoads(group)
            } else {
                ExceptionUtils.debugThrow("Something went wrong fetching sub data")
                Toast.makeText(requireContext(), "Something went wrong, try again.", Toast.LENGTH_SHORT)
                    .show()
            }
        }
        binding.cta.setOnClickListener {
            // Only an explicit true counts as subscribed; a null subscriptionInfo or false opens
            // checkout instead of the in-progress books.
            if (viewModel.subscriptionInfo?.subscribed == true) {
                viewModel.inProgressBooks(SubsInProgressShower(this))
            } else {
                openCheckout()
            }
        }
        (activity as? SubscriptionHubActivity)?.binding?.settings?.setOnClickListener {
            showSettings()
        }
    }

    /**
     * The banner is shown and wired only when an expiring gift date comes back; a null date leaves
     * the banner as it is.
     */
    fun checkForGiftBanner(binding: FragmentSubscriptionHubBinding, forceShow: Boolean) {
        viewModel.getExpiringGiftDate(forceShow)?.let {
            binding.banner.visible()
            binding.bannerText.text = "Subscription ends $it"
            binding.bannerButton.text = app.str(R.string.sub_hub_banner_button)
            binding.bannerButton.setOnClickListener {
                onContinueGiftClick()
            }
        }
    }

    private fun argsFromBundle(args: Bundle?) {
        // The block given here finishes the host activity.
        groupId = args.getGroupId { activity?.finish() }
        childGroupId = args.getChildGroupId()
        // Read from the fragment arguments, while afterGroupLoads reads the book itself from the
        // activity intent, so both must carry MINI_BOOK for the purchase flow to start.
        isPurchasingFromIntent = args?.getParcelable<SubBook>("MINI_BOOK") != null
    }

    private fun launchPurchaseFlow(book: SubBook, isMonthbook: Boolean) {
        // A missing activity yields null, which the comparison with true below treats as false.
        val launchPurchaseFlow = activity?.intent?.getBooleanExtra("LAUNCH_PURCHASE_FLOW", false)
        val intent = SubBookActivity.newIntent(requireContext(), book.groupId, book.parentGroupId, viewModel.isOwner, false, isMonthbook, launchPurchaseFlow == true)
        intent.putExtra("OPEN_PHOTO_PICKER", true)
        startActivity(intent)
    }

    private fun afterGroupLoads(group: Group) {
        Log.d("SubscriptionHubFragment", "afterGroupLoads (line 257): ")
        // The extra is removed before showing settings, so later reloads such as the one in
        // onResume don't open settings again.
        if (activity?.intent?.getBooleanExtra("EXTRA_TRY_LAUNCH_SETTINGS", false) == true) {
            Log.d("SubscriptionHubFragment", "afterGroupLoads (line 259): ")
            activity?.intent?.removeExtra("EXTRA_TRY_LAUNCH_SETTINGS")
            showSettings()
        }
        (activity?.intent?.getParcelableExtra<SubBook>("MINI_BOOK"))?.let { book ->
            if (isPurchasingFromIntent) {
                isPurchasingFromIntent = false
                launchPurchaseFlow(book, viewModel.isMonthbook())
            }
        }
        val title = group.title
        (activity as? SubscriptionHubActivity)?.let { hubActivity ->
            hubActivity.setupToolbar(title, R.color.sub_hub_background)
            // Tapping the toolbar opens the title editor; the header text depends on whether the
            // group is a monthbook.
            hubActivity.binding.toolbar.setOnClickListener {
                val editTitleTitle = app.str(if (group.isMonthbook()) R.string.monthbook_change_title_header else R.string.minis_change_title_header)
                group.showEditTitleDialog(
                    requireContext(), app, editTitleTitle,
                    app.str(R.string.minis_change_title_body),
                    GroupTitleUpdate(this, group, hubActivity)
                )
            }
        }
    }

    /**
     * Does nothing unless both the subscription and the group have loaded.
     */
    fun showSettings() {
        viewModel.subscription?.let { sub ->
            viewModel.group?.let { group ->
                checkoutViewModel.showMinisSettings(this, group, sub)
            }
        }
    }

    fun openCheckout() {
        // Only when the person is both a guest and a full user is the add-password sheet shown,
        // and checkout stops there.
        if (Preferences.person(requireContext()).isGuest && Preferences.person(requireContext()).isFullUser) {
            GuestAddPasswordBottomSheet.newInstance(true)
                .show(parentFragmentManager, "GUEST_ADD_PASSWORD")
            return
        }
        // An existing subscription goes to reactivation checkout. The run block executes whenever
        // this let chain yields null, for example no subscription, or a subscription with no group
        // loaded.
        viewModel.subscription?.let { sub ->
            viewModel.group?.let { group ->
                checkoutViewModel.startMinisReactivationCheckout(requireContext(), group, sub)
            }
        } ?: run {
            // The checkout-started event is logged before products are fetched, with the category
            // picked by whether the group is a monthbook.
            Analytics.log(
                requireContext(), Analytics.Event.checkout.started(
                    groupId,
                    modeledCategory = if (viewModel.isMonthbook()) {
                        Analytics.ProductCategory.MONTHBOOKS
                    } else {
                        Analytics.ProductCategory.MONTHLY_MINIS
                    }
                )
            )
            // False marks this as a first subscription, so the nickname dialog is skipped.
            chooseMinisProduct(false)
        }
    }

    /**
     * Reached from a RESULT_ADDITIONAL_SUBSCRIPTION result; returns early when detached. The
     * positive button leads to the nickname dialog and the other only dismisses.
     */
    private fun confirmAdditionalSubscription() {
        val activity = activity ?: return
        Dialog.show(activity, app.str(R.string.minis_additional_subscription_alert_title),
            app.str(R.string.minis_additional_subscription_alert_message),
            DialogComponentButton(
                text = app.str(R.string.minis_additional_subscription_alert_positive_button),
                style = DialogComponentButtonStyle.POSITIVE,
                action = DialogComponentButtonActionBlock {
                    nickname()
                }),
            DialogComponentButton(
                text = app.str(R.string.minis_additional_subscription_alert_negative_button),
                style = DialogComponentButtonStyle.STANDARD,
                action = DialogComponentButtonActionDismiss())
        )
    }

    private fun nickname() {
        // The default name is the group title plus a formatted number one past the current
        // subscription count. For example, 2 existing subscriptions give 3, and a null list gives
        // 2.
        val defaultNickname = viewModel.group?.title + app.str(
            R.string.subscription_nickname_format,
            (viewModel.subscriptions?.size ?: 1) + 1
        )
        val components = arrayListOf<DialogComponent>()
        components.add(DialogComponentLabel(app.str(R.string.minis_nickname_dialog_title), DialogComponentTextStyle.title))
        components.add(DialogComponentEditText(defaultNickname, app.str(R.string.minis_nickname_placeholder)))
        components.add(DialogComponentLabel(app.str(R.string.minis_nickname_dialog_message), DialogComponentTextStyle.message))
        // The block's argument is stored as the nickname, then product choice starts in additional
        // mode.
        components.add(DialogComponentButton(
            text = app.str(R.string.minis_nickname_dialog_primary_button),
            style = DialogComponentButtonStyle.POSITIVE,
            action = DialogComponentButtonActionBlock { name ->
                nickname = name
                chooseMinisProduct(true)
            }
        ))
        Dialog.show(requireActivity(), components)
    }

    private fun chooseMinisProduct(isAdditional: Boolean) {
        // The chooser callback carries the additional flag and this fragment for the product step.
        checkoutViewModel.getMinisProducts(
            groupId,
            MinisProductChooser(isAdditional, this)
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Photo-picker results are handled first and return early, so they never reach the
        // request-code switch below.
        if (requestCode == JUST_ADD_PHOTOS_MINIS && resultCode == Activity.RESULT_OK) {
            val activity = (requireActivity() as BratevexActivity)
            viewModel.lastClickedSubHubBook?.let { book ->
                if (book.groupId > 0) {
                    addMediaViewModel.addOrUploadPhotos(activity, data, book.groupId, false).observe(this) {
                        launchEditBook(book.groupId, book.parentGroupId)
                        viewModel.fetchSubInfo()
                    }
                } else {
                    // Otherwise the child book for that month and year is created first, and the
                    // handler carries the picked data so it can continue afterwards.
                    viewModel.addSubscriptionChild(
                        book.month,
                        book.year,
                        ActivityResultHandler(activity, this, data, book)
                    )
                }
            }

            return
        }

        // The remaining request codes are acted on only when the result is OK.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                RESULT_ADDITIONAL_SUBSCRIPTION -> confirmAdditionalSubscription()
                RESULT_PRODUCTS -> {
                    val product = data?.getParcelableExtra<Product>("EXTRA_PRODUCT")
                    // Falls back to 1 both when the extra is missing and when data itself is null.
                    val startVolume =
                        data?.getIntExtra("EXTRA_START_VOLUME", 1) ?: 1

                    val userInfo = viewModel.subscriptionInfo
                    val group = viewModel.group
                    // Nothing happens when subscription info or the group hasn't loaded yet.
                    if (userInfo == null || group == null) {
                        return
                    }
                    subsCheckoutViewModel.startMinisSubscriptionCheckout(
                        requireContext(),
                        group,
                        userInfo.readyToPrintBooks(),
                        nickname,
                        product,
                        startVolume,
                        this
                    )
                }
                RESULT_UPDATE_READY_TO_PRINT -> showReadyToPrintPrompt()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Fetching again on resume refreshes the rows after returning from other screens; this is
        // why afterGroupLoads keeps its intent-driven actions one-shot.
        viewModel.fetchSubHubData(requireActivity()) { group ->
            if (group != null) {
                (activity as? SubscriptionHubActivity)?.binding?.progressBar?.invisible()
                afterGroupLoads(group)
            } else {
                ExceptionUtils.debugThrow("Something went wrong fetching sub data")
                Toast.makeText(requireContext(), "Something went wrong, try again.", Toast.LENGTH_SHORT)
                    .show()
            }
        }
    }

    internal fun launchEditBook(groupId: Long, parentGroupId: Long, openSendToPrint: Boolean = false) {
        // The feature flag picks the editor. openSendToPrint, isOwner and the monthbook flag are
        // passed only on the SubBookActivity path.
        startActivity(if (FeatureFlag.EDIT_BOOK_COMPOSE.isOn()) {
            EditBookComposeActivity.newIntent(
                requireContext(), groupId, parentGroupId, 1
            )
        } else {
            SubBookActivity.newIntent(
                requireContext(), groupId, parentGroupId, viewModel.isOwner, true, viewModel.isMonthbook(), openSendToPrint
            )
        })
    }

    override fun onItemClick(book: SubHubBook) {
        // Stored before routing so a later photo-picker result knows which book the photos belong
        // to.
        viewModel.lastClickedSubHubBook = book
        when (book.clickDestination) {
            // NONE only logs; any other destination not listed falls through and does nothing.
            SubHubClickDestination.NONE -> { Log.d("SubscriptionHubActivity", "${book.month}/${book.year} Destination: NONE") }
            SubHubClickDestination.EDIT_BOOK -> launchEditBook(book.groupId, book.parentGroupId)
            SubHubClickDestination.ADD_PHOTOS -> requestAddPhotos(book.groupId, book.parentGroupId, book.startDate(), book.endDate())
            SubHubClickDestination.ADD_ON_DIALOG -> launchCreateAddOnDialog(book)
            else -> {}
        }
    }

    /**
     * Builds the add-on dialog text from the book's type and price. The primary button starts the
     * same add-photos flow as ADD_PHOTOS, and both buttons dismiss the dialog.
     */
    private fun launchCreateAddOnDialog(book: SubHubBook) {
        val duploDialog = DuploDialog().apply {
            title = app.str(R.string.sub_hub_add_on_dialog_title, book.displayType)
            body = app.str(R.string.sub_hub_add_on_dialog_subtitle, book.addOnPriceString)
            primaryCta = app.str(R.string.sub_hub_add_on_dialog_cta)
            secondaryCta = app.str(R.string.sub_hub_add_on_dialog_secondary_cta)
        }
        val dialogBuilder = BratevexDialog.Builder(requireContext()).setData(requireContext(), duploDialog, true)
        val dialog = dialogBuilder.show()
        // The builder's buttons are nullable, so a listener is attached only when the button
        // exists.
        dialogBuilder.primaryCta?.setOnClickListener {
            requestAddPhotos(book.groupId, book.parentGroupId, book.startDate(), book.endDate())
            dialog.dismiss()
        }
        dialogBuilder.secondaryCta?.setOnClickListener {
            dialog.dismiss()
        }
    }

    private fun requestAddPhotos(groupId: Long, parentGroupId: Long, startDate: Date?, endDate: Date?) {
        // With both flags on, the compose editor opens directly and is told whether a gift exists;
        // otherwise the date-filtered photo picker opens.
        if (FeatureFlag.EDIT_BOOK_COMPOSE.isOn() && FeatureFlag.MONTHBOOK_VARIABLE_PAGES.isOn()) {
            startActivity(
                EditBookComposeActivity.newIntent(requireContext(), groupId, parentGroupId, 1,
                    bookIsGift = viewModel.gift != null)
            )
        } else {
            launchPhotoPicker(startDate, endDate, groupId)
        }
    }

    /**
     * Each SubBook callback opens the editor or a related screen for that book; only onSendToPrint
     * asks the editor to open send-to-print.
     */
    override fun onClick(book: SubBook) {
        launchEditBook(book.groupId, book.parentGroupId)
    }

    override fun onPlayVideo(book: SubBook) {
        startActivity(MonthbookVideoActivity.newIntent(requireContext(), book, true))
    }

    override fun onSendToPrint(book: SubBook) {
        launchEditBook(book.groupId, book.parentGroupId, true)
    }

    override fun onAddPhotos(book: SubBook) {
        requestAddPhotos(book.groupId, book.parentGroupId, book.startDate(), book.endDate(12))
    }

    /**
     * The picker is filtered to the given date range and scoped to groupId. The only caller omits
     * group, so productCategory is left null.
     */
    private fun launchPhotoPicker(startDate: Date?, endDate: Date?, groupId: Long, group: Group? = null) {
        val filter = FilterState().apply {
            start = startDate
            end = endDate
        }
        val options = PhotoPickerOptions(30, AnalyticsPhotoPickerContext.MINIS).apply {
            filterState = filter
            analyticContext = MINIS_CONTEXT
            this.groupId = groupId
            productCategory = group?.let { it.productCategory }
        }
        // Uses JUST_ADD_PHOTOS_MINIS so the result lands in the first branch of onActivityResult.
        startActivityForResult(
            UniversalPhotoPickerActivity.newIntentNoSourceSelected(requireContext(), PhotoSourceType.subscriptionPhotoSources(), options),
            JUST_ADD_PHOTOS_MINIS
        )
    }

    private fun showReadyToPrintPrompt() {
    }

    /**
     * Also wired to the gift banner button; opens the add-payment screen for the current
     * subscription and does nothing when none has loaded.
     */
    override fun onContinueGiftClick() {
        viewModel.subscription?.let {
            requireActivity().startActivity(SubAddPaymentActivity.newIntent(requireActivity(), it))
        }
    }
}
