/*
 * Lets the user attach a payment method to an existing subscription order that arrives as a
 * Parcelable in the launching Intent. onCreate does the setup. It requests a Braintree token to
 * build the PayPal client, reads the order and seeds the checkout, subscription-option, address
 * and payment-method state. It shows the Compose screen only after the order's group has loaded.
 * The screen has a subscription-type section, a payment section where a card or PayPal account is
 * added or picked, and a total bar whose button is enabled by canAddPaymentToOrder. A PayPal add
 * starts in startAddPaypal, which stores a callback, and finishes in onPayPalSuccess, which saves
 * the nonce as a payment method, selects it and invokes that callback.
 */
package com.bratevex.core.checkout.subs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.braintreepayments.api.BraintreeClient
import com.braintreepayments.api.PayPalAccountNonce
import com.braintreepayments.api.PayPalClient
import com.braintreepayments.api.PayPalListener
import com.braintreepayments.api.PayPalRequest
import com.braintreepayments.api.PayPalVaultRequest
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.darkGreen
import com.bratevex.composestyles.theme.gray100
import com.bratevex.composestyles.theme.gray_30
import com.bratevex.composestyles.theme.gray_Subtitle
import com.bratevex.composestyles.theme.kiwi
import com.bratevex.composestyles.theme.plum
import com.bratevex.composestyles.theme.warn
import com.bratevex.core.R
import com.bratevex.core.checkout.MonthYearPricingData
import com.bratevex.core.checkout.ProductsViewModel
import com.bratevex.core.checkout.giftsub.AddPaymentMethodView
import com.bratevex.core.checkout.giftsub.PaymentMethodItem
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
import com.bratevex.models.room.model.orders.Order
import com.bratevex.models.room.model.payment.PayPalBraintreeNonce
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.repositories.Resource
import com.bratevex.utils.ExceptionUtils
import com.bratevex.utils.Preferences
import dagger.hilt.android.AndroidEntryPoint
import unnamed.HorizontalSpacer
import unnamed.PrimaryButton
import unnamed.VerticalSpacer

/**
 * The annotation lets Hilt inject the activity, so every `by viewModels()` below resolves to a
 * Hilt-provided view model. Implementing PayPalListener is what lets paypalClient report its
 * results back to onPayPalSuccess and onPayPalFailure.
 */
@AndroidEntryPoint
class SubAddPaymentActivity : Hilt_SubAddPaymentActivity(), PayPalListener {

    /**
     * Keys shared by newIntent, which writes the extras, and onCreate, which reads them back;
     * renaming one side alone would make onCreate find nothing.
     */
    companion object {
        private const val EXTRA_SUB_ORDER = "EXTRA_SUB_ORDER"
        private const val EXTRA_COLOR_ID = "EXTRA_COLOR_ID"
        /**
         * Builds the launch Intent. The order goes in as an extra that onCreate reads with
         * getParcelableExtra, so Order must be Parcelable. The colour id is written only when it
         * is non-null. For example, newIntent(ctx, order) leaves it out, and onCreate's
         * getIntExtra then falls back to -1.
         */
        fun newIntent(context: Context, order: Order, colorId: Int? = null): Intent {
            val i = Intent(context, SubAddPaymentActivity::class.java)
            i.putExtra(EXTRA_SUB_ORDER, order)
            colorId?.let { i.putExtra(EXTRA_COLOR_ID, colorId) }
            return i
        }
    }

    /**
     * Both clients stay null until the Braintree token callback in onCreate fills them in. Until
     * then the `?.` call in startAddPaypal launches nothing.
     */
    var braintreeClient: BraintreeClient? = null
    var paypalClient: PayPalClient? = null

    /**
     * Each view model is scoped to this activity, so the composables below and the callbacks they
     * register all share the same instances. The internal ones can also be read from elsewhere in
     * the module.
     */
    private val productsViewModel: ProductsViewModel by viewModels()
    internal val subOptionsViewModel: SubOptionsViewModel by viewModels()
    private val subsViewModel: SubsViewModel by viewModels()
    internal val newCheckoutViewModel: NewCheckoutViewModel by viewModels()
    private val addressViewModel: AddressViewModel by viewModels()
    private val orderViewModel: OrderViewModel by viewModels()
    private val groupViewModel: GroupViewModel by viewModels()
    internal val paymentMethodViewModel: PaymentMethodViewModel by viewModels()

