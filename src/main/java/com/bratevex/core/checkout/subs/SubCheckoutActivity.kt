/*
 * Runs a two-step subscription checkout: step 1 chooses frequency, start month and cover type, and
 * step 2 chooses shipping address and payment and then places the order. onCreate reads the intent
 * extras and loads hard- and soft-cover prices, which it feeds into the cover sequence request. It
 * also preselects the first saved address and payment method, then sets the Compose content at
 * step 1, or at step 2 when a group id was passed. The composables read the activity's view models
 * directly, and a single remembered step value decides which step is shown. The bottom button
 * advances that value from 1 to 2 and then starts checkout. PayPal can be added only after the
 * Braintree token arrives and the clients are built; a successful vault adds the method, selects
 * it and redraws the content at step 2.
 */
package com.bratevex.core.checkout.subs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalClient
import com.braintreepayments.api.PayPalListener
import com.braintreepayments.api.PayPalVaultRequest
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.gray100
import com.bratevex.composestyles.theme.gray_30
import com.bratevex.composestyles.theme.kiwi
import com.bratevex.composestyles.theme.plum
import com.bratevex.composestyles.theme.warn
import com.bratevex.core.R
import com.bratevex.core.checkout.MonthYearPricingData
import com.bratevex.core.checkout.ProductsViewModel
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.subs.NewCheckoutViewModel
import com.bratevex.core.subs.SubOptionsViewModel
import com.bratevex.core.subs.SubsViewModel
import com.bratevex.core.utility.SkuUtil
import com.bratevex.core.viewmodel.AddressViewModel
import com.bratevex.core.viewmodel.GroupViewModel
import com.bratevex.core.viewmodel.OrderViewModel
import com.bratevex.core.viewmodel.PaymentMethodViewModel
import com.bratevex.models.enums.BookSize
import com.bratevex.models.enums.CoverType
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.payment.PayPalBraintreeNonce
import com.bratevex.repositories.Resource
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.Preferences
import com.bratevex.utils.extension.priceString
import dagger.hilt.android.AndroidEntryPoint
import unnamed.HorizontalSpacer
import unnamed.PrimaryButton

/**
 * Hilt entry point that also implements PayPalListener, so results from the PayPal client
 * registered in onCreate come back to onPayPalSuccess and onPayPalFailure below.
 */
@AndroidEntryPoint
class SubCheckoutActivity : Hilt_SubCheckoutActivity(), PayPalListener {

    /**
     * Used only by getPrices to fetch monthly and yearly pricing for the hard and soft SKUs.
     */
    private val productsViewModel: ProductsViewModel by viewModels()
    /**
     * Holds the step-1 selection model (frequency, cover, start month, expanded section, frequency
     * infos) that CheckoutActivityView observes; also receives the gift properties for gift
     * groups.
     */
    internal val subOptionsViewModel: SubOptionsViewModel by viewModels()

    /**
     * Asked in onCreate for the cover sequence of colorId, with a callback that carries both price
     * sets.
     */
    internal val subsViewModel: SubsViewModel by viewModels()
    /**
     * Holds the step-2 state (cart id, selected address and method, expanded section, order
     * summary, canCheckout) and runs initializeCheckout and checkout from the bottom button.
     */
    internal val newCheckoutViewModel: NewCheckoutViewModel by viewModels()
    /**
     * Supplies the saved addresses; onCreate preselects the first one, and the address section of
     * step 2 receives this view model.
     */
    private val addressViewModel: AddressViewModel by viewModels()

    /**
     * Provides the Braintree token, the saved payment methods and the call that stores a new
     * PayPal account.
     */
    private val orderViewModel: OrderViewModel by viewModels()

    /**
     * Set only on the group-id path of onCreate, from getGroupSkinny; it stays null when no group
     * extra was passed. A plain field, so Compose does not recompose when it changes; its giftId
     * hides the payment section and it is handed to initializeCheckout.
     */
    var group: Group? = null

    internal val groupViewModel: GroupViewModel by viewModels()

    /**
     * Handed to PaymentMethodSelectionView for step 2.
     */
    private val paymentMethodViewModel: PaymentMethodViewModel by viewModels()

    /**
     * Null until the Braintree token callback builds it; until then startAddPaypal's safe call
     * does nothing.
     */
    var paypalClient: PayPalClient? = null

