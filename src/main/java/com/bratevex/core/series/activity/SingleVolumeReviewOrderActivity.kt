/*
 * Shows an order for review before it is placed, with its shipping address, payment method, price
 * breakdown and a pinned order total with a "Place order" button. onCreate reads the order, credit
 * summary, group, book id and order id from intent extras, falling back to default objects, and
 * hands the order to the VolumeViewModel. ReviewOrderView then reads the order only through the
 * view model's creditPurchaseOrder LiveData and turns its price into one OrderSummary, which feeds
 * both the scrolling OrderSummaryView and TotalSection. Tapping the address or payment card opens
 * a dialog that points to subscription settings and can close the screen, while "Place order" asks
 * the view model to place the order and passes finish as its completion callback.
 */
package com.bratevex.core.series.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.os.Bundle
import android.os.Parcelable
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.bratevex.composestyles.components.GenericDialog
import com.bratevex.composestyles.components.Toolbar
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.gray100
import com.bratevex.composestyles.theme.gray_30
import com.bratevex.composestyles.theme.gray_80
import com.bratevex.composestyles.theme.kiwi
import com.bratevex.composestyles.theme.plum
import com.bratevex.composestyles.theme.warn
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.checkout.subs.OrderSummaryView
import com.bratevex.core.subs.NewCheckoutViewModel
import com.bratevex.core.utility.BreakfastDialogFragment
import com.bratevex.core.viewmodel.VolumeViewModel
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.orders.SendToPrintCheckoutOrder
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.models.room.model.subs.ProvisionalCreditPurchaseSummary
import com.bratevex.utils.extension.priceString
import java.util.Locale
import kotlin.math.abs
import unnamed.HorizontalSpacer
import unnamed.PrimaryButton

/**
 * Each instance reviews one order, named by the book id and order id it was started with; those
 * two ids are what the view model uses to reload and to place the order.
 */
class SingleVolumeReviewOrderActivity : BratevexActivity() {

    /**
     * Captured once when the activity is created, so every price string on this screen is
     * formatted with the default locale at that moment.
     */
    private val locale = Locale.getDefault()
    private val viewModel by viewModels<VolumeViewModel>()
    /**
     * Readable from outside but assigned only in onCreate; it stays 0 when the intent carries no
     * "EXTRA_ORDER_ID".
     */
    var orderId: Long = 0
        private set

    /**
     * These four are assigned in onCreate before setContent runs, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var group: Group
    lateinit var masterOrder: SendToPrintCheckoutOrder
    lateinit var creditPurchaseSummary: ProvisionalCreditPurchaseSummary
    lateinit var bookId: String

    companion object {
        /**
         * The extra keys written here must match the literal keys read in onCreate; a renamed key
         * on one side silently yields the default object or empty string on the other.
         */
        fun newIntent(
            context: Context,
            masterOrder: SendToPrintCheckoutOrder,
            creditPurchaseSummary: ProvisionalCreditPurchaseSummary,
            bookId: String,
            orderId: Long,
            group: Group
        ): Intent {
            return Intent(context, SingleVolumeReviewOrderActivity::class.java).apply {
                putExtra("EXTRA_MASTER_ORDER", masterOrder)
                putExtra("EXTRA_CREDIT_PURCHASE_SUMMARY", creditPurchaseSummary)
                putExtra("EXTRA_BOOK_ID", bookId)
                putExtra("EXTRA_ORDER_ID", orderId)
                putExtra("EXTRA_GROUP", group)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 and above use the typed getParcelableExtra, and older releases use the untyped
        // call with a safe cast. In both branches a missing or mistyped extra gives a
        // default-constructed object, so the lateinit fields are always set.
        group = if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("EXTRA_GROUP", Group::class.java) ?: Group()
        } else {
            intent.getParcelableExtra<Parcelable>("EXTRA_GROUP") as? Group ?: Group()
        }
        masterOrder = if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("EXTRA_MASTER_ORDER", SendToPrintCheckoutOrder::class.java) ?: SendToPrintCheckoutOrder()
        } else {
            intent.getParcelableExtra<Parcelable>("EXTRA_MASTER_ORDER") as? SendToPrintCheckoutOrder ?: SendToPrintCheckoutOrder()
        }
        creditPurchaseSummary = if (SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(
                "EXTRA_CREDIT_PURCHASE_SUMMARY",
                ProvisionalCreditPurchaseSummary::class.java
            ) ?: ProvisionalCreditPurchaseSummary()
        } else {
            intent.getParcelableExtra<Parcelable>("EXTRA_CREDIT_PURCHASE_SUMMARY") as? ProvisionalCreditPurchaseSummary
                ?: ProvisionalCreditPurchaseSummary()
        }
        // The composable never reads masterOrder directly; it renders whatever the view model
        // exposes through creditPurchaseOrder, so the parcelled order reaches the screen only
        // through this call.
        viewModel.setCreditPurchaseOrder(masterOrder)

