/*
 * Hosts the edit-book screen: a Compose grid of a volume's moments with drag reordering, bottom
 * sheets and print checkout, plus an embedded Flutter engine that runs the credit-extension modal
 * and a Braintree client for vaulting PayPal. onCreate starts and caches the Flutter engine, sends
 * it the access token and group ids, asks the server for a Braintree token, reads the extras
 * written by newIntent and hands them to EditBookViewModel, whose LiveData drives the UI. Data is
 * refetched once per start in onResume, because onStop clears hasFetchedData. Results of launched
 * screens return through onActivityResult by request code, and onDestroy detaches and destroys the
 * engine.
 */
package com.bratevex.core.editbook.compose

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.BackHandler
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalClient
import com.braintreepayments.api.PayPalListener
import com.braintreepayments.api.PayPalVaultRequest
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.extension.bratevex.autoPrintRelativeDateText
import com.bratevex.core.flutter.FlutterAuthApi
import com.bratevex.core.flutter.FlutterSubHubApi
import com.bratevex.core.flutter.HostSubCreditExtensionApi
import com.bratevex.core.photosource.viewModel.AddMediaViewModel
import com.bratevex.core.subs.NewCheckoutViewModel
import com.bratevex.core.subs.PromptSendToPrintBottomSheet
import com.bratevex.core.subs.SubsCheckoutViewModel
import com.bratevex.core.utility.BreakfastDialogFragment
import com.bratevex.core.viewmodel.AddressViewModel
import com.bratevex.core.viewmodel.OrderViewModel
import com.bratevex.core.viewmodel.PaymentMethodViewModel
import com.bratevex.core.viewmodel.SendToPrintViewModel
import com.bratevex.models.enums.Environment
import com.bratevex.models.enums.SubscriptionBookCreditStatus
import com.bratevex.models.room.model.payment.PayPalBraintreeNonce
import com.bratevex.repositories.Resource
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.FeatureFlag
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.let
import io.flutter.FlutterInjector
import io.flutter.embedding.android.ExclusiveAppComponent
import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.engine.FlutterEngine
import io.flutter.embedding.engine.FlutterEngineCache
import io.flutter.embedding.engine.dart.DartExecutor
import kotlinx.coroutines.Job

/**
 * Implements PayPalListener so vaulting results come back to this activity, and
 * ExclusiveAppComponent so the Flutter engine can attach to it.
 */