    var braintreeClient: BraintreeClient? = null

    /**
     * Comes from EXTRA_COLOR_ID and is -1 when the extra is missing; readable outside the class
     * but written only in onCreate. It is sent as a Long to the cover sequence request and as an
     * Int to initializeCheckout.
     */
    var colorId: Int = -1
        private set

    /**
     * The order matters: the PayPal setup is started first because it waits on a network token,
     * price and option loading follow, and setContent comes last, possibly delayed by the group
     * and gift lookups.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The token arrives in a callback, and the Braintree and PayPal clients are built inside
        // runOnUiThread so their construction and listener registration happen on the main thread.
        orderViewModel.getBraintreeToken { token ->
            runOnUiThread {
                braintreeClient = BraintreeClient(
                    this,
                    token,
                    "com.bratevex.sub.braintree",
                )
                // The PayPal client is created only once a Braintree client exists and is
                // registered with this activity as its listener, so vault results reach
                // onPayPalSuccess.
                braintreeClient?.let {
                    paypalClient = PayPalClient(this, it)
                    paypalClient?.setListener(this@SubCheckoutActivity)
                }
            }
        }

        // The `as?` casts yield null when an extra is missing or has another type. A null size
        // falls back to SIZE_5X7 for pricing, but the raw nullable value is what
        // setModelProperties receives.
        val extraBookSize = intent.getSerializableExtra(EXTRA_SUB_BOOK_SIZE) as? BookSize
        val extraCoverType = intent.getSerializableExtra(EXTRA_COVER_TYPE) as? CoverType
        // Holds whichever cover type the intent carried, or HARD when none was given; this value
        // seeds both the options model and the price callback.
        val hardCover = extraCoverType ?: CoverType.HARD
        val extraColorId = intent.getIntExtra(EXTRA_COLOR_ID, -1)
        colorId = extraColorId
        // The -1L default when no group id was passed later selects the step-1 start.
        val extraGroup = intent.getLongExtra(EXTRA_GROUP, -1L)
        val bookSize = extraBookSize ?: BookSize.SIZE_5X7

        // Locale for formatting the prices handed to FrequencyPricesCallback; a second read
        // further down feeds the checkout view model.
        val locale = Preferences.getLocale(this)

        // Runs only after both hard and soft pricing have returned. The cover sequence for the
        // colour then runs with a callback holding both price sets and the chosen cover.
        getPrices(bookSize) { hardPrices, softPrices ->
            subsViewModel.getBookCoverSequence(
                colorId.toLong(),
                FrequencyPricesCallback(this, locale, hardPrices, softPrices, hardCover),
            )
        }

        // Starts every checkout on the annual option (monthly = false) with the requested size and
        // cover.
        subOptionsViewModel.setModelProperties(
            monthly = false,
            bookSize = extraBookSize,
            coverType = hardCover,
        )

        // Preselects the first saved address; a null or empty list leaves the address unselected.
        addressViewModel.getAllAsync(true) { addresses ->
            addresses?.firstOrNull()?.let {
                newCheckoutViewModel.onAddressSelect(it)
            }
        }

        val newLocale = Preferences.getLocale(this)

        newCheckoutViewModel.setLocale(newLocale)

        // LiveData of payment methods; the observer selects the first one once a non-empty list is
        // processed, and an empty or null list selects nothing.
        val paymentMethods =
            orderViewModel.getPaymentMethods(true, true)

        paymentMethods.observe(this) { resource ->
            resource.process { methods ->
                methods?.let {
                    if (it.isNotEmpty()) {
                        newCheckoutViewModel.onPaymentMethodSelect(
                            it[0],
                        )
                    }
                }
            }
        }

        // Without a group the flow starts at the options step. With a group it skips to step 2,
        // and for a gift group the content is set only after setGiftProperties calls back.
        if (extraGroup == -1L) {
            setContent {
                CheckoutActivityView(subOptionsViewModel, initialStep = 1)
            }
        } else {
            groupViewModel.getGroupSkinny(extraGroup) {
                group = it

                // The elvis branch handles groups without a gift id by showing step 2 immediately.
                group?.giftId?.let {
                    subOptionsViewModel.setGiftProperties(it.toInt()) {
                        setContent {
                            CheckoutActivityView(subOptionsViewModel, initialStep = 2)
                        }
                    }
                } ?: setContent {
                    CheckoutActivityView(subOptionsViewModel, initialStep = 2)
                }
            }
        }
    }

    /**
     * Resolves the monthly and yearly SKUs for both covers of the given size, then fetches pricing
     * in two chained requests. onComplete fires once, with hard prices first and soft prices
     * second, and only if both callbacks return.
     */
    private fun getPrices(
        bookSize: BookSize,
        onComplete: (hardCoverPrices: MonthYearPricingData, softCoverPrices: MonthYearPricingData) -> Unit,
    ) {
        val monthlyHardKey = SkuUtil.getMonthlySkuForSizeCover(bookSize, CoverType.HARD)
        val yearlyHardKey = SkuUtil.getYearlySkuForSizeCover(bookSize, CoverType.HARD)

        val monthlySoftKey = SkuUtil.getMonthlySkuForSizeCover(bookSize, CoverType.SOFT)
        val yearlySoftKey = SkuUtil.getYearlySkuForSizeCover(bookSize, CoverType.SOFT)

        // Nesting makes the soft request start only after the hard one returns, so both results
        // are available together in the inner callback.
        productsViewModel.getMonthYearPricing(monthlyHardKey.sku, yearlyHardKey.sku) { hardPrices ->
            productsViewModel.getMonthYearPricing(
                monthlySoftKey.sku,
                yearlySoftKey.sku,
            ) {
                onComplete(hardPrices, it)
            }
        }
    }