        // A missing book id becomes an empty string and a missing order id becomes 0. Both are
        // passed on unchecked to the view model's load and place calls.
        bookId = intent.getStringExtra("EXTRA_BOOK_ID") ?: ""
        orderId = intent.getLongExtra("EXTRA_ORDER_ID", 0)

        setContent {
            Column(
                Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                // onDismiss finishes the activity whatever refreshList flag it is given, and the
                // sent-to-print and PayPal callbacks do nothing here.
                ReviewOrderView(
                    modifier = Modifier.fillMaxSize(),
                    locale = locale,
                    viewModel = viewModel,
                    creditPurchaseSummary = creditPurchaseSummary,
                    bookId = bookId,
                    orderId = orderId,
                    onSentToPrint = { },
                    onDismiss = { finish() },
                    onStartAddPaypal = { },
                )
            }
        }
    }

    /**
     * Derives every display string from the observed order on each recomposition. While the order
     * is null, only the gray background Column is drawn, with no toolbar and no buttons, so the
     * user cannot leave through the toolbar until an order arrives.
     */
    @Composable
    fun ReviewOrderView(
        modifier: Modifier = Modifier,
        locale: Locale,
        viewModel: VolumeViewModel,
        creditPurchaseSummary: ProvisionalCreditPurchaseSummary,
        bookId: String,
        orderId: Long,
        onSentToPrint: (event: Intent) -> Unit,
        onDismiss: (refreshList: Boolean) -> Unit,
        onStartAddPaypal: () -> Unit,
    ) {
        val context = LocalContext.current

        // The CTA state starts as true until creditPurchaseCtaEnabled emits, so the button is
        // enabled on first composition.
        val creditPurchaseOrderState by viewModel.creditPurchaseOrder.observeAsState()
        val creditPurchaseCtaEnabledState by viewModel.creditPurchaseCtaEnabled.observeAsState(true)
        val order = creditPurchaseOrderState

        val shippingAddress = order?.shippingAddress
        val selectedPaymentMethod = order?.paymentMethod

        // Set to true by the estimate info tap in OrderSummaryView and reset when the dialog is
        // dismissed.
        var showDialog by remember { mutableStateOf(false) }

        if (showDialog) {
            Dialog(onDismissRequest = { showDialog = false }) {
            }
        }



        Column(
            modifier = modifier
                .background(BreakfastTheme.colors.gray100)
                .fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            order?.let { creditPurchaseOrder ->
                val details = creditPurchaseOrder

                val discount = details.price?.totalDiscount
                // abs makes a negative discount read as a saving: a total of -5.0 gives "You saved
                // " followed by the locale price string for 5.0. The result is null when the order
                // has no discount total.
                val promoDiscount = discount?.total?.let { total ->
                    "You saved ${abs(total)
                        .priceString(locale)}"
                }

                // The list always starts with the additional-credits row taken from the summary
                // passed through the intent, not from the observed order.
                val products = mutableListOf<NewCheckoutViewModel.ProductSummary>().apply {
                    add(
                        NewCheckoutViewModel.ProductSummary(
                            creditPurchaseSummary.additionalCreditsLabel,
                            creditPurchaseSummary.additionalCreditsPrice
                                .priceString(locale)
                        )
                    )

                    // takeIf runs on the nullable value, so a missing adjustment stays null and a
                    // zero becomes null; either way no row is added. Negative values pass
                    // unchanged, so -3.0 is formatted as a negative price.
                    val bindersDiscount = details.price?.adjustments.takeIf { it != 0f }
                    if (bindersDiscount != null) {
                        // The binder discount is formatted and added to the list.
                        add(
                            NewCheckoutViewModel.ProductSummary(
                                "Binder discount",
                                bindersDiscount.priceString(locale)
                            )
                        )
                    }
                }
                // Only a strictly positive credit is formatted. A credit of 0 or less, or a
                // missing price, yields null.
                val creditApplied = details.price?.creditApplied?.takeIf { it > 0f }
                    ?.priceString(locale)

                // Same rule as credit: only a fee above zero becomes a string, and the trailing
                // let returns its argument unchanged.
                val retailDelivery =  details.price?.retailDeliveryFee
                    ?.takeIf { it > 0f }
                    ?.priceString(locale)?.let { retailDeliveryFee ->
                        retailDeliveryFee
                    }

                // The "$0.00" fallback is a fixed literal and is not formatted with the locale,
                // unlike the other values.
                val total =
                    details.price?.total?.priceString(locale) ?: "$0.00"
                // Only the first promo's label is used when several promos are present.
                val appliedDiscount =
                    details.price?.promos?.firstOrNull()?.label
                val discountAmount =
                    details.price?.totalDiscount?.total?.priceString(locale) ?: ""
                val adjustedSubtotal =
                    details.price?.adjustedSubtotal?.priceString(locale) ?: "$0.00"
                val shipping =
                    details.price?.shipping?.priceString(locale)
                val salesTaxes =
                    details.price?.tax?.priceString(locale)
                val couponCode =
                    details.couponCode
                val estimatedRange =
                    details.price?.calculatedShippingOption?.estimatedRange

                // The arguments are positional, so their order must match the OrderSummary
                // constructor exactly. total is passed twice, and the empty strings, null and
                // false fill the slots that this screen does not derive from the order.
                val orderSummary = NewCheckoutViewModel.OrderSummary(
                    products,
                    "",
                    "",
                    "",
                    "Total",
                    total,
                    appliedDiscount,
                    discountAmount,
                    adjustedSubtotal,
                    "",
                    "",
                    shipping,
                    estimatedRange,
                    couponCode,
                    creditApplied,
                    null,
                    salesTaxes,
                    retailDelivery,
                    total,
                    promoDiscount,
                    false
                )

                // weight(1F) gives the scrolling content all height left over after TotalSection,
                // which keeps the total and the button pinned at the bottom however long the
                // summary grows.
                Box(
                    modifier = Modifier.weight(1F),
                    contentAlignment = Alignment.TopStart
                ) {

                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .verticalScroll(state = rememberScrollState()),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                    ) {

                        Toolbar(
                            title = "Review Order",
                            modifier = Modifier.background(Color.White),
                            center = true,
                            onLeadingIconTap = { onDismiss(false) },
                        )

                        // Address and payment are not editable here; a tap only opens the settings
                        // dialog, whose positive button closes this screen.
                        AddressSelectionView(
                            shippingAddress,
                            onClick = {
                                showChangeSettingDialog("shipping address")
                            },
                        )
                        PaymentMethodSelectionView(
                            selectedPaymentMethod,
                            onClick = {
                                showChangeSettingDialog("payment method")
                            },
                        )
                        // The price alert icon reloads the order by book id and order id, and a
                        // new emission from creditPurchaseOrder recomposes the whole summary.
                        OrderSummaryView(
                            modifier = Modifier.padding(16.dp),
                            orderSummary = orderSummary,
                            onEstimateInfoClick = { showDialog = true },
                            onPayPalPriceAlertIconClick = {
                                viewModel.loadCreditPurchaseOrder(bookId, orderId)
                            },
                            showSalesTaxes = true,
                        )
                    }
                }
                // Receives the same OrderSummary instance as OrderSummaryView, so the pinned total
                // always matches the breakdown above it.
                TotalSection(
                    Modifier
                        .background(Color.White)
                        .wrapContentHeight(),
                    orderSummary = orderSummary,
                    ctaEnabled = creditPurchaseCtaEnabledState,
                    onCtaClick = {
                        viewModel.placeCreditPurchaseOrder(bookId, orderId) { finish() }
                    }
                )
            }
        }
    }


    /**
     * A rounded white card with a title row above arbitrary content, where the whole card, title
     * included, is one click target. Clipping comes before border and background, so the click
     * ripple and fill stay inside the shape.
     */
    @Composable
    fun NonCollapsibleBox(
        modifier: Modifier = Modifier,
        testTag: String = "",
        title: String = "",
        content: @Composable () -> Unit = {},
        onClick: () -> Unit = {},
        shape: Shape = RoundedCornerShape(16.dp),
        showBoth: Boolean = false
    ) {
        Column(
            modifier = modifier
                .clip(shape)
                .border(1.dp, BreakfastTheme.colors.gray_30, shape = shape)
                .background(Color.White)
                .padding(0.dp)
                .clickable(
                    onClick = {
                        onClick()
                    }
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                modifier = Modifier.padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = 0.dp
                ),
                verticalAlignment = Alignment.Top,
            ) {
                Text(
                    text = title,
                    modifier = Modifier.weight(1f),
                    style = BreakfastTheme.typography.circular.calloutMedium,
                )
            }
            NonCollapsibleBoxContentSection(testTag, content)
        }
    }

    /**
     * Content sits under the title with 16dp padding on the sides and bottom but none on top, so
     * it follows the title row directly. The testTag lets UI tests find it, and it is an empty
     * string when the caller passes none.
     */
    @Composable
    private fun NonCollapsibleBoxContentSection(
        testTag: String,
        content: @Composable () -> Unit,
    ) {
        val modifier = Modifier
            .semantics { }
            .testTag(testTag)
            .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp)
        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            content()
        }
    }

    /**
     * Keeps its own dialogState, separate from ReviewOrderView's showDialog, so the price alert
     * shown here does not affect the estimate dialog there.
     */
    @Composable
    fun TotalSection(
        modifier: Modifier = Modifier,
        orderSummary: NewCheckoutViewModel.OrderSummary,
        ctaEnabled: Boolean,
        onCtaClick: () -> Unit,
    ) {
        val context = LocalContext.current
        var dialogState by remember { mutableStateOf(false) }

        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            if (dialogState) {
                // Either a back press or a tap outside closes the alert, and so does its single
                // positive button.
                Dialog(
                    onDismissRequest = { dialogState = false },
                    properties = DialogProperties(
                        dismissOnBackPress = true,
                        dismissOnClickOutside = true
                    )
                ) {
                    GenericDialog(
                        header = app.str(R.string.paypal_price_alert_title),
                        body = app.str(R.string.paypal_price_alert_message),
                        positiveText = app.str(R.string.paypal_price_alert_button),
                        positiveClick = { dialogState = false },
                    )
                }
            }
            Divider(color = BreakfastTheme.colors.gray_30)
            // The height range keeps the total row at least 54dp tall even with short text, and at
            // most 120dp, so large text cannot push the button off the screen.
            Row(
                modifier = Modifier
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 0.dp)
                    .heightIn(54.dp, 120.dp),
                verticalAlignment = Alignment.Top,
            ) {
                Column(
                    modifier = Modifier
                        .weight(1F),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = "Order Total",
                        style = BreakfastTheme.typography.circular.headline1Bold
                            .copy(color = BreakfastTheme.colors.title),
                    )
                    Text(
                        text = "Review and place order",
                        style = BreakfastTheme.typography.circular.caption1Medium
                            .copy(color = BreakfastTheme.colors.gray_80),
                    )
                }
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.End
                ) {
                    Row(
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        // The warning icon, and the spacer after it, appear only when the summary
                        // is flagged as an estimate, and tapping the icon opens the price alert
                        // above.
                        if (orderSummary.hasEstimate) {
                            Image(
                                painter = painterResource(R.drawable.ic_info),
                                contentDescription = "info",
                                modifier = Modifier.size(14.dp).clickable { dialogState = true },
                                colorFilter = ColorFilter.tint(BreakfastTheme.colors.warn)
                            )
                            HorizontalSpacer(4.dp)
                        }
                        Text(
                            text = orderSummary.total,
                            style = BreakfastTheme.typography.circular.headline1Bold
                                .copy(color = BreakfastTheme.colors.title)
                        )
                    }
                    // The kiwi-colored badge is drawn only when the summary's discount is
                    // non-null.
                    orderSummary.discount?.let {
                        Text(
                            text = it,
                            modifier = Modifier
                                .background(BreakfastTheme.colors.kiwi)
                                .padding(
                                    horizontal = 0.dp,
                                    vertical = 6.dp,
                                ),
                            style = BreakfastTheme.typography.circular.caption1Medium
                                .copy(color = BreakfastTheme.colors.plum),
                        )
                    }
                }
            }
            PrimaryButton(
                text = "Place order",
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp),
                enabled = ctaEnabled,
                onClick = { onCtaClick() },
            )
        }
    }

    /**
     * Shows the address through its toString, and a null address gives an empty text line rather
     * than a placeholder.
     */
    @Composable
    fun AddressSelectionView(
        selectedAddress: Address?,
        onClick: () -> Unit,
    ) {
        NonCollapsibleBox(
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
            title = app.str(R.string.subs_checkout_shipping_address),
            content = {
                Text(text = selectedAddress?.toString().orEmpty())
            },
            onClick = { onClick() },
        )
    }

    /**
     * Shows the payment method through its toString, and a null method gives empty text. Unlike
     * the address card it has no vertical padding and carries the "payment_information" test tag.
     */
    @Composable
    fun PaymentMethodSelectionView(
        selectedMethod: PaymentMethod?,
        onClick: () -> Unit,
    ) {
        NonCollapsibleBox(
            modifier = Modifier.padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
            title = app.str(R.string.subs_checkout_payment_info),
            shape = RoundedCornerShape(16.dp, 16.dp, 16.dp, 16.dp),
            testTag = "payment_information",
            content = {
                Text(text = selectedMethod?.toString().orEmpty())
            },
            onClick = { onClick() },
        )
    }

    /**
     * The setting name is inserted into both title and message, so "payment method" gives "Edit
     * payment method". Close only dismisses the dialog, while "Go to my settings" dismisses it and
     * then finishes this activity; no settings screen is opened here.
     */
    private fun showChangeSettingDialog(s: String) {
        BreakfastDialogFragment().apply {
            setTitle("Edit $s")
            setMessage("Go to your subscription settings to edit your $s")
            setNegativeButton("Close") {
                this.dismiss()
            }
            setPositiveButton("Go to my settings") {
                this.dismiss()
                this@SingleVolumeReviewOrderActivity.finish()
            }
            // Shown with the activity's supportFragmentManager under the tag "ChangeOrderOption",
            // so the dialog is managed as a fragment of this activity.
            show(supportFragmentManager, "ChangeOrderOption")
        }
    }
}