    /**
     * Holds -1 when the Intent carries no colour id. onCreate passes it on as a Long to
     * getBookCoverSequence, so the default arrives there as -1L.
     */
    var colorId: Int = -1
        private set

    /**
     * Holds the group loaded for the order's groupId in onCreate, or whatever setGroup last
     * stored.
     */
    private var group: Group? = null

    /**
     * Set by startAddPaypal; told about the method the PayPal flow added.
     */
    private var onMethodAdded: ((PaymentMethod?) -> Unit)? = null

    /**
     * Replaces the held group; the callback in onCreate also overwrites it once getGroupSkinny
     * returns.
     */
    fun setGroup(group: Group?) {
        this.group = group
    }

    /**
     * Setup order matters. The token request runs first and independently, so the PayPal client
     * can arrive at any time. All order-dependent work runs only when the order extra is present;
     * without it, no view model is seeded and setContent is never called.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        orderViewModel.getBraintreeToken { token ->
            runOnUiThread {
                // The token callback is not assumed to be on the main thread, so the clients are
                // built inside runOnUiThread. The third argument is the return URL scheme used to
                // come back to the app after the PayPal browser step.
                braintreeClient = BraintreeClient(this, token, "com.bratevex.sub.order.braintree")
                braintreeClient?.let { client ->
                    paypalClient = PayPalClient(this, client)
                    // Registers this activity as the listener, which routes tokenizing results to
                    // onPayPalSuccess or onPayPalFailure.
                    paypalClient?.setListener(this)
                }
            }
        }
        intent.getParcelableExtra<Order>(EXTRA_SUB_ORDER)?.let { sub ->
            val bookSize = sub.product?.bookSize ?: BookSize.SIZE_5X7
            // Only an explicit isHardcover of true picks HARD; a null product or a null flag both
            // give SOFT.
            val coverType = if (sub.product?.isHardcover == true) CoverType.HARD else CoverType.SOFT
            this.colorId = intent.getIntExtra(EXTRA_COLOR_ID, -1)
            val groupId = sub.groupId

            // The locale is read once here and captured by the pricing callback below, so a locale
            // change made later does not reach that callback.
            val currentLocale = Preferences.getLocale(this)
            newCheckoutViewModel.initializeAddPaymentGroupCheckout(sub)
            // Pricing for both covers must finish before the cover sequence is requested. The
            // callback then asks for the sequence of the colour id and hands both price sets, the
            // locale and this order's cover type to SetFrequencyPricesLambda.
            getPrices(bookSize) { hardPrices, softPrices ->
                subsViewModel.getBookCoverSequence(this.colorId.toLong(), SetFrequencyPricesLambda(this, currentLocale, hardPrices, softPrices, coverType))
            }
            // Monthly is the negation of isAnnual with null read as false. An annual order gives
            // monthly = false, while an order with no product gives monthly = true.
            subOptionsViewModel.setModelProperties(monthly = !(sub.product?.isAnnual ?: false), bookSize = bookSize, coverType = coverType)
            // Only the first stored address is selected. A null or empty list selects nothing,
            // which leaves selectedAddress null for the payment section below.
            addressViewModel.getAllAsync(true) { addresses -> addresses?.firstOrNull()?.let { addr -> newCheckoutViewModel.onAddressSelect(addr) } }
            newCheckoutViewModel.setLocale(Preferences.getLocale(this))

            // The observer is tied to this activity's lifecycle and runs again on every emission,
            // so each refresh of the stored methods is re-sorted and handed on again.
            orderViewModel.getPaymentMethods(true, true).observe(this) { resource ->
                // Handed on as the add-card path does (shown, the first selected); the method the store
                // marks selected (a card just added here) comes first, so it is the one shown and sent.
                resource.process { methods -> SubmitPaymentMethodsLambda(this)(methods.sortedByDescending { it.selected }) }
            }

            // The screen is composed only inside this callback, so nothing is drawn until the
            // group arrives. The group is stored before setContent runs.
            groupViewModel.getGroupSkinny(groupId) {
                group = it
                setContent {
                    // Starts the screen at step 0.
                    AddPaymentToSubView(subOptionsViewModel, 0)
                }
            }
            // Called right after the group request is registered, without waiting for its
            // callback.
            newCheckoutViewModel.setOrder(sub)
        }
    }

    // Loads the hard cover pricing first, then the soft cover pricing, and reports both.
    private fun getPrices(size: BookSize, onComplete: (MonthYearPricingData, MonthYearPricingData) -> Unit) {
        // Each `to` pair is destructured at once, giving the monthly and yearly SKU objects for
        // one cover; only their sku values are sent to the pricing calls.
        val (hardMonthly, hardYearly) = SkuUtil.getMonthlySkuForSizeCover(size, CoverType.HARD) to SkuUtil.getYearlySkuForSizeCover(size, CoverType.HARD)
        val (softMonthly, softYearly) = SkuUtil.getMonthlySkuForSizeCover(size, CoverType.SOFT) to SkuUtil.getYearlySkuForSizeCover(size, CoverType.SOFT)
        // The soft-cover request starts only inside the hard-cover callback, so the two run one
        // after the other. onComplete fires once with (hard, soft); if either call never calls
        // back, onComplete never runs.
        productsViewModel.getMonthYearPricing(hardMonthly.sku, hardYearly.sku) { hard ->
            productsViewModel.getMonthYearPricing(softMonthly.sku, softYearly.sku) { soft ->
                onComplete(hard, soft)
            }
        }
    }

    /**
     * Root of the screen. It observes the subscription options and shows a placeholder model
     * (annual, 5x7, hardcover) until the LiveData first emits. It creates one
     * MutableTransitionState, starting at false, that survives recomposition through remember.
     * That state is passed to TotalSection as the loading flag for the subscribe action. The
     * frequency and section callbacks write straight back into the same view model, which then
     * re-emits the model observed here.
     */
    @Composable
    fun AddPaymentToSubView(
        viewModel: SubOptionsViewModel,
        initialStep: Int
    ) {
        val subOptionModel by viewModel.currentSubOptionsModel
            .observeAsState(SubOptionsViewModel.SubOptionsModel(isMonthly = false, bookSize = BookSize.SIZE_5X7, coverType = CoverType.HARD))

        val transitionState = remember {
            MutableTransitionState(false)
        }

        BreakfastTheme {
            Column(modifier = Modifier.fillMaxSize()) {
                // The weight of 1f gives Content all the height left over after TotalSection,
                // keeping the total bar pinned to the bottom of the Column.
                Content(
                    modifier = Modifier.weight(weight = 1f),
                    checkoutViewModel = newCheckoutViewModel,
                    subOptionsModel = subOptionModel,
                    onFrequencyClick = { isMonthly -> viewModel.setModelProperties(monthly = isMonthly) },
                    onExpandClick = { section -> viewModel.setModelProperties(selectedSection = section) }
                )
                // Shares the same observed model with Content, so a frequency change updates the
                // label here and the section above together.
                TotalSection(
                    loading = transitionState,
                    subOptionModel = subOptionModel,
                    checkoutViewModel = newCheckoutViewModel
                )
            }
        }
    }