    /**
     * Root screen: the step content fills the space above the bottom total bar, and a progress
     * overlay covers both while checkout runs.
     */
    @Composable
    fun CheckoutActivityView(
        viewModel: SubOptionsViewModel,
        initialStep: Int,
    ) {
        val context = LocalContext.current

        // Current step (1 = options, 2 = checkout), shared by ContentSwap and TotalSection; the
        // only write here is the bottom button moving it from 1 to 2.
        val section = remember { mutableStateOf(initialStep) }

        // The fallback model (annual, 5x7, hard) is shown until the LiveData has a value, so the
        // UI never reads a null model.
        val subOptionsModel =
            viewModel.currentSubOptionsModel.observeAsState(
                SubOptionsViewModel.SubOptionsModel(
                    isMonthly = false,
                    bookSize = BookSize.SIZE_5X7,
                    coverType = CoverType.HARD,
                ),
            )

        // Drives the overlay's AnimatedVisibility; TotalSection sets its target to true before
        // checkout and passes it to OrderResultHandler.
        val loading = remember { MutableTransitionState(false) }

        BreakfastTheme {
            Box(
                modifier = Modifier.background(BreakfastTheme.colors.gray100),
            ) {
                Column {
                    // weight(1f) gives the step content all height left over after TotalSection,
                    // keeping the total bar at the bottom.
                    Box(modifier = Modifier.weight(1f)) {
                        ContentSwap(
                            currentStep = section,
                            checkoutViewModel = newCheckoutViewModel,
                            subOptionsModel = subOptionsModel.value,
                            onFrequencyClick = { monthly ->
                                viewModel.onFrequencyClick(monthly)
                            },
                            onCoverTypeClick = { updatedCover ->
                                viewModel.onCoverTypeClick(updatedCover)
                            },
                            onStartMonthSelect = { selectedMonth ->
                                viewModel.onStartMonthSelect(selectedMonth)
                            },
                            onExpandClick = { section ->
                                viewModel.onExpandClick(section)
                            },
                        )
                    }

                    TotalSection(
                        currentStep = section,
                        loading = loading,
                        subOptionModel = subOptionsModel.value,
                        checkoutViewModel = newCheckoutViewModel,
                    )
                }

                // Declared after the Column inside the same Box, so the spinner draws on top of
                // the content and the total bar.
                AnimatedVisibility(
                    visibleState = loading,
                    modifier = Modifier.fillMaxSize(),
                ) {
                    Box(modifier = Modifier.fillMaxSize()) {
                        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
                    }
                }
            }
        }
    }