class EditBookComposeActivity : BratevexActivity(), PayPalListener,
    ExclusiveAppComponent<Activity> {

    /**
     * Main screen state; most UI values come from its LiveData, and most actions here end in one
     * of its methods.
     */
    val viewModel: EditBookViewModel by viewModels()

    private val subsCheckoutViewModel: SubsCheckoutViewModel by viewModels()
    val checkoutViewModel: NewCheckoutViewModel by viewModels()
    private val addMediaViewModel: AddMediaViewModel by viewModels()
    val sendToPrintViewModel: SendToPrintViewModel by viewModels()
    val addressViewModel: AddressViewModel by viewModels()
    val paymentMethodViewModel: PaymentMethodViewModel by viewModels()

    /**
     * Assigned at the start of onCreate; onResume, onPause and onDestroy all read it, so no
     * lifecycle method may run before that assignment.
     */
    lateinit var flutterEngine: FlutterEngine
    private var flutterView: FlutterView? = null
    /**
     * Guards onResume so fetchEditBookData runs once per start; onStop resets it, so coming back
     * from the background fetches again.
     */
    var hasFetchedData = false

    /**
     * Set in onCreate from the extras, which default to -1, so after onCreate both ids are
     * non-null even when no extra was passed.
     */
    private var groupId: Long? = null
    private var parentGroupId: Long? = null

    /**
     * Read from Preferences in onCreate; interceptBackAction passes 0 when it is still null.
     */
    var personId: Long? = null
        private set
    /**
     * Taken from EXTRA_VOLUME_NUMBER, with 1 when the extra is missing.
     */
    private var volumeNumber = 1
    /**
     * Both stay null until the Braintree token request completes, so startAddPaypal does nothing
     * before then.
     */
    var paypalClient: PayPalClient? = null
    var braintreeClient: BraintreeClient? = null

    private val orderViewModel: OrderViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Flutter credits set up
        flutterEngine = FlutterEngine(this)
        // Starts the named Dart entry point, not the default main, so this engine runs only the
        // credit-extension modal code.
        flutterEngine.dartExecutor.executeDartEntrypoint(
            DartExecutor.DartEntrypoint(
                FlutterInjector.instance().flutterLoader().findAppBundlePath(),
                DART_ENTRY_POINT
            )
        )
        // Caches the engine under the entry point name; onDestroy removes the entry only if it
        // still holds this same instance.
        FlutterEngineCache.getInstance().put(DART_ENTRY_POINT, flutterEngine)
        // Works because this activity is an ExclusiveAppComponent; detachFlutterView undoes it.
        flutterEngine.activityControlSurface.attachToActivity(this, this.lifecycle)
        // Registers the handler that Dart calls when an extension finishes or its sheet should
        // close.
        HostSubCreditExtensionApi.setUp(
            flutterEngine.dartExecutor,
            HostCreditExtensionApiHandler()
        )
        // Maps the environment to the integer sent to Flutter: production and hotfix give 0,
        // staging 1, and every development variant or an unset value 2.
        val envInt: Long = when (Preferences.environment(this)) {
            Environment.PRODUCTION, Environment.HOTFIX -> 0
            Environment.STAGING -> 1
            Environment.DEVELOPMENT, Environment.DEV, Environment.DEV_LINUX, null -> 2
        }
        val token = Preferences.accessToken(this)
        // The token is sent only when one is stored; without it the Flutter side gets no token
        // from here.
        if (token != null) {
            Log.d("FlutterBaseActivity", "native token before flutter: $envInt")
            FlutterAuthApi(flutterEngine.dartExecutor).setAccessToken(
                token,
                envInt, SetTokenLogAction
            )
        }

        // Paypal set up
        orderViewModel.getBraintreeToken {
            // Posts the client creation to the main thread, whichever thread delivers the token.
            runOnUiThread {
                braintreeClient = BraintreeClient(
                    context = this,
                    authorization = it,
                    returnUrlScheme = "com.bratevex.editbook.braintree"
                )
                braintreeClient?.let { braintreeClient ->
                    paypalClient = PayPalClient(this, braintreeClient)
                    // Without this listener, tokenizePayPalAccount results would not reach
                    // onPayPalSuccess or onPayPalFailure.
                    paypalClient?.setListener(this)
                }
            }
        }

        val isSubtitlingEnabled = FeatureFlag.SUB_TITLING.isOn()
        // Missing extras fall back to -1 for both group ids, volume 1 and false for each flag; a
        // -1 group id makes onResume skip its fetch.
        val loadedGroupId = intent.getLongExtra("EXTRA_GROUP_ID", -1)
        val loadedParentGroupId = intent.getLongExtra("EXTRA_PARENT_GROUP_ID", -1)
        val loadedVolumeNumber = intent.getIntExtra("EXTRA_VOLUME_NUMBER", 1)
        val launchCameraRoll = intent.getBooleanExtra("LAUNCH_PHOTO_PICKER", false)
        val isGift = intent.getBooleanExtra("BOOK_IS_GIFT", false)
        val sendToPrint = intent.getBooleanExtra("SEND_TO_PRINT", false)

        groupId = loadedGroupId
        parentGroupId = loadedParentGroupId
        volumeNumber = loadedVolumeNumber
        personId = Preferences.person(this).longId

        val locale = Preferences.getLocale(this)

        // Passes the parent group id first, then the child group id.
        FlutterSubHubApi(flutterEngine.dartExecutor).setGroupId(
            loadedParentGroupId, loadedGroupId, false, 0, false, SetupLogAction
        )

        // onComplete receives sendToPrint, so a book opened with SEND_TO_PRINT can continue into
        // printing after the first load.
        viewModel.initializeGroup(
            loadedGroupId,
            loadedParentGroupId,
            loadedVolumeNumber,
            locale,
            isGift,
            onComplete = FetchEditBookDataAction(loadedGroupId, this, sendToPrint, loadedParentGroupId)
        )

        setContent {
            val moments by viewModel.momentsForVolume.observeAsState(initial = emptyList())
            val isLocked by viewModel.isLocked.observeAsState(false)
            var pageScale by remember { mutableStateOf(0.7586207f) }
            // Opens the photo picker sheet on first composition when the intent asked for it.
            var showPhotoPickerSheet by remember { mutableStateOf(launchCameraRoll) }
            val showSendToPrint by viewModel.showSendToPrint.observeAsState(false)
            val bottomSheetContent by viewModel.bottomSheetContent.observeAsState(false)
            val showSingleOrderCheckout by viewModel.showSingleOrderCheckout.observeAsState(false)
            val selecting by viewModel.selecting.observeAsState(initial = false)
            val configuration = LocalConfiguration.current
            // Two columns of screen width minus 48dp; a 360dp wide screen gives 180dp - 48dp =
            // 132dp per item.
            val mediaSize = configuration.screenWidthDp.dp / 2 - (16.dp * 3)
            var dragEntered by remember { mutableStateOf(false) }
            val loading by viewModel.loading.observeAsState()
            val coroutineScope = rememberCoroutineScope()
            // The remembered values below hold the drag state for the grid: the item being
            // dragged, its offset and the last move indices.
            var autoScrollForItem by remember { mutableStateOf<Job?>(null) }
            val lazyGridState = rememberLazyGridState()
            var initialOffset by remember { mutableStateOf(IntOffset(0, 0)) }
            var gridItemOffset by remember { mutableStateOf(IntOffset(0, 0)) }
            var draggingEnabledAndStarted: LazyGridItemInfo? by remember { mutableStateOf(null) }
            var lastFromIndex by remember { mutableStateOf<Int?>(null) }
            var lastToIndex by remember { mutableStateOf<Int?>(null) }
            val selectedMoments by viewModel.selectedMoments.observeAsState(arrayListOf())
            val daysUntilPrintExpires by viewModel.daysUntilExpiry.observeAsState()
            val autoShipDate by viewModel.autoShipDate.observeAsState()
            val creditExtendable by viewModel.isCreditExtendable.observeAsState(false)

            // Distance the dragged item reaches past the visible grid edge in its drag direction, or 0
            fun checkForOverScroll(): Int {
                val draggingItem = draggingEnabledAndStarted
                return if (draggingItem != null) {
                    // Edges are item position plus drag offset. Dragging down returns how far the
                    // bottom edge passes viewportEnd, dragging up a negative amount past
                    // viewportStart; an item at 900 with height 200 dragged +100 against
                    // viewportEnd 1100 gives 1200 - 1100 = 100.
                    val startOffset =
                        draggingItem.offset.y + gridItemOffset.y
                    val endOffset = draggingItem.offset.y + draggingItem.size.height * 1 +
                            gridItemOffset.y
                    val viewportStart = lazyGridState.layoutInfo.viewportStartOffset
                    val viewportEnd = lazyGridState.layoutInfo.viewportEndOffset
                    (if (gridItemOffset.y > 0) {
                        (endOffset - viewportEnd).takeIf { it > 0 }
                    } else if (gridItemOffset.y < 0) {
                        (startOffset - viewportStart).takeIf { it < 0 }
                    } else {
                        // A zero drag offset means no direction, so no overscroll is reported.
                        null
                    }) ?: 0

                } else {
                    // Nothing is being dragged, so there is nothing to scroll toward.
                    0
                }
            }

            // With enabled set to false this handler does not intercept back presses.
            BackHandler(
                enabled = false,
                onBack = BackInterceptAction(this)
            )

            // skipHalfExpanded leaves only hidden and expanded, and every proposed state change
            // passes through BottomSheetStateChange first.
            val modalState = rememberModalBottomSheetState(
                initialValue = ModalBottomSheetValue.Hidden,
                confirmValueChange = BottomSheetStateChange(this),
                skipHalfExpanded = true
            )

            // Keyed on the sheet content, so each change cancels the running effect and starts
            // bottomSheetEffect again with the new content.
            LaunchedEffect(bottomSheetContent) {
                bottomSheetEffect(
                    bottomSheetContent = bottomSheetContent,
                    sheetState = modalState,
                    context = this@EditBookComposeActivity
                )
            }

            val shape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp)
            ModalBottomSheetLayout(
                sheetContent = {
                    bottomSheetContentView(
                        context = this@EditBookComposeActivity,
                        bottomSheetContent = bottomSheetContent,
                        autoShipDate = autoShipDate,
                        groupId = loadedGroupId
                    )
                },
                sheetState = modalState,
                sheetShape = shape,
            ) {
                // Every screen value is passed in here; the content reads them and does not own
                // them.
                editBookContent(
                    context = this@EditBookComposeActivity,
                    configuration = configuration,
                    autoShipDate = autoShipDate,
                    selecting = selecting,
                    dragEntered = dragEntered,
                    groupId = loadedGroupId,
                    parentGroupId = loadedParentGroupId,
                    daysUntilPrintExpires = daysUntilPrintExpires,
                    creditExtendable = creditExtendable,
                    mediaSize = mediaSize,
                    lazyGridState = lazyGridState,
                    initialOffset = initialOffset,
                    moments = moments,
                    lastFromIndex = lastFromIndex,
                    draggingEnabledAndStarted = draggingEnabledAndStarted,
                    gridItemOffset = gridItemOffset,
                    lastToIndex = lastToIndex,
                    autoScrollForItem = autoScrollForItem,
                    coroutineScope = coroutineScope,
                    isSubtitlingEnabled = isSubtitlingEnabled,
                    isLocked = isLocked,
                    pageScale = pageScale,
                    selectedMoments = selectedMoments,
                    showPhotoPickerSheet = showPhotoPickerSheet,
                    loading = loading,
                    showSendToPrint = showSendToPrint,
                    showSingleOrderCheckout = showSingleOrderCheckout
                )
            }
        }
    }

    /**
     * With canPrint false, no validation runs and only the minimum-pages dialog is shown.
     * Otherwise a validation error becomes a toast, a book that is not going through send-to-print
     * opens single checkout, and the rest request a send-to-print preview whose result
     * SendToPrintChoice handles.
     */
    fun onCtaClick(groupId: Long, parentGroupId: Long, personId: Long, canPrint: Boolean = true) {
        if (canPrint) {
            viewModel.onSubOrderClickPostValidate(
                subsCheckoutViewModel = subsCheckoutViewModel,
                activity = this,
                personId = personId
            ) { showSendToPrint, errorText ->
                if (errorText != null) {
                    Toast.makeText(this, errorText, Toast.LENGTH_SHORT)
                        .show()
                } else {
                    if (!showSendToPrint) {
                        singleOrderableCheckout()
                    } else {
                        sendToPrintViewModel.previewSendToPrint(
                            personId = personId,
                            subscription = viewModel.subscription,
                            groupId = groupId,
                            parentGroupId = parentGroupId,
                            locale = Preferences.getLocale(this),
                            subBook = viewModel.subBook,
                            couponCode = null,
                            onError = PrintErrorToast(this),
                            onSuccess = SendToPrintChoice(this),
                            orderId = null
                        )
                    }
                }
            }
        } else {
            BreakfastDialogFragment().apply {
                setTitle("Add photos to print")
                // The page count comes from viewModel.pageMin at the moment the dialog is built.
                setMessage("This book requires at least ${viewModel.pageMin} pages to print. Add more photos to complete this book and send it to print.")
                setPositiveButton("Got it", DismissDialog(this))
            }.show(supportFragmentManager, "disabled book")

        }
    }

    /**
     * Takes subscription, book id and parent group together through the project's three-argument
     * let, then prepares single checkout from the subscription's stored address and payment
     * method.
     */
    private fun singleOrderableCheckout() {
        Triple(viewModel.subscription, viewModel.subBook?.bookId, viewModel.parentGroup)
            .let { _subscription, bookId, parentGroup ->
                checkoutViewModel.initializeSingleCheckout(
                    bookId = bookId,
                    group = parentGroup,
                    childGroupId = viewModel.groupId,
                    orderId = _subscription.id,
                    address = viewModel.subscription?.shippingAddress,
                    paymentMethod = viewModel.subscription?.paymentMethod,
                    locale = Preferences.getLocale(this),
                    onError = SingleOrderableCheckoutMessageHandler(this)
                )
                // Raising this flag is what shows the checkout, since setContent observes
                // showSingleOrderCheckout.
                viewModel.setShowSingleOrderCheckout(true)
            }
    }

    /**
     * Hit test for a point against a grid item, both edges included. An item at (0, 400) sized
     * 300x300 matches y from 400 to 700, so y 700.9 still matches after toInt truncates it to 700.
     */
    internal fun gridItemOverlaps(
        position: Offset,
        info: LazyGridItemInfo,
        includeEdges: Boolean = false
    ): Boolean {
        val yAxisMatch = info.offset.y <= position.y.toInt()
                && position.y.toInt() <= info.offset.y + info.size.height * 1
        val xAxisMatch = info.offset.x <= position.x.toInt() &&
                position.x.toInt() <= (info.offset.x + info.size.width)
        if (yAxisMatch) {
            Log.d("DRAG", "y bounds match item: ${info.index}")
            if (xAxisMatch) {
                Log.d("DRAG", "x bounds match item: ${info.index}")
                return true
            }
        }
        return false


    }

    /**
     * Clearing the flag here makes the next onResume fetch the book again.
     */
    override fun onStop() {
        super.onStop()
        hasFetchedData = false
    }

    /**
     * Fetches only for a real group id; the -1 default fails the > 0 test. The Flutter lifecycle
     * is then told the app resumed.
     */
    override fun onResume() {
        super.onResume()
        (groupId to parentGroupId).let { loadedGroupId, parentGroupId ->
            if (loadedGroupId > 0 && !hasFetchedData) {
                hasFetchedData = true
                viewModel.fetchEditBookData(
                    onComplete = ImagesLoadFailureToast(this)
                )
            }
        }
        flutterEngine.lifecycleChannel.appIsResumed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request codes are matched by number; each branch chooses whether it looks at resultCode.
        when (requestCode) {
            // Cover update
            1 -> {
                // A successful cover change reloads the book so the new cover appears; any other
                // result shows a failure toast.
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.fetchEditBookData(onComplete = CoverUpdatedReloadNoOp)
                } else {
                    Toast.makeText(
                        this,
                        this.app.str((com.bratevex.core.R.string.failed_to_update_cover)),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }

            // Source settings: 5 closes the book, 6 reloads it
            2 -> {
                if (resultCode == 5) {
                    this.finish()
                } else if (resultCode == 6) {
                    viewModel.fetchEditBookData(onComplete = SourceSettingsReloadNoOp,)
                }
            }

            // The result code is passed on, and the view model decides what a cancelled or failed
            // add means.
            3 -> {
                viewModel.resultAddPhotos(
                    activity = this,
                    addMediaViewModel = addMediaViewModel,
                    resultCode = resultCode, data = data
                )
            }
            // Handed over with any result code, like the add-photos branch.
            4 -> {
                viewModel.resultReincludePhotos(
                    resultCode = resultCode,
                    data = data,
                )
            }
            // Only a successful book choice is handled; a cancel does nothing.
            5 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.resultChooseBook(
                        activity = this,
                        addMediaViewModel = addMediaViewModel,
                        data = data
                    )
                }
            }

            // Collage results are handled only on success.
            6 -> {
                if (resultCode == Activity.RESULT_OK) {
                    viewModel.resultPickCollage(
                        activity = this, addMediaViewModel, data = data,
                    )
                }
            }

            // Subtitle text page results go to the view model with any result code.
            7 -> viewModel.onRequestSubTextPage(
                activity = this,
                data = data
            )
        }
    }

    /**
     * Outcome arrives later in onPayPalSuccess or onPayPalFailure, not as a return value.
     */
    fun startAddPaypal() {
        val paypalRequest = PayPalVaultRequest()
        paypalRequest.billingAgreementDescription =
            app.str("By choosing paypal you agree to pay your pal Bratevex")
        paypalClient?.tokenizePayPalAccount(this, paypalRequest)
    }

    /**
     * Runs function at once unless the book has a redeemable credit and at least pageMin moments;
     * with pageMin 20, 24 moments show the send-to-print prompt and function waits for its
     * dismissal, while 10 moments run it directly. If subBook or either group id is null it
     * returns without running function.
     */
    internal fun interceptBackAction(function: () -> Unit) {
        val subBook = viewModel.subBook ?: return
        val groupId = this.groupId ?: return
        val parentGroupId = this.parentGroupId ?: return
        if (subBook.creditStatus == SubscriptionBookCreditStatus.REDEEMABLE) {
            val size = viewModel.momentsForVolume.value?.size ?: 0
            if (size >= viewModel.pageMin) {
                // The message appears only when the book has an auto-print date and auto-ship is
                // enabled; otherwise it is null.
                val autoPrintMessage =
                    viewModel.subBook?.autoPrintRelativeDateText()?.let { printDate ->
                        if (viewModel.subscriptionInfo?.autoSettings?.autoShipEnabled == true) {
                            "We'll send your filled book to print $printDate if you choose send it later"
                        } else {
                            null
                        }
                    }
                // Holds the same book and ids, so sending from the prompt follows the same path as
                // the print button.
                val dialog = PromptSendToPrintBottomSheet(
                    subBookList = listOf(subBook),
                    autoPrintMessage = autoPrintMessage,
                    sendToPrint = {
                        onCtaClick(
                            groupId = groupId,
                            parentGroupId = parentGroupId,
                            personId = personId ?: 0
                        )
                    },
                    dismissCallback = InterceptBackCompleteCallback(function)

                )
                dialog.show(supportFragmentManager, "sendToPrint")
                return
            }
        }
        function()
    }

    /**
     * Dart calls these methods through the channel set up in onCreate; both clear the bottom sheet
     * type, and a finished extension also reloads the book.
     */
    inner class HostCreditExtensionApiHandler : HostSubCreditExtensionApi {
        override fun finishedExtension() {
            viewModel.fetchEditBookData(onComplete = FinishedExtensionCallback)
            viewModel.setBottomSheetType(null)
        }

        override fun closeBottomSheet() {
            viewModel.setBottomSheetType(null)
        }
    }

    companion object {
        /**
         * Names both the Dart function to run and the engine's cache key.
         */
        private const val DART_ENTRY_POINT = "mainCreditExtensionModal"
        /**
         * Extra keys must match those read in onCreate, or the activity falls back to its
         * defaults.
         */
        fun newIntent(
            context: Context,
            groupId: Long,
            parentGroupId: Long,
            volumeNumber: Int,
            groupHasContributors: Boolean = false,
            launchPhotoPicker: Boolean = false,
            bookIsGift: Boolean = false,
            sendToPrint: Boolean = false,
        ) = Intent(context, EditBookComposeActivity::class.java).apply {
            putExtra("EXTRA_GROUP_ID", groupId)
            putExtra("EXTRA_PARENT_GROUP_ID", parentGroupId)
            putExtra("EXTRA_VOLUME_NUMBER", volumeNumber)
            putExtra("GROUP_HAS_CONTRIBUTORS", groupHasContributors)
            putExtra("LAUNCH_PHOTO_PICKER", launchPhotoPicker)
            putExtra("BOOK_IS_GIFT", bookIsGift)
            putExtra("SEND_TO_PRINT", sendToPrint)
        }
    }

    /**
     * Detaches the activity first, then reports the detached lifecycle state to Dart, then
     * releases the view.
     */
    private fun detachFlutterView() {
        flutterEngine.activityControlSurface.detachFromActivity()
        flutterEngine.lifecycleChannel.appIsDetached()
        flutterView?.detachFromFlutterEngine()
    }

    /**
     * The identity check keeps a cache entry that another instance stored under the same key; the
     * engine is destroyed last, after everything using it is detached.
     */
    override fun onDestroy() {
        super.onDestroy()
        detachFlutterView()
        if (FlutterEngineCache.getInstance().get(DART_ENTRY_POINT) === flutterEngine) {
            FlutterEngineCache.getInstance().remove(DART_ENTRY_POINT)
        }
        flutterEngine.destroy()
    }

    /**
     * Called when another component takes exclusive control of the engine; only the attachment is
     * dropped and the engine is kept.
     */
    override fun detachFromFlutterEngine() {
        this.detachFlutterView()
    }

    override fun getAppComponent(): Activity {
        return this
    }

    /**
     * Keeps Flutter's lifecycle in step with the activity, matching appIsResumed in onResume.
     */
    override fun onPause() {
        super.onPause()
        flutterEngine.lifecycleChannel.appIsPaused()
    }

    /**
     * Sends the nonce to the server and observes the result for this activity's lifecycle; an
     * error shows a generic toast, and otherwise any returned payment method is selected in
     * checkout.
     */
    override fun onPayPalSuccess(payPalAccountNonce: PayPalAccountNonce) {
        orderViewModel.addPayPal(PayPalBraintreeNonce(payPalAccountNonce.string)).observe(this) {
            if (it.status == Resource.Status.ERROR) {
                Toast.makeText(
                    this,
                    app.str(com.bratevex.core.R.string.checkout_generic_error),
                    Toast.LENGTH_SHORT
                )
                    .show()
            } else {
                it.data?.let { checkoutViewModel.onPaymentMethodSelect(it) }
            }
        }
    }

    /**
     * Failures are only logged; no message is shown to the user.
     */
    override fun onPayPalFailure(error: Exception) {
        ExceptionUtils.logException(error)
    }
}
