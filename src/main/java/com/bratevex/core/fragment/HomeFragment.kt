/*
 * Runs the app's home screen as a Hilt-injected fragment whose whole UI is built in Compose, with
 * taps routed to other activities, dialogs and action URIs. On creation it stores the current
 * person in preferences, asks HomeViewModel to fetch home groups, listens for the reauth "learn
 * more" result and may request notification permission; onResume fetches again unless the fragment
 * was opened for a new book. The Compose tree observes HomeViewModel LiveData and shows either an
 * empty state or a column of sections (subscriptions, shipments, banners, drafts, past orders,
 * support), each wired to a click handler in this class. Tapping a cached subscription first
 * passes a minimum-version check that can prompt an update. Reauthorization results from
 * onActivityResult are decoded by GroupViewModel and may end in reconnecting a data source.
 */
package com.bratevex.core.fragment

import android.Manifest
import android.app.ProgressDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.telephony.TelephonyManager
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.net.toUri
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.screen
import com.bratevex.analytics.tapped
import com.bratevex.analytics.viewed
import com.bratevex.core.R
import com.bratevex.core.activity.AccountActivity
import com.bratevex.core.activity.GroupListActivity
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.dialog.Dialog
import com.bratevex.core.dialog.DialogComponentButton
import com.bratevex.core.dialog.DialogComponentButtonAction
import com.bratevex.core.dialog.DialogComponentButtonActionType
import com.bratevex.core.dialog.DialogComponentButtonStyle
import com.bratevex.core.extension.nullIfInvalid
import com.bratevex.core.extension.textColor
import com.bratevex.core.extension.textView
import com.bratevex.core.extension.bratevex.buildIntent
import com.bratevex.core.extension.bratevex.vm
import com.bratevex.core.utility.HttpUtils
import com.bratevex.core.view.TermsOfServiceDialog
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.core.viewmodel.HomeViewModel
import com.bratevex.core.viewmodel.OrderViewModel
import com.bratevex.core.viewmodel.UserViewModel
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.enums.GroupCategory
import com.bratevex.models.room.model.duplo.DuploDialog
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.minis.SubBook
import com.bratevex.models.room.model.orders.OutstandingShippingSummary
import com.bratevex.network.AppStringsClient
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.Preferences
import com.google.android.material.snackbar.Snackbar
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberUpdatedState
import com.bratevex.core.actionuri.ActionUri
import com.bratevex.models.room.model.gifts.RedeemableGift
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.repositories.GroupsRepository

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment() {

    /**
     * Hilt fills this in when the fragment attaches, so it must not be read before then.
     */
    @Inject
    lateinit var stringsClient: AppStringsClient

    /**
     * Guards showTermsOfServiceUpdateDialog against stacking dialogs. It is set true when a dialog
     * is shown and nothing in this class sets it back, so one fragment instance shows the terms
     * dialog at most once.
     */
    private var termsDialogShowing: Boolean = false

    /**
     * Created on first access through the vm helper, so it must first be touched only after the
     * fragment is attached; onCreate is the earliest use here.
     */
    internal val userViewModel by lazy { vm(UserViewModel::class.java) }
    private val viewModel by lazy { vm(GroupViewModel::class.java) }
    private val orderViewModel by lazy { vm(OrderViewModel::class.java) }
    /**
     * Scoped to this fragment through viewModels(), unlike the lazily created models above, which
     * go through vm.
     */
    internal val homeViewModel: HomeViewModel by viewModels()

    /**
     * Registered in a field initializer because registerForActivityResult has to be called before
     * the fragment reaches the created state. The grant result is ignored and the seen flag is set
     * either way, so the prompt is not shown again after a denial.
     */
    private val requestPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { _ ->
            Preferences.setHasSeenNotifcationPrompt(requireContext(), true)
        }

    /**
     * Holds the argument key and a factory, so callers pass the new-book flag through the
     * arguments Bundle, which survives recreation, and not through a constructor.
     */
    companion object {
        private const val IS_NEW_BOOK_ARG = "IS_NEW_BOOK"
        fun newInstance(isNewBook: Boolean) = HomeFragment().apply {
            // onResume reads and then removes this flag, so it takes effect for only one resume.
            arguments = Bundle().apply { putBoolean(IS_NEW_BOOK_ARG, isNewBook) }
        }
    }

    /**
     * Order matters: the person, the home groups and the result listener are all set up before any
     * view exists, so data may already be loading when onCreateView subscribes.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback writes the fetched person into Preferences for later reads elsewhere; it
        // calls requireContext and so expects the fragment to still be attached when it runs.
        userViewModel.getCurrent(requireContext()) { person ->
            Preferences.setPerson(requireContext(), person)
        }
        // This is the first fetch. With IS_NEW_BOOK false, the first onResume fetches a second
        // time.
        homeViewModel.fetchHomeGroups(requireContext())
        // Only a result whose REAUTH_LEARN_MORE_RESULT is true opens the reauth dialog. A missing
        // key reads as false and does nothing.
        setFragmentResultListener("REAUTH_LEARN_MORE_REQUEST") { _, bundle ->
            if (bundle.getBoolean("REAUTH_LEARN_MORE_RESULT")) {
                showReAuthDialog()
            }
        }
        // Runs on each onCreate, but the checks inside keep it from prompting more than once.
        promptForNotifications()
    }

    private fun promptForNotifications() {
        // All three must hold: Android 13 or later (where POST_NOTIFICATIONS exists as a runtime
        // permission), no earlier prompt recorded, and the permission not yet granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            !Preferences.hasSeenNotifcationPrompt(requireContext()) &&
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED
        ) {
            requestPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    /**
     * Returns a ComposeView instead of inflating a layout, so every section of the screen is drawn
     * by the content lambda below.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val composeView = ComposeView(requireContext())
        composeView.setContent {
            // Starts as false, so the populated layout with its loading states shows until the
            // LiveData says the home is empty.
            val isHomeEmpty by homeViewModel.isHomeEmpty.observeAsState(false)
            if (isHomeEmpty) {
                // The empty state swaps the sections for shortcut buttons that open specific
                // creation flows. Its logo long-press uses HomeOptionsAlertAction, while the
                // populated header uses HomeOptionsAlertMenuAction.
                EmptyState(
                    bannerUrl = app.str(R.string.empty_home_url_c),
                    title = app.str(R.string.empty_home_title),
                    body = app.str(R.string.empty_home_subtitle),
                    ctaLabel = app.str(R.string.empty_home_button_text),
                    onStartHereClick = { goToStartHere() },
                    onPrintYourChatsClick = { goToBratevex() },
                    onPrintYourAnchorsClick = { goToAnchorsBlowout() },
                    onGiftAChatbookClick = { goToGiftChatbook() },
                    onPrintYourSeriesClick = { goToInstaSeries() },
                    onLogoClick = HomeLogoClickAction(this@HomeFragment),
                    onLogoLongPress = HomeOptionsAlertAction(this@HomeFragment),
                )
            } else {
                // The data values start as null, while each loading flag below starts as true.
                // Before the first emission, each section therefore sees "loading, no data" rather
                // than "loaded and empty".
                val activeSubs by homeViewModel.activeSubs.observeAsState()
                val activeSeries by homeViewModel.activeSeries.observeAsState()
                val subsLoading by homeViewModel.getActiveSubsLoading().observeAsState(true)
                val drafts by homeViewModel.drafts.observeAsState()
                val draftsLoading by homeViewModel.getDraftsLoading().observeAsState(true)
                val pastOrders by homeViewModel.pastOrders.observeAsState()
                val pastOrdersLoading by homeViewModel.getPastOrdersLoading().observeAsState(true)
                val outstandingShipments by homeViewModel.outstandingShipments.observeAsState()
                val outstandingShipmentsLoading by homeViewModel.getOutstandingShipmentsLoading().observeAsState(true)
                // An explicit null start value, so HomeSupportTile must handle missing hours.
                val supportHours by homeViewModel.supportHours.observeAsState(null)
                val bannersLoading by homeViewModel.getBannersLoading().observeAsState(true)
                val giftSubBanner by homeViewModel.giftSubBanner.observeAsState()
                val reAuthBanner by homeViewModel.reauthBanner.observeAsState()
                // Unlike the banners above, this one is read through a getter call inside
                // composition and not through a property.
                val expiringPaymentBanner by homeViewModel.getExpiringPaymentBanner().observeAsState()
                // The header stays outside the scrolling column, so it remains fixed while the
                // sections scroll.
                Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    // The menu button casts the host to HomeActivity, so this fragment must be
                    // hosted by that activity or the tap throws ClassCastException.
                    HomeActivityHeader(
                        title = "My books",
                        onMenuButtonClick = { (requireActivity() as HomeActivity).onAccountClick() },
                        onProfileImageClick = ::goToProfile,
                        onStartABookClick = ::goToStartHere,
                        onLogoClick = HomeLogoClickAction(this@HomeFragment),
                        onLogoLongPress = HomeOptionsAlertMenuAction(this@HomeFragment),
                    )
                    // The one vertical scroll for every section below; the sections are composed
                    // inside it in the order shown.
                    Column(
                        Modifier
                            .verticalScroll(rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {
                        // The trailing lambda is a slot that HomeHeader places within itself,
                        // which puts outstanding shipments inside the header block.
                        HomeHeader(
                            activeSubs = activeSubs,
                            activeSeries = activeSeries,
                            subsLoading = subsLoading,
                            onBookClick = ::onGroupClick,
                            onSubButtonClick = ::onSubButtonClick,
                            onSubTileClick = ::onSubTileClick,
                            onSectionSeeAll = ::onSectionSeeAllClick,
                        ) {
                            OutstandingShipmentsSection(
                                shipments = outstandingShipments,
                                loading = outstandingShipmentsLoading,
                                onShippingUpdateClick = ::onShippingOrderClicked,
                            )
                        }
                        // Reserves 20dp above and below the banner row, even while it is hidden.
                        Box(Modifier.padding(horizontal = 0.dp, vertical = 20.dp)) {
                            // The banners stay hidden until bannersLoading turns false, then fade
                            // in all at once, which avoids banners popping in one by one.
                            androidx.compose.animation.AnimatedVisibility(
                                visible = !bannersLoading,
                                enter = fadeIn(),
                            ) {
                                // Passes this AnimatedVisibilityScope so that bannerContent can
                                // run its content lambda as an extension on it.
                                bannerContent(
                                    this,
                                    giftSubBanner,
                                    reAuthBanner,
                                    expiringPaymentBanner,
                                )
                            }
                        }
                        // Any draft tap goes to the book builder; the tapped Group is ignored.
                        DraftSection(
                            draftsState = drafts,
                            loading = draftsLoading,
                            onDraftClick = { _: Group -> goToBookBuilder() },
                            onSectionSeeAll = ::onSectionSeeAllClick,
                        )
                        // A past order opens its group with feedback, sharing and the purchase
                        // flow all switched off, unlike onGroupClick, which uses buildIntent's
                        // defaults.
                        PastOrderSection(
                            pastOrdersState = pastOrders,
                            loading = pastOrdersLoading,
                            onGroupClick = { group: Group ->
                                startActivity(
                                    group.buildIntent(
                                        requireContext(),
                                        null,
                                        null,
                                        null,
                                        shouldShowFeedback = false,
                                        triggerSharing = false,
                                        launchPurchaseFlow = false,
                                    ),
                                )
                            },
                            onSectionSeeAll = ::onSectionSeeAllClick,
                        )
                        // Gets app directly, and its chat button ends up in onOpenChatClick and
                        // its SMS capability check.
                        HomeSupportTile(
                            supportHours = supportHours,
                            app = app,
                            onChatButtonClick = ::onOpenChatClick,
                        )
                    }
                }
            }
        }
        return composeView
    }

    /**
     * Logs a screen-view event with screen=home each time a view is created, so recreating the
     * view logs it again.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.log(
            requireContext(),
            Analytics.Event.screen.viewed(
                properties = hashMapOf("screen" to "home"),
            ),
        )
        hideToolbar()
    }

    /**
     * When forced is true the dialog is not dismissible, so the user must accept to get past it;
     * false lets it be dismissed.
     */
    internal fun showTermsOfServiceUpdateDialog(forced: Boolean) {
        if (!termsDialogShowing) {
            val duploDialog = DuploDialog()
            duploDialog.title = app.str(R.string.terms_update_dialog_title)
            duploDialog.body = app.str(R.string.terms_update_dialog_body)
            duploDialog.primaryCta =
                app.str(R.string.terms_update_dialog_cta)
            duploDialog.secondaryCta =
                app.str(R.string.terms_update_dialog_terms_button)
            duploDialog.dismissible = !forced

            // The builder is filled from the DuploDialog built above, which holds the title, body
            // and both button labels.
            val dialogBuilder = TermsOfServiceDialog.Builder(requireContext())
                .setData(requireContext(), duploDialog)

            // Set before show(), so a call made while this dialog is up is ignored.
            termsDialogShowing = true

            val dialog = dialogBuilder.show()
            // Only the primary button is wired here: it records acceptance through userViewModel
            // and then dismisses. If primaryCta is null, no listener is set.
            dialogBuilder.primaryCta?.setOnClickListener {
                userViewModel.acceptTerms()
                dialog.dismiss()
            }
        }
    }

    /**
     * Builds a two-line snackbar with the title at 14dp and the subtitle at 11dp, joined by a
     * newline. For example, ("Saved", "Tap to view") shows "Saved" above a smaller "Tap to view".
     * Each span covers its whole string, so an empty title or subtitle gives a zero-length span.
     */
    internal fun makeSnackbar(view: View, title: String, subtitle: String): Snackbar {
        val titleSpan = SpannableString(title)
        titleSpan.setSpan(AbsoluteSizeSpan(14, true), 0, title.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        val textSpan = SpannableString(subtitle)
        textSpan.setSpan(AbsoluteSizeSpan(11, true), 0, subtitle.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        val fullDescSpan = TextUtils.concat(titleSpan, "\n", textSpan)

        val snackbar = Snackbar.make(view, fullDescSpan, Snackbar.LENGTH_LONG)
        val font = ResourcesCompat.getFont(view.context, R.font.circular_pro_regular)
        // textView() may return null, in which case the default font is kept.
        snackbar.textView()?.typeface = font

        // Colours and background are applied after make(); the caller still has to call show() on
        // the returned snackbar.
        snackbar.textColor(ContextCompat.getColor(view.context, R.color.white))
        snackbar.view.setBackgroundResource(R.drawable.blue_blur)
        return snackbar
    }

    /**
     * Does nothing when the fragment has no activity. The dialog is added to the activity's
     * fragment manager, tagged with its simple class name.
     */
    private fun showReAuthDialog() {
        activity?.supportFragmentManager?.let {
            val fragment = ReAuthDialogFragment.newInstance()
            fragment.show(it, ReAuthDialogFragment::class.java.simpleName)
        }
    }

    /**
     * Same pattern as showReAuthDialog: the learn-more sheet reports back through the
     * REAUTH_LEARN_MORE_REQUEST listener set in onCreate.
     */
    private fun showReAuthLearnMoreBottomSheet() {
        activity?.supportFragmentManager?.let {
            val fragment = ReAuthLearnMoreBottomSheet.newInstance()
            fragment.show(it, ReAuthLearnMoreBottomSheet::class.java.simpleName)
        }
    }

    /**
     * Whether the reauth UI should show comes from the app toggle resource, not from local state.
     */
    internal fun shouldShowReauth(): Boolean = app.tog(R.string.toggle_show_insta_reauth)

    override fun onResume() {
        super.onResume()

        // Skips the refetch only on the first resume after newInstance(true), then removes the
        // flag. For example: newInstance(true) fetches in onCreate, skips on the first resume and
        // fetches on every later one; newInstance(false) fetches in onCreate and again on the
        // first resume.
        if (arguments?.getBoolean(IS_NEW_BOOK_ARG, false) == true) {
            arguments?.remove(IS_NEW_BOOK_ARG)
        } else {
            homeViewModel.fetchHomeGroups(requireContext())
        }
    }

    /**
     * Opens the gift URI with ACTION_VIEW and the EXTRA_SHOW_BG flag, started from the host
     * activity.
     */
    fun onRedeemableGiftClick(redeemableGiftUri: String) {
        val sendIntent = Intent(Intent.ACTION_VIEW, redeemableGiftUri.toUri())
        sendIntent.putExtra("EXTRA_SHOW_BG", true)
        requireActivity().startActivity(sendIntent)
    }

    /**
     * The group is fetched first, and the intent is then built from the clicked group object,
     * because the callback receives nothing. The context check skips navigation if the fragment
     * detached while the fetch ran.
     */
    fun onGroupClick(group: Group) {
        homeViewModel.fetchGroup(group.id) {
            context?.let { context ->
                startActivity(group.buildIntent(context))
            }
        }
    }

    /**
     * The no-internet toast is only a warning and does not change the result. The check passes
     * when the type is not UNKNOWN and 2147 is at least the remote minimum. For example, a minimum
     * of 2100 returns true, while 2200 shows the update prompt and returns false. A null group
     * gives a null type, which is not UNKNOWN, so callers check for null separately.
     */
    private fun isValidVersion(group: Group?): Boolean {
        if (!HttpUtils.hasInternetConnection(activity)) {
            Toast.makeText(
                activity,
                app.str(R.string.no_internet_warning),
                Toast.LENGTH_LONG,
            ).show()
        }
        // toInt() throws NumberFormatException if the minimum_version_code string is not a plain
        // integer.
        val minVersion =
            app.str(R.string.minimum_version_code).toInt()
        // 2147 is this build's version code
        if (group?.type != BookCreationModelType.UNKNOWN &&
            2147 >= minVersion
        ) {
            return true
        } else {
            promptUpdateApp(minVersion)
            return false
        }
    }

    /**
     * Uses the cached group, and opens it only when the version check passes and the group exists.
     */
    fun onSubTileClick(groupId: Long) {
        homeViewModel.fetchCachedGroup(groupId) { group ->
            if (isValidVersion(group) && group != null) {
                context?.let { context ->
                    startActivity(group.buildIntent(context))
                }
            }
        }
    }

    /**
     * Opens a subscription group in one of two modes. For example, sendToPrint true adds
     * LAUNCH_PURCHASE_FLOW=true, while false adds EXTRA_PHOTO_ID=1. isExpiring separately sets
     * buildIntent's launchPurchaseFlow, and a non-null book is attached as MINI_BOOK.
     */
    fun onSubButtonClick(
        groupId: Long,
        book: SubBook?,
        isExpiring: Boolean,
        sendToPrint: Boolean,
    ) {
        homeViewModel.fetchCachedGroup(groupId) { group ->
            if (isValidVersion(group) && group != null) {
                context?.let { context ->
                    val intent = group.buildIntent(
                        context,
                        launchPurchaseFlow = isExpiring,
                    )
                    // putExtra here requires SubBook to be Parcelable or Serializable.
                    book?.let { intent.putExtra("MINI_BOOK", it) }
                    if (sendToPrint) {
                        intent.putExtra("LAUNCH_PURCHASE_FLOW", true)
                    } else {
                        intent.putExtra("EXTRA_PHOTO_ID", 1L)
                    }
                    startActivity(intent)
                }
            }
        }
    }

    /**
     * Logs a non-fatal IllegalStateException holding both version numbers, then offers a store
     * link; Cancel only closes the alert.
     */
    internal fun promptUpdateApp(minVersion: Int) {
        context?.let { context ->
            ExceptionUtils.logException(
                context,
                IllegalStateException(
                    "Below minimum app version: found version 2147 " +
                        "while minimum is $minVersion",
                ),
            )
            // The OK button builds the market URI from the app's package string and opens it with
            // ACTION_VIEW.
            AlertDialog.Builder(context)
                .setMessage(app.str(R.string.update_your_app))
                .setPositiveButton(
                    app.ok(),
                ) { _, _ ->
                    startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse(app.str(R.string.market_uri, "com.bratevex")),
                        ),
                    )
                }
                .setNegativeButton(app.cancel(), null)
                .show()
        }
    }

    /**
     * Shows a non-cancelable progress dialog that both the success and failure callbacks dismiss,
     * so the screen is blocked until the order lookup ends one way or the other.
     */
    fun onShippingOrderClicked(shippingSummary: OutstandingShippingSummary) {
        val loadDialog = ProgressDialog(activity)
        loadDialog.setCancelable(false)
        loadDialog.setMessage("Loading order...")
        loadDialog.show()
        orderViewModel.getOrderDetailsFromShippingSummary(
            shippingSummary,
            { loadDialog.dismiss() },
            { loadDialog.dismiss() },
        )
    }

    /**
     * Logs the tap under screen=account with button_action=wallet before opening the account
     * screen on the wallet section, marked closeable.
     */
    fun onPaymentUpdateClick() {
        Analytics.log(
            requireContext(),
            Analytics.Event.screen.tapped(
                properties = hashMapOf("screen" to "account", "button_action" to "wallet"),
            ),
        )

        context?.let {
            startActivity(
                AccountActivity.newIntent(
                    it,
                    AccountFragment.AccountSection.WALLET,
                    isSectionCloseable = true,
                ),
            )
        }
    }

    /**
     * Maps a section to a filtered group list. MY_MINIS and MY_SERIES both open the SUBSCRIBED
     * category, filtered by their own book types (two subscription types, or three series types).
     * Any other section opens its own category with an empty type list.
     */
    fun onSectionSeeAllClick(section: GroupCategory) {
        when (section) {
            GroupCategory.MY_MINIS -> {
                context?.let {
                    startActivity(
                        GroupListActivity.newIntent(
                            it,
                            listOf(
                                BookCreationModelType.SUBSCRIPTION_BOOK,
                                BookCreationModelType.SUBSCRIPTION_BOOK_GROUP,
                            ),
                            GroupCategory.SUBSCRIBED,
                        ),
                    )
                }
            }

            GroupCategory.MY_SERIES -> {
                context?.let {
                    startActivity(
                        GroupListActivity.newIntent(
                            it,
                            listOf(
                                BookCreationModelType.SERIES_PRINTS,
                                BookCreationModelType.SIXTY_PAGE_SERIES,
                                BookCreationModelType.INSTAGRAM_SIXTY_PAGE_SERIES,
                            ),
                            GroupCategory.SUBSCRIBED,
                        ),
                    )
                }
            }

            else -> {
                context?.let {
                    startActivity(
                        GroupListActivity.newIntent(
                            it,
                            emptyList(),
                            section,
                        ),
                    )
                }
            }
        }
    }

    /**
     * Called from the reconnect banner; it opens the same dialog as a true learn-more result.
     */
    fun onReconnectClick() {
        showReAuthDialog()
    }

    fun onReconnectInfoClick() {
        showReAuthLearnMoreBottomSheet()
    }

    /**
     * Texts support through the system SMS app, but only on devices that report SMS capability.
     */
    fun onOpenChatClick() {
        val tlm = context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

        // A device that cannot send SMS gets an informational dialog with a single dismiss button
        // instead of the SMS intent.
        if (!tlm.isSmsCapable) {
            Dialog.show(
                requireContext(),
                app.str(R.string.open_chat_not_sms_capable_title),
                app.str(R.string.open_chat_not_sms_capable_message),
                DialogComponentButton(
                    "Ok",
                    DialogComponentButtonStyle.PRIMARY,
                    DialogComponentButtonAction(DialogComponentButtonActionType.DISMISS),
                ),
                null,
            )
        } else {
            // The tap is logged only on the path that actually opens SMS.
            Analytics.log(
                requireContext(),
                Analytics.Event.screen.tapped(
                    properties = hashMapOf("screen" to "support", "button_action" to "sms"),
                ),
            )

            // The number becomes the body of an sms: URI; for example, 12345 gives sms:12345,
            // which ACTION_VIEW hands to the messaging app.
            val smsUrl = app.str("support_sms_number", R.string.support_sms_number)
            val intent = Intent(Intent.ACTION_VIEW)
            intent.data = Uri.parse("sms:$smsUrl")
            startActivity(intent)
        }
    }

    /**
     * Decodes a reauthorization result into a token, a data source name and an optional handle.
     * When a handle is returned, the stored handle for that name is fetched, and the reconnect
     * happens only if the two are equal. With no handle, the reconnect happens at once.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val (reconnectToken, dsName, dataSourceHandle) =
            viewModel.handleReAuthResult(requestCode, resultCode, data)
        // A missing extra reads as -1, which nullIfInvalid turns into null, and reconnect then
        // does nothing.
        val dataSourceId = data?.getLongExtra("EXTRA_DATA_SOURCE_ID", -1)?.nullIfInvalid()
        if (dataSourceHandle != null) {
            viewModel.getHandle(
                context,
                dsName,
            ) { handle ->
                if (handle == dataSourceHandle) {
                    reconnect(dataSourceId, reconnectToken, dsName)
                }
            }
        } else {
            reconnect(dataSourceId, reconnectToken, dsName)
        }
        // super runs after the reauth handling, for every request code.
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Needs a data source id; with null it does nothing. Success and failure callbacks are empty,
     * so the result is not shown here.
     */
    internal fun reconnect(dataSourceId: Long?, reconnectToken: String?, dsName: String?) {
        dataSourceId?.let { id ->
            viewModel.reconnectDataSource(id, reconnectToken, dsName, {}, {})
        }
    }

    /**
     * The banner row (gift, reauth, expiring payment) of HomeBannerRowLambda, fed the current
     * values.
     */
    @Composable
    private fun bannerContent(
        scope: AnimatedVisibilityScope,
        giftSubBanner: RedeemableGift?,
        reauthBanner: GroupsRepository.ReauthSources?,
        expiringBanner: PaymentMethod?,
    ) {
        // rememberUpdatedState keeps the lambda reading the latest banner values across
        // recompositions without rebuilding what captured them.
        val content = HomeBannerRowLambda(
            this,
            rememberUpdatedState(giftSubBanner),
            rememberUpdatedState(reauthBanner),
            rememberUpdatedState(expiringBanner),
        ).content
        // Runs the content lambda as an extension on the AnimatedVisibilityScope, so it is drawn
        // inside the fade-in.
        scope.content()
    }

    /** The empty home's start button and the header's start button: the empty-home action uri. */
    private fun goToStartHere() = EmptyHomeActionUriLauncher(this).invoke()

    /** The header's profile button: the account, or account creation for a guest. */
    private fun goToProfile() = SettingsClickLauncher(this).invoke()

    /** A draft opens the book builder: the create (shop) tab. */
    private fun goToBookBuilder() = ActionUri.launch(activity, "bratevex://create", false)

    /** Empty-home shortcut "print your chats": the shop. */
    private fun goToBratevex() = ActionUri.launch(activity, "bratevex://create", false)

    /** Empty-home shortcut "print your favorites": custom prints. */
    private fun goToAnchorsBlowout() =
        ActionUri.launch(activity, "bratevex://begincreate?product=${BookCreationModelType.CUSTOM_PRINTS.ordinal}", false)

    /** Empty-home shortcut "gift a book": the gift card. */
    private fun goToGiftChatbook() =
        ActionUri.launch(activity, "bratevex://begincreate?product=${BookCreationModelType.GIFT_CARD.ordinal}", false)

    /** Empty-home shortcut "print your series": the series explainer. */
    private fun goToInstaSeries() =
        ActionUri.launch(activity, "bratevex://createexplainer?product=${BookCreationModelType.SIXTY_PAGE_SERIES.ordinal}", false)
}