    @Composable
    fun ContentSwap(
        modifier: Modifier = Modifier,
        currentStep: MutableState<Int>,
        checkoutViewModel: NewCheckoutViewModel,
        subOptionsModel: SubOptionsViewModel.SubOptionsModel,
        onFrequencyClick: (Boolean) -> Unit,
        onCoverTypeClick: (CoverType) -> Unit,
        onStartMonthSelect: (Int) -> Unit,
        onExpandClick: (SubOptionsViewModel.SubOptionSection) -> Unit,
    ) {
        // Both steps sit in one Box with their own AnimatedVisibility, so during a change the
        // outgoing and incoming steps can overlap briefly; a step value other than 1 or 2 shows
        // neither.
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            AnimatedVisibility(visible = currentStep.value == 1) {
                SubOptionsView(
                    subOptionsModel = subOptionsModel,
                    onFrequencyClick = onFrequencyClick,
                    onCoverTypeClick = onCoverTypeClick,
                    onStartMonthSelect = onStartMonthSelect,
                    onExpandClick = onExpandClick,
                )
            }

            AnimatedVisibility(visible = currentStep.value == 2) {
                CheckoutStepView(checkoutViewModel = checkoutViewModel)
            }
        }
    }

    /**
     * Three stacked collapsible sections: subscription type, start month and book options. The one
     * matching selectedSection is expanded, and each header tap reports its own section to
     * onExpandClick.
     */
    @Composable
    fun SubOptionsView(
        modifier: Modifier = Modifier,
        subOptionsModel: SubOptionsViewModel.SubOptionsModel,
        onFrequencyClick: (Boolean) -> Unit,
        onCoverTypeClick: (CoverType) -> Unit,
        onStartMonthSelect: (Int) -> Unit,
        onExpandClick: (SubOptionsViewModel.SubOptionSection) -> Unit,
    ) {
        Box(
            modifier = modifier
                .background(BreakfastTheme.colors.gray100)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
            contentAlignment = Alignment.TopStart,
        ) {
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The summary line uses the hard-cover frequency info for the chosen frequency,
                // whichever cover type is selected.
                val frequencyInformation =
                    if (subOptionsModel.isMonthly) {
                        subOptionsModel.monthlyHardFrequencyInfo
                    } else {
                        subOptionsModel.annualHardFrequencyInfo
                    }
                // Empty until the frequency info has been loaded into the model.
                val frequencyTitle = frequencyInformation?.title ?: ""

                // app.str returns a nullable string here; the `!!` at the call site throws if a
                // lookup returns null.
                val subTypeText = app.str(R.string.subs_checkout_type_of_subscription)

                CollapsibleBox(
                    modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 0.dp),
                    labelText = subTypeText!!,
                    labelContent = {
                        AnnualSubscriptionPickerView(
                            subOptionsModel,
                            onFrequencyClick = onFrequencyClick,
                        )
                    },
                    contentModifier = Modifier,
                    expandedContent = {
                        Text(
                            text = frequencyTitle,
                            style =
                                BreakfastTheme.typography.circular.body1Medium.copy(
                                    BreakfastTheme.colors.body,
                                ),
                        )
                    },
                    expanded = subOptionsModel.selectedSection == SubOptionsViewModel.SubOptionSection.TYPE_OF_SUBSCRIPTION,
                    onExpandClick = { onExpandClick(SubOptionsViewModel.SubOptionSection.TYPE_OF_SUBSCRIPTION) },
                    shape = RoundedCornerShape(16.dp, 16.dp, 0.dp, 0.dp),
                )

                // The list index is the value stored as startMonth, so index 0 is the first listed
                // month.
                val items = subOptionsViewModel.getStartMonthStrings()
                val startHeader = app.str(R.string.subs_checkout_start_month_header)

                // Shifted up 1dp so it overlaps the bottom edge of the box above; the third box
                // shifts 2dp. Together with top-rounded, square and bottom-rounded shapes, the
                // three read as one card.
                CollapsibleBox(
                    modifier = Modifier.padding(16.dp, 0.dp, 16.dp, 0.dp).offset(y = (-1).dp),
                    labelText = startHeader!!,
                    onExpandClick = { onExpandClick(SubOptionsViewModel.SubOptionSection.START_MONTH) },
                    labelContent = {
                        // One row per start month; picking a month collapses the section again
                        Column {
                            // The entry whose index equals startMonth is bold; for example,
                            // startMonth = 2 bolds the third month listed.
                            items.forEachIndexed { index, month ->
                                Text(
                                    text = month,
                                    style =
                                        if (index == subOptionsModel.startMonth) {
                                            BreakfastTheme.typography.circular.headline1Bold
                                        } else {
                                            BreakfastTheme.typography.circular.body1Medium
                                        },
                                    color = BreakfastTheme.colors.title,
                                    modifier =
                                        Modifier
                                            .fillMaxWidth()
                                            .clickable {
                                                onStartMonthSelect(index)
                                                onExpandClick(SubOptionsViewModel.SubOptionSection.START_MONTH)
                                            }.padding(vertical = 8.dp),
                                )
                            }
                        }
                    },
                    contentModifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp),
                    expandedContent = {
                        Text(
                            text = items.getOrNull(subOptionsModel.startMonth) ?: "",
                            style = BreakfastTheme.typography.circular.body1Medium.copy(BreakfastTheme.colors.body),
                        )
                    },
                    expanded = subOptionsModel.selectedSection == SubOptionsViewModel.SubOptionSection.START_MONTH,
                    shape = RoundedCornerShape(0.dp, 0.dp, 0.dp, 0.dp),
                    showDivider = true,
                )

                val bookOptionsText = app.str(R.string.subs_checkout_book_option_header)

                // The expanded state shows the instructions built from the current model and this
                // activity as context; the collapsed state shows the cover picker.
                CollapsibleBox(
                    modifier = Modifier.padding(16.dp, 0.dp, 16.dp, 16.dp).offset(y = (-2).dp),
                    labelText = bookOptionsText!!,
                    labelContent = { BookOptionsView(subOptionsModel, onCoverTypeClick) },
                    contentModifier = Modifier,
                    expanded = subOptionsModel.selectedSection == SubOptionsViewModel.SubOptionSection.COVER_TYPE,
                    expandedContent = {
                        Column(modifier = Modifier.padding(16.dp)) {
                            SubOptionsInstructions(subOptionsModel, this@SubCheckoutActivity)
                        }
                    },
                    shape = RoundedCornerShape(0.dp, 0.dp, 16.dp, 16.dp),
                    onExpandClick = { onExpandClick(SubOptionsViewModel.SubOptionSection.COVER_TYPE) },
                    showDivider = true,
                )
            }
        }
    }

    /**
     * Step 2: address selection, payment selection unless the group is a gift, and the order
     * summary with coupon actions.
     */
    @Composable
    fun CheckoutStepView(
        modifier: Modifier = Modifier,
        checkoutViewModel: NewCheckoutViewModel,
    ) {
        val context = LocalContext.current

        // Each of these is observed from NewCheckoutViewModel, so a selection made elsewhere, such
        // as the preselection in onCreate or a new PayPal method, redraws this step.
        val cartId by checkoutViewModel.cartId.observeAsState()
        val selectedAddress by checkoutViewModel.selectedAddress.observeAsState()
        val selectedMethod by checkoutViewModel.selectedMethod.observeAsState()
        val selectedSection by checkoutViewModel.selectedSection.observeAsState(null)

        // Runs once when step 2 first enters composition and re-sends the address and method held
        // at that moment back through the view model's select handlers.
        LaunchedEffect(Unit) {
            selectedAddress?.let { checkoutViewModel.onAddressSelect(it) }
            selectedMethod?.let { checkoutViewModel.onPaymentMethodSelect(it) }
        }

        Box(
            modifier = modifier
                .background(BreakfastTheme.colors.gray100)
                .fillMaxSize()
                .verticalScroll(rememberScrollState()),
        ) {
            Column {
                // Seeded from the section already selected when this step first composes; the
                // effect below keeps both flags in line afterwards.
                val addressExpanded =
                    remember {
                        mutableStateOf(selectedSection == NewCheckoutViewModel.CheckoutSection.SHIPPING_ADDRESS)
                    }
                val paymentExpanded =
                    remember {
                        mutableStateOf(selectedSection == NewCheckoutViewModel.CheckoutSection.PAYMENT_METHOD)
                    }

                // Keep the expanded sections in step with the view model's selection
                LaunchedEffect(selectedSection) {
                    addressExpanded.value = selectedSection == NewCheckoutViewModel.CheckoutSection.SHIPPING_ADDRESS
                    paymentExpanded.value = selectedSection == NewCheckoutViewModel.CheckoutSection.PAYMENT_METHOD
                }

                // Picking an address goes through onAddressSelect, and tapping the header asks the
                // view model to expand or collapse the shipping section.
                AddressSelectionView(
                    addressViewModel,
                    selectedAddress,
                    context,
                    cartId,
                    { checkoutViewModel.onAddressSelect(it) },
                    addressExpanded,
                    { checkoutViewModel.onExpandClick(NewCheckoutViewModel.CheckoutSection.SHIPPING_ADDRESS) },
                )

                // Gift groups never see the payment section; group is read from the activity
                // field, so the check is re-evaluated only when this composable recomposes for
                // another reason.
                if (group?.giftId == null) {
                    PaymentMethodSelectionView(
                        context,
                        selectedMethod,
                        selectedAddress,
                        paymentMethodViewModel,
                        cartId,
                        { checkoutViewModel.onPaymentMethodSelect(it) },
                        paymentExpanded,
                        { checkoutViewModel.onExpandClick(NewCheckoutViewModel.CheckoutSection.PAYMENT_METHOD) },
                        { startAddPaypal() },
                    )
                }

                // The summary view appears only after the view model has produced a summary.
                val orderSummary by checkoutViewModel.orderSummary.observeAsState()

                // The add-code action opens the coupon bottom sheet on the activity's fragment
                // manager, and ClearPromoCodeAction clears the promo through the same view model.
                orderSummary?.let { summary ->
                    OrderSummaryView(
                        Modifier.padding(16.dp, 16.dp, 16.dp, 16.dp),
                        summary,
                        { CouponCodeBottomSheet().show(supportFragmentManager, "add code") },
                        ClearPromoCodeAction(checkoutViewModel),
                    )
                }
            }
        }
    }

    /**
     * Bottom bar: subscription label, total, optional estimate icon and discount badge, plus the
     * primary button. In step 1 the figures come from the selected frequency info; in step 2 they
     * come from the order summary.
     */
    @OptIn(ExperimentalComposeUiApi::class)
    @Composable
    fun TotalSection(
        modifier: Modifier = Modifier,
        currentStep: MutableState<Int>,
        loading: MutableTransitionState<Boolean>,
        subOptionModel: SubOptionsViewModel.SubOptionsModel,
        checkoutViewModel: NewCheckoutViewModel,
    ) {
        // Picks one of four frequency infos from frequency and cover; for example isMonthly =
        // false with SOFT returns annualSoftFrequencyInfo.
        fun subInfo(model: SubOptionsViewModel.SubOptionsModel): SubOptionsViewModel.SubOptionFrequencyInfo? {
            return if (model.isMonthly) {
                if (model.coverType == CoverType.HARD) {
                    model.monthlyHardFrequencyInfo
                } else {
                    model.monthlySoftFrequencyInfo
                }
            } else {
                if (model.coverType == CoverType.HARD) {
                    model.annualHardFrequencyInfo
                } else {
                    model.annualSoftFrequencyInfo
                }
            }
        }

        val context = LocalContext.current

        // Local to this bar; the estimate icon sets it true, and either dismissal or the dialog's
        // button sets it false.
        val showDialog = remember { mutableStateOf(false) }

        // Defaults to true before the LiveData emits, so the step-2 button starts enabled.
        val canCheckout by checkoutViewModel.canCheckout.observeAsState(true)

        val orderSummaryValue = checkoutViewModel.orderSummary.observeAsState()

        Column(modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // Explains an estimated summary; it can open only through the info icon, which is
            // shown only when the summary has an estimate.
            if (showDialog.value) {
                Dialog(
                    onDismissRequest = { showDialog.value = false },
                    properties = DialogProperties(dismissOnBackPress = true, dismissOnClickOutside = true),
                ) {
                    Column(modifier = Modifier.padding(16.dp).background(Color.White, RoundedCornerShape(8.dp)).padding(16.dp)) {
                        Text(
                            text = "Estimate",
                            style = BreakfastTheme.typography.circular.headline1Bold,
                            modifier = Modifier.fillMaxWidth(),
                            color = BreakfastTheme.colors.title,
                            textAlign = TextAlign.Center,
                        )

                        Text(
                            text = "Your order has encountered an error. This summary is unsupported by our servers but it is likely that your order is still valid.",
                            style = BreakfastTheme.typography.circular.caption1Medium,
                            color = BreakfastTheme.colors.title,
                            modifier = Modifier.padding(vertical = 16.dp),
                        )

                        Text(
                            text = "If you have an incomplete purchase from earlier, try going back and reapplying your coupon.",
                            style = BreakfastTheme.typography.circular.caption1Medium,
                            color = BreakfastTheme.colors.title,
                            modifier = Modifier.padding(bottom = 16.dp),
                        )

                        Text(
                            text = "Contact support at (555) 010-0199 to have an incomplete purchase resolved. We apologize for the inconvenience.",
                            style = BreakfastTheme.typography.circular.caption1Medium,
                            color = BreakfastTheme.colors.title,
                            modifier = Modifier.padding(bottom = 24.dp),
                        )

                        PrimaryButton(modifier = Modifier.fillMaxWidth(), onClick = { showDialog.value = false }, text = "Got it")
                    }
                }
            }

            Divider(
                color = BreakfastTheme.colors.gray_30,
            )

            // Height stays between 54dp and 120dp so long labels or a discount badge can grow the
            // row without pushing the button off screen.
            Row(
                modifier =
                    Modifier
                        .padding(16.dp, 8.dp, 16.dp, 0.dp)
                        .heightIn(min = 54.dp, max = 120.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The label depends only on frequency and reads the same in both steps.
                val totalSectionText =
                    if (subOptionModel.isMonthly) {
                        app.str(R.string.subs_checkout_monthly_sub_label)
                    } else {
                        app.str(R.string.subs_checkout_annual_sub_label)
                    }

                Text(
                    text = totalSectionText!!,
                    modifier = Modifier.weight(1f),
                    style =
                        BreakfastTheme.typography.circular.headline1Bold.copy(
                            color = BreakfastTheme.colors.title,
                        ),
                )

                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.End) {
                    Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
                        // Shown only when the summary says hasEstimate is true; a null summary
                        // hides the icon.
                        if (orderSummaryValue.value?.hasEstimate == true) {
                            Image(
                                painter = painterResource(id = R.drawable.ic_info),
                                contentDescription = "info",
                                modifier =
                                    Modifier
                                        .size(14.dp)
                                        .clickable { showDialog.value = true },
                                colorFilter = ColorFilter.tint(BreakfastTheme.colors.warn),
                            )
                            HorizontalSpacer(4.dp)
                        }
                        // Step 1 formats the selected frequency's total with the saved locale;
                        // step 2 shows the summary's preformatted total. Both fall back to the
                        // literal "$0.00" whatever the locale.
                        Text(
                            text =
                                if (currentStep.value == 1) {
                                    subInfo(subOptionModel)?.total?.priceString(
                                        Preferences.getLocale(
                                            this@SubCheckoutActivity,
                                        ),
                                        false,
                                        false,
                                        false,
                                    ) ?: "$0.00"
                                } else {
                                    orderSummaryValue.value?.total ?: "$0.00"
                                },
                            style =
                                BreakfastTheme.typography.circular.headline1Bold.copy(
                                    color = BreakfastTheme.colors.title,
                                ),
                        )
                    }

                    // Step 1 wraps the frequency's promo discount in the you-saved string; step 2
                    // uses the summary's discount text. A null value in either step hides the
                    // badge.
                    val discountValue =
                        if (currentStep.value == 1) {
                            subInfo(subOptionModel)?.promoDiscount?.let { app.str(R.string.subs_checkout_you_saved, it) }
                        } else {
                            orderSummaryValue.value?.discount
                        }

                    // testTagsAsResourceId exposes the test tag as a resource id, so UI automation
                    // can find this badge by it.
                    discountValue?.let { promoDiscount ->
                        Text(
                            text = promoDiscount,
                            modifier =
                                Modifier
                                    .semantics { testTagsAsResourceId = true }
                                    .testTag("btn_subscribe")
                                    .background(
                                        color = BreakfastTheme.colors.kiwi,
                                    ).padding(
                                        horizontal = 0.dp,
                                        vertical = 6.dp,
                                    ),
                            style =
                                BreakfastTheme.typography.circular.caption1Medium.copy(
                                    color = BreakfastTheme.colors.plum,
                                ),
                        )
                    }
                }
            }

            // Step 1 shows the continue text and step 2 the subscribe text.
            val totalButtonText =
                if (currentStep.value == 1) {
                    app.str(R.string.subs_checkout_primary_continue)
                } else {
                    app.str(R.string.subs_checkout_primary_subscribe)
                }

            // On every press, in both steps, initializeCheckout runs with the current options. A
            // missing sku becomes "" and colorId may be -1. The step check then either advances or
            // checks out. The button is always enabled in step 1, and in step 2 it follows
            // canCheckout.
            PrimaryButton(
                text = totalButtonText!!,
                modifier = Modifier.padding(16.dp, 8.dp, 16.dp, 16.dp),
                enabled = if (currentStep.value == 1) true else canCheckout,
                onClick = {
                    val sku = subOptionModel.sku ?: ""

                    checkoutViewModel.initializeCheckout(
                        context,
                        groupViewModel,
                        sku,
                        subOptionModel.bookSize,
                        colorId,
                        subOptionModel.startMonth,
                        group,
                        onComplete = {},
                        onGroupCreated = GroupSetter(this@SubCheckoutActivity),
                    )

                    if (currentStep.value == 1) {
                        // The first press only switches to step 2; no order is placed yet.
                        currentStep.value = 2
                    } else {
                        // The overlay stays up until checkout reports back; the order's result
                        // handler opens the confirmation or shows the server's message.
                        loading.targetState = true
                        // Checks out as a subscription; the handler receives the activity and the
                        // same loading state the overlay watches.
                        checkoutViewModel.checkout(
                            CheckoutType.SUBS_SUBSCRIPTION,
                            context,
                            OrderResultHandler(loading, this@SubCheckoutActivity, context),
                        )
                    }
                },
            )
        }
    }

    /**
     * Builds the intent this activity expects, with private extra keys shared with onCreate.
     */
    companion object {
        /**
         * Book size and cover are always written. Null colorId or groupId are left out, so
         * onCreate reads -1 for them, and a missing group id starts at step 1.
         */
        fun newIntent(
            context: Context,
            subscriptionBookSize: BookSize = BookSize.SIZE_5X7,
            cover: CoverType = CoverType.HARD,
            colorId: Int? = null,
            groupId: Long? = null,
        ): Intent {
            return Intent(context, SubCheckoutActivity::class.java).apply {
                putExtra(EXTRA_SUB_BOOK_SIZE, subscriptionBookSize)
                putExtra(EXTRA_COVER_TYPE, cover)
                colorId?.let { putExtra(EXTRA_COLOR_ID, it) }
                groupId?.let { putExtra(EXTRA_GROUP, it) }
            }
        }

        private const val EXTRA_COLOR_ID = "EXTRA_COLOR_ID"
        private const val EXTRA_SUB_BOOK_SIZE = "EXTRA_SUB_BOOK_SIZE"
        private const val EXTRA_COVER_TYPE = "EXTRA_COVER_TYPE"
        private const val EXTRA_GROUP = "EXTRA_GROUP"
    }

    /**
     * Wraps the vaulted PayPal nonce string and stores it through orderViewModel. An error status
     * shows a toast. Any emission carrying data selects the new method and re-sets the content at
     * step 2, while emissions without data and without an error do nothing.
     */
    override fun onPayPalSuccess(payPalAccountNonce: PayPalAccountNonce) {
        val newPaypal =
            orderViewModel.addPayPal(
                PayPalBraintreeNonce(
                    payPalAccountNonce.string,
                ),
            )

        newPaypal.observe(this) { resource ->
            if (resource.status == Resource.Status.ERROR) {
                Toast.makeText(this, app.str(R.string.checkout_generic_error), Toast.LENGTH_SHORT).show()
            } else {
                resource.data?.let { paymentMethod ->
                    newCheckoutViewModel.onPaymentMethodSelect(paymentMethod)
                    setContent {
                        CheckoutActivityView(
                            subOptionsViewModel,
                            2,
                        )
                    }
                }
            }
        }
    }

    /**
     * Failures are only logged; the user sees no message, and the current step and selections stay
     * as they are.
     */
    override fun onPayPalFailure(error: Exception) {
        ExceptionUtils.logException(error)
    }

    /**
     * Starts PayPal vaulting with a billing agreement description. It does nothing while
     * paypalClient is still null, that is, before the Braintree token has arrived; the result
     * comes back through the listener methods above.
     */
    fun startAddPaypal() {
        val payPalTokenizeRequest =
            PayPalVaultRequest().apply {
                billingAgreementDescription =
                    app.str("By choosing paypal you agree to pay your pal Storybound")
            }

        paypalClient?.tokenizePayPalAccount(this, payPalTokenizeRequest)
    }
}