    /**
     * Bottom bar showing the subscription label, the order total, an optional discount and the
     * subscribe button. showOrderEstimate is local to this composable and is toggled by the info
     * icon, by the dialog's dismiss and by its button. Its state is lost if this composable leaves
     * the composition.
     */
    @Composable
    fun TotalSection(
        modifier: Modifier = Modifier,
        loading: MutableTransitionState<Boolean>,
        subOptionModel: SubOptionsViewModel.SubOptionsModel,
        checkoutViewModel: NewCheckoutViewModel
    ) {
        val context = LocalContext.current
        var showOrderEstimate by remember { mutableStateOf(value = false) }
        // Defaults to false, so the subscribe button stays disabled until the checkout view model
        // emits true.
        val canAddPaymentToOrder by checkoutViewModel.canAddPaymentToOrder.observeAsState(false)
        val orderSummary by checkoutViewModel.orderSummary.observeAsState()

        // Inside apply, `this` is the modifier passed in, which is why the Column below uses
        // `modifier = this`.
        modifier.apply {
            Column(
                modifier = this,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The dialog exists only while the flag is true. Back press, an outside tap and
                // the button each flip the flag and so close the dialog.
                if (showOrderEstimate) {
                    Dialog(
                        onDismissRequest = {
                            showOrderEstimate = !showOrderEstimate
                        },
                        properties = DialogProperties(
                            dismissOnBackPress = true,
                            dismissOnClickOutside = true
                        ),
                        content = {
                            Box(
                                modifier = Modifier,
                                contentAlignment = Alignment.Center
                            ) {
                                // Modifier order sets the look. The shadow and clip use the same
                                // 16 dp shape, the background is drawn inside the clip, the border
                                // follows, and the inner 24 dp padding comes last so it pads the
                                // text, not the border.
                                Column(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(all = 16.dp)
                                        .shadow(
                                            elevation = 12.dp,
                                            shape = RoundedCornerShape(16.dp)
                                        )
                                        .clip(RoundedCornerShape(16.dp))
                                        .background(color = Color(color = 0xFFFCFCFC))
                                        .bordered(
                                            color = Color(color = 0xFFD8D7DF),
                                            width = 1.dp,
                                            corners = Corners(radius = 16.dp),
                                            borders = Borders(left = true, top = true, right = true, bottom = true)
                                        )
                                        .padding(all = 24.dp),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.CenterHorizontally
                                ) {
                                    // Builds one text out of alternating normal and bold string
                                    // resources, which are appended in the order shown.
                                    KeywordStringBuilder().apply {
                                        add()
                                        normal(app.str(R.string.pricing_page_payment_bubble_start))
                                        bold(app.str(R.string.pricing_page_payment_bubble_bold1))
                                        normal(app.str(R.string.pricing_page_payment_bubble_mid))
                                        bold(app.str(R.string.pricing_page_payment_bubble_bold2))
                                        normal(app.str(R.string.pricing_page_payment_bubble_end))
                                    }.build(modifier = Modifier, style = Style.Build(color = Color(color = 0xFF333333)))
                                    VerticalSpacer(height = 16.dp)
                                    SecondarySmallButton(modifier = Modifier, text = app.str(R.string.common_utils_got_it), onClick = {
                                        showOrderEstimate = !showOrderEstimate
                                    })
                                }
                            }
                        }
                    )
                }
                Divider(color = BreakfastTheme.colors.gray_30)
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                        .heightIn(min = 54.dp, max = 120.dp),
                    verticalAlignment = Alignment.Top
                ) {
                    // The label follows isMonthly, so it changes as soon as the user switches
                    // frequency.
                    val subLabel = if (subOptionModel.isMonthly) app.str(R.string.subs_checkout_monthly_sub_label)
                    else app.str(R.string.subs_checkout_annual_sub_label)
                    Text(
                        modifier = Modifier.weight(weight = 1f),
                        text = subLabel,
                        style = BreakfastTheme.typography.circular.headline1Bold.copy(color = BreakfastTheme.colors.title)
                    )
                    Column(
                        modifier = Modifier,
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.End
                    ) {
                        Row(modifier = Modifier, verticalAlignment = Alignment.CenterVertically) {
                            // The info icon appears only when the summary exists and hasEstimate
                            // is true. A missing summary hides it, and tapping the icon opens the
                            // dialog above.
                            if (orderSummary?.hasEstimate == true) {
                                Image(
                                    modifier = Modifier
                                        .size(size = 14.dp)
                                        .clickable(
                                            onClick = {
                                                showOrderEstimate = showOrderEstimate.not()
                                            }
                                        ),
                                    painter = painterResource(id = R.drawable.ic_info),
                                    contentDescription = "info",
                                    colorFilter = ColorFilter.tint(color = BreakfastTheme.colors.warn)
                                )
                                HorizontalSpacer(width = 4.dp)
                            }

                            // Shows "$0.00" when there is no summary yet or its total is null.
                            val total = orderSummary?.total ?: "$0.00"
                            Text(
                                modifier = Modifier,
                                text = total,
                                style = BreakfastTheme.typography.circular.headline1Bold.copy(color = BreakfastTheme.colors.title)
                            )
                        }
                        // The discount line appears only when the summary carries a non-null
                        // discount.
                        orderSummary?.discount?.let { discount ->
                            Text(
                                modifier = Modifier
                                    .background(color = BreakfastTheme.colors.kiwi)
                                    .padding(
                                        horizontal = 0.dp,
                                        vertical = 6.dp
                                    ),
                                text = discount,
                                style = BreakfastTheme.typography.circular.caption1Medium.copy(color = BreakfastTheme.colors.plum)
                            )
                        }
                    }
                }
                // The button follows canAddPaymentToOrder. A tap builds AddPaymentMethodAction
                // from the shared loading state, the checkout view model, this Column scope and
                // the activity, and invokes it at once.
                PrimaryButton(
                    modifier = Modifier.padding(16.dp, 8.dp, 16.dp, 16.dp),
                    text = app.str(R.string.subs_checkout_primary_subscribe),
                    enabled = canAddPaymentToOrder,
                    onClick = {
                        AddPaymentMethodAction(loading, checkoutViewModel, this@Column, this@SubAddPaymentActivity).invoke()
                    }
                )
            }
        }
    }

    /**
     * Scrollable body with a banner, the subscription-type section and the payment section,
     * followed by the order summary. Its five observed values come from the checkout view model,
     * so any add or select made through that view model redraws this content. The payment section
     * switches between a one-line summary, an add prompt and the full editor. The choice depends
     * on whether methods exist and whether PAYMENT_METHOD is the selected section.
     */
    @Composable
    fun Content(
        modifier: Modifier = Modifier,
        checkoutViewModel: NewCheckoutViewModel,
        subOptionsModel: SubOptionsViewModel.SubOptionsModel,
        onFrequencyClick: (Boolean) -> Unit,
        onExpandClick: (subOptionClicked: SubOptionsViewModel.SubOptionSection) -> Unit
    ) {
        val context = LocalContext.current
        val paymentMethods by checkoutViewModel.paymentMethods.observeAsState()
        val cartId by checkoutViewModel.cartId.observeAsState()
        val selectedAddress by checkoutViewModel.selectedAddress.observeAsState()
        val selectedPaymentMethod by checkoutViewModel.selectedMethod.observeAsState()
        // Starts at SHIPPING_ADDRESS, which is not PAYMENT_METHOD, so the payment section begins
        // collapsed until the view model emits otherwise.
        val selectedSection by checkoutViewModel.selectedSection.observeAsState(initial = NewCheckoutViewModel.CheckoutSection.SHIPPING_ADDRESS)

        // Same apply pattern as TotalSection: the weighted modifier passed in becomes the start of
        // the Box's modifier chain.
        modifier.apply {
            Box(
                modifier = this
                    .background(color = BreakfastTheme.colors.gray100)
                    .fillMaxSize()
                    .verticalScroll(state = rememberScrollState()),
                contentAlignment = Alignment.TopStart
            ) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .background(color = BreakfastTheme.colors.darkGreen)
                            .padding(horizontal = 0.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        HorizontalSpacer(width = 16.dp)
                        Image(
                            modifier = Modifier.size(size = 36.dp),
                            painter = painterResource(id = R.drawable.ic_order_confirmation_enjoy),
                            contentDescription = "hurray",
                            colorFilter = ColorFilter.tint(color = Color(color = 0xFFFFFFFF))
                        )
                        HorizontalSpacer(width = 16.dp)
                        Text(
                            modifier = Modifier.weight(weight = 1f),
                            text = app.str(R.string.sub_add_payment_banner),
                            style = BreakfastTheme.typography.circular.footnoteMedium,
                            color = Color(color = 0xFFFFFFFF)
                        )
                        HorizontalSpacer(width = 16.dp)
                    }
                    // The name is taken from the hard-cover frequency info for whichever frequency
                    // is chosen. It becomes "" when that info has not loaded.
                    val subTypeName = (if (subOptionsModel.isMonthly) subOptionsModel.monthlyHardFrequencyInfo?.title else subOptionsModel.annualHardFrequencyInfo?.title) ?: ""
                    // This section is expanded only when the options model's selectedSection is
                    // TYPE_OF_SUBSCRIPTION. Tapping the header asks for that section through
                    // onExpandClick.
                    CollapsibleBox(
                        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
                        labelText = app.str(R.string.subs_checkout_type_of_subscription),
                        labelContent = {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                VerticalSpacer(height = 8.dp)
                                Text(
                                    modifier = Modifier.weight(weight = 1f),
                                    text = if (subOptionsModel.isMonthly) app.str(R.string.subs_sub_option_monthly_title)
                                    else app.str(R.string.subs_sub_option_annual_title),
                                    style = BreakfastTheme.typography.circular.headline2Medium
                                )
                                // Edit always calls onFrequencyClick(false), which sets the model
                                // to annual through setModelProperties(monthly = false).
                                Text(
                                    text = app.str(R.string.subs_checkout_edit),
                                    modifier = Modifier.clickable(
                                        interactionSource = remember { MutableInteractionSource() },
                                        indication = null,
                                        role = Role.Button,
                                        onClick = {
                                            onFrequencyClick(false)
                                        }
                                    ),
                                    style = BreakfastTheme.typography.circular.footnoteMedium,
                                    textDecoration = TextDecoration.Underline,
                                    color = Color(color = 0xFF2C6865)
                                )
                            }
                        },
                        expandedContent = {
                            VerticalSpacer(height = 4.dp)
                            Text(
                                text = subTypeName,
                                style = BreakfastTheme.typography.circular.footnote
                            )
                            VerticalSpacer(height = 32.dp)
                        },
                        expanded = subOptionsModel.selectedSection == SubOptionsViewModel.SubOptionSection.TYPE_OF_SUBSCRIPTION,
                        shape = RoundedCornerShape(16.dp),
                        onExpandClick = remember(onExpandClick) { { onExpandClick(SubOptionsViewModel.SubOptionSection.TYPE_OF_SUBSCRIPTION) } }
                    )
                    VerticalSpacer(height = 16.dp)
                    // Payment section; its expansion is driven by the checkout view model's
                    // selectedSection, not by the options model used above.
                    CollapsibleBox(
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                        labelText = app.str(R.string.subs_checkout_payment_info),
                        labelContent = {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(bottom = 32.dp)
                            ) {
                                // The compact summary row shows only when at least one method
                                // exists and the payment editor is closed. Otherwise the else
                                // branch shows the "payment method" header with its optional add
                                // link.
                                if ((paymentMethods?.isNotEmpty() == true) && (selectedSection != NewCheckoutViewModel.CheckoutSection.PAYMENT_METHOD)) {
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        verticalAlignment = Alignment.CenterVertically
                                    ) {
                                        Text(
                                            modifier = Modifier.weight(weight = 1f),
                                            text = app.str(R.string.subs_checkout_payment_info),
                                            style = BreakfastTheme.typography.circular.headline2Medium
                                        )
                                        // With methods present, Edit opens the payment editor.
                                        // With none, it records a billing error event and starts
                                        // an add flow that also asks for a billing address.
                                        Text(
                                            text = app.str(R.string.subs_checkout_edit),
                                            modifier = Modifier.clickable(
                                                interactionSource = remember { MutableInteractionSource() },
                                                indication = null,
                                                role = Role.Button,
                                                onClick = {
                                                    if (paymentMethods?.isNotEmpty() == true) checkoutViewModel.onExpandClick(NewCheckoutViewModel.CheckoutSection.PAYMENT_METHOD)
                                                    else {
                                                        checkoutViewModel.sendPaymentBillingErrorEvent()

                                                        // Prompt user to enter payment method as well as billing address
                                                        PaymentMethodWithBillingAddressAdapter(this@SubAddPaymentActivity, paymentMethodViewModel).apply {
                                                            // Prefills the stored account email and turns off
                                                            // guest email entry before the add flow starts.
                                                            setAddressEmail(Preferences.personEmail(this@SubAddPaymentActivity), enableGuestEmail = false)
                                                            // The added method is acted on only when an address
                                                            // is already selected. Then it is selected first, a
                                                            // create request is sent with the stored email or ""
                                                            // when none is stored, and only after that request
                                                            // completes are the methods reloaded.
                                                            startAddBraintreePaypal { paymentMethod ->
                                                                if (paymentMethod != null) {
                                                                    checkoutViewModel.selectedAddress.value?.let {
                                                                        Log.v("SubAddPaymentActivity", "Have selected address and payment method. moving to next section!")
                                                                        checkoutViewModel.onPaymentMethodSelect(paymentMethod)
                                                                        startCreatePaymentMethodRequest(
                                                                            paymentMethod,
                                                                            Preferences.personEmail(this@SubAddPaymentActivity) ?: ""
                                                                        ) {
                                                                            // Reloads every method and passes the list through
                                                                            // SubmitPaymentMethodsLambda, the same handler
                                                                            // onCreate's observer uses.
                                                                            paymentMethodViewModel.getAll(true, SubmitPaymentMethodsLambda(this@SubAddPaymentActivity))
                                                                        }
                                                                    }
                                                                } else {
                                                                    // A null result from the add flow shows the generic
                                                                    // checkout error.
                                                                    Toast.makeText(this@SubAddPaymentActivity, app.str(R.string.checkout_generic_error), Toast.LENGTH_SHORT)
                                                                        .show()
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            ),
                                            style = BreakfastTheme.typography.circular.footnoteMedium,
                                            textDecoration = TextDecoration.Underline,
                                            color = BreakfastTheme.colors.gray_Subtitle
                                        )
                                    }
                                    // Shows the first method in the list. The elvis fallback to
                                    // the address below runs only when there is no first method.
                                    paymentMethods?.firstOrNull()?.let { pm ->
                                        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                                            VerticalSpacer(height = 4.dp)
                                            KeywordStringBuilder().apply {
                                                // Gives the PayPal label for PayPal accounts and the
                                                // card type text for cards.
                                                normal(text = if (pm.isPayPal) app.str(R.string.cart_add_paypal_singular) else "${pm.stripeCardType}")

                                                normal(
                                                    text = when {
                                                        // Separator choice. For example, a card of type
                                                        // "Visa" with last4 "4242" reads "Visa ending in
                                                        // 4242", while a card with type "" gets no separator
                                                        // and reads just "4242".
                                                        pm.isPayPal -> " - "
                                                        // True only when the card type is non-null and
                                                        // non-empty; a null type falls to false through the
                                                        // elvis.
                                                        pm.stripeCardType?.isEmpty()?.not() ?: false -> " ending in "
                                                        else -> ""
                                                    }
                                                )

                                                // Ends with the PayPal email, or with the card's
                                                // last four digits, which become "" when absent.
                                                normal(
                                                    text = if (pm.isPayPal) "${pm.email}"
                                                    else pm.stripeCardLast4 ?: ""
                                                )
                                            }.build(style = Style.Build(typographyStyle = BreakfastTheme.typography.circular.footnote))
                                        }
                                    } ?: selectedAddress?.let { a ->
                                        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                                            VerticalSpacer(height = 4.dp)
                                            KeywordStringBuilder().apply {
                                                normal("${a.street1}, ")
                                                // The second street line is added only when it is
                                                // non-null and non-empty.
                                                if (a.street2?.isEmpty()?.not() == true)
                                                    normal("${a.street2}, ")
                                                normal("${a.city}, ")
                                                normal("${a.state} ")
                                                normal("${a.postalCode}")
                                            }.build(style = Style.Build(typographyStyle = BreakfastTheme.typography.circular.footnote))
                                            KeywordStringBuilder().apply {
                                                normal("${a.city}, ")
                                                normal("${a.state} ")
                                                normal("${a.postalCode}")
                                            }.build(style = Style.Build(typographyStyle = BreakfastTheme.typography.circular.footnote))
                                        }
                                    }
                                } else {
                                    Row(
                                        modifier = Modifier.fillMaxWidth(),
                                        verticalAlignment = Alignment.Top
                                    ) {
                                        Text(
                                            modifier = Modifier.weight(weight = 1f),
                                            text = app.str(R.string.subs_checkout_payment_method),
                                            style = BreakfastTheme.typography.circular.headline2Medium
                                        )
                                        // The add link needs a selected address and a loaded list
                                        // that is empty; a list that is still null hides the link.
                                        if (selectedAddress != null && paymentMethods?.isEmpty() == true) {
                                            Text(
                                                modifier = Modifier.clickable(
                                                    interactionSource = remember { MutableInteractionSource() },
                                                    indication = null,
                                                    role = Role.Button,
                                                    onClick = {
                                                        PaymentMethodAdapter(this@SubAddPaymentActivity, paymentMethodViewModel).apply {
                                                            setAddressEmail(Preferences.personEmail(this@SubAddPaymentActivity), enableGuestEmail = false)
                                                            // On a non-null method, the create request runs
                                                            // first, and only in its completion is the method
                                                            // selected and the list reloaded. `also` returns the
                                                            // method, so the elvis toast fires only when the
                                                            // flow returns null.
                                                            startAddBraintreePaypal { paymentMethod ->
                                                                paymentMethod?.also { pm ->
                                                                    startCreatePaymentMethodRequest(
                                                                        pm,
                                                                        Preferences.personEmail(this@SubAddPaymentActivity) ?: ""
                                                                    ) {
                                                                        checkoutViewModel.onPaymentMethodSelect(pm)
                                                                        paymentMethodViewModel.getAll(true, SubmitPaymentMethodsLambda(this@SubAddPaymentActivity))
                                                                    }
                                                                }
                                                                    ?: Toast.makeText(this@SubAddPaymentActivity, app.str(R.string.checkout_generic_error), Toast.LENGTH_SHORT)
                                                                        .show()
                                                            }
                                                        }
                                                    }
                                                ),
                                                text = app.str(R.string.subs_checkout_primary_add_payment_method),
                                                style = BreakfastTheme.typography.circular.footnoteMedium,
                                                textDecoration = TextDecoration.Underline,
                                                color = BreakfastTheme.colors.linkTextColor
                                            )
                                        }
                                    }
                                }
                            }
                        },
                        expandedContent = {
                            Column(
                                modifier = Modifier.fillMaxWidth()
                            ) {
                                // Full editor. Its PayPal start is wired to StartPaypalAction for
                                // this activity, and its added-method callback is wired to
                                // PaymentMethodSelectAction on the checkout view model.
                                AddPaymentMethodView(
                                    modifier = Modifier.fillMaxWidth(),
                                    paymentMethodViewModel = paymentMethodViewModel,
                                    selectedShippingAddress = selectedAddress,
                                    onStartAddPaypal = StartPaypalAction(this@SubAddPaymentActivity),
                                    onMethodAdded = PaymentMethodSelectAction(newCheckoutViewModel)
                                )
                                // Shows the currently selected method below the editor. Tapping it
                                // re-selects the same method, and its edit callback does nothing.
                                selectedPaymentMethod?.let { pm ->
                                    PaymentMethodItem(
                                        modifier = Modifier.fillMaxWidth(),
                                        selected = true,
                                        method = pm,
                                        onPaymentMethodSelect = {
                                            newCheckoutViewModel.onPaymentMethodSelect(pm)
                                        },
                                        onPaymentMethodEdit = {}
                                    )
                                }
                            }
                        },
                        expanded = selectedSection == NewCheckoutViewModel.CheckoutSection.PAYMENT_METHOD,
                        shape = RoundedCornerShape(16.dp),
                        onExpandClick = { checkoutViewModel.onExpandClick(NewCheckoutViewModel.CheckoutSection.PAYMENT_METHOD) }
                    )
                    // The summary is observed again here, and the view is drawn only once a
                    // summary exists. The coupon button opens a bottom sheet tagged "add code",
                    // and removal goes through ClearPromoCodeAction.
                    checkoutViewModel.orderSummary.observeAsState().value?.let { orderSummary ->
                        OrderSummaryView(
                            modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 16.dp),
                            orderSummary = orderSummary,
                            onActivateCouponCode = {
                                CouponCodeBottomSheet().show(supportFragmentManager, "add code")
                            },
                            onRemovePromoCode = ClearPromoCodeAction(checkoutViewModel),
                            expanded = false
                        )
                    }
                }
            }
        }
    }

    /**
     * The callback is stored before tokenizing because onPayPalSuccess reads it later. Each call
     * replaces the previous callback, including with null when none is given.
     */
    fun startAddPaypal(onMethodAdded: ((PaymentMethod?) -> Unit)? = null) {
        this.onMethodAdded = onMethodAdded
        // Launch paypal vault request.
        val request: PayPalRequest = PayPalVaultRequest()
        request.billingAgreementDescription = app.str("By choosing paypal you agree to pay your pal Acme Prints")
        // When the token has not arrived and paypalClient is still null, nothing launches, yet the
        // callback stays stored.
        paypalClient?.tokenizePayPalAccount(this, request)
    }

    /**
     * Wraps the returned nonce string and saves it through addPayPal, observing the result with
     * this activity's lifecycle. An ERROR status shows the generic error. Any other status that
     * carries data selects that method and then invokes the stored callback. A status with null
     * data does nothing.
     */
    override fun onPayPalSuccess(payPalAccountNonce: PayPalAccountNonce) {
        val nonce = PayPalBraintreeNonce(nonce = payPalAccountNonce.string)
        orderViewModel.addPayPal(nonce).observe(this, { resource ->
            if (resource.status == Resource.Status.ERROR) Toast.makeText(this, app.str(R.string.checkout_generic_error), Toast.LENGTH_SHORT).show()
            else resource.data?.let { pm ->
                newCheckoutViewModel.onPaymentMethodSelect(pm)
                onMethodAdded?.invoke(pm)
            }
        })
    }

    /**
     * Failures are only logged: no message is shown and the stored callback is not invoked.
     */
    override fun onPayPalFailure(error: Exception) {
        ExceptionUtils.logException(error)
    }

}
