/*
 * Draws the shared checkout sections in Compose: a collapsible bordered box, the shipping-address
 * and payment-method sections built on it, and the order summary card. The two selection sections
 * read their lists from the address and payment view models' LiveData. When an item is chosen or
 * newly added, they report it to the caller and set their expansion state to false. That state is
 * a MutableState the caller may pass in, so a screen can open or close a section from outside; by
 * default each section remembers its own. The order summary reads only the given OrderSummary and
 * hands coupon, removal, estimate and alert taps back through callbacks.
 */
package com.bratevex.core.checkout.subs

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.blue
import com.bratevex.composestyles.theme.gray_30
import com.bratevex.composestyles.theme.teal
import com.bratevex.composestyles.theme.warn
import com.bratevex.core.Bratevex.Companion.app
import com.bratevex.core.R
import com.bratevex.core.checkout.activity.EditAddressActivity
import com.bratevex.core.checkout.giftsub.AddPaymentMethodView
import com.bratevex.core.checkout.giftsub.PaymentMethodSelector
import com.bratevex.core.subs.NewCheckoutViewModel
import com.bratevex.core.viewmodel.AddressViewModel
import com.bratevex.core.viewmodel.PaymentMethodViewModel
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.payment.PaymentMethod

// The checkout sections the subscription checkout, the add-payment screen and the monthly book's
// send-to-print review share. Written from their callers (SubCheckoutActivity,
// SubAddPaymentActivity, EditBookComposeViews, SingleVolumeReviewOrderActivity) in the style of
// SingleVolumeReviewOrderActivity's NonCollapsibleBox and the SubCheckoutAddress views.

/**
 * A bordered box whose title row toggles it. [labelContent] is always drawn under the title;
 * [expandedContent] only while [expanded].
 */
@Composable
fun CollapsibleBox(
    modifier: Modifier = Modifier,
    labelText: String = "",
    labelContent: @Composable () -> Unit = {},
    contentModifier: Modifier = Modifier,
    expandedContent: @Composable () -> Unit = {},
    expanded: Boolean = false,
    onExpandClick: () -> Unit = {},
    shape: Shape = RoundedCornerShape(16.dp),
    showDivider: Boolean = false,
) {
    // The arrow points down while collapsed and turns up while expanded.
    val arrowRotation by animateFloatAsState(if (expanded) 180f else 0f, label = "arrow")
    // clip runs first so the white background, which has no shape of its own, is cut to the
    // rounded corners; without it the square fill would show outside the 1 dp outline.
    Column(
        modifier = modifier
            .clip(shape)
            .border(1.dp, BreakfastTheme.colors.gray_30, shape = shape)
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The whole title row is the tap target, not just the caret; it has no bottom padding
        // because the label column below adds its own 8 dp top gap.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable { onExpandClick() }
                .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title all the width the caret leaves, which pushes the caret to
            // the right edge.
            Text(
                text = labelText,
                modifier = Modifier.weight(1f),
                style = BreakfastTheme.typography.circular.calloutMedium,
            )
            // The rotation animates between 0 and 180 degrees each time expanded changes, rather
            // than jumping.
            Image(
                painter = painterResource(R.drawable.ic_down_caret_small),
                contentDescription = "caret",
                modifier = Modifier.rotate(arrowRotation),
            )
        }
        // This 16 dp bottom padding stays in both states, so the expanded content starts below
        // that gap.
        Column(modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 16.dp)) {
            labelContent()
        }
        // Inside a Column this uses the column variant of AnimatedVisibility, whose defaults fade
        // and expand vertically on entry and fade and shrink on exit, so content does not vanish
        // at once.
        AnimatedVisibility(visible = expanded) {
            Column {
                // The optional divider is part of the animated block, so it only appears while
                // there is expanded content to separate.
                if (showDivider) {
                    Divider(color = BreakfastTheme.colors.gray_30)
                }
                // contentModifier applies only to this inner column, not to the box or the label,
                // so callers pad or size the expanded content with it.
                Column(modifier = contentModifier) {
                    expandedContent()
                }
            }
        }
    }
}

/**
 * The shipping address section: the chosen address while collapsed, the saved addresses and the
 * add-address form while expanded. Choosing an address collapses the section.
 */
@Composable
fun AddressSelectionView(
    addressViewModel: AddressViewModel,
    selectedAddress: Address?,
    context: Context,
    cartId: Long?,
    onAddressSelection: (Address) -> Unit,
    expanded: MutableState<Boolean> = remember { mutableStateOf(false) },
    onExpandClick: () -> Unit = { expanded.value = !expanded.value },
) {
    // observeAsState yields null until the LiveData emits, which is why the expanded content falls
    // back to an empty list.
    val addresses by addressViewModel.addresses.observeAsState()
    // onExpandClick defaults to toggling the same expanded state; a caller that replaces it must
    // change expanded itself, or the box never opens.
    CollapsibleBox(
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
        labelText = app.str(R.string.subs_checkout_shipping_address) ?: "",
        labelContent = {
            if (selectedAddress != null) {
                AddressCollapsed(address = selectedAddress)
            } else {
                // app.str can return null, and ?: "" then draws an empty prompt rather than
                // failing.
                Text(
                    text = app.str(R.string.subs_checkout_enter_shipping_address) ?: "",
                    style = BreakfastTheme.typography.circular.footnote.copy(color = BreakfastTheme.colors.blue),
                )
            }
        },
        expandedContent = {
            val list = addresses ?: emptyList()
            if (selectedAddress != null) {
                // With an address already chosen, the saved list is offered. Choosing one, or
                // adding one from inside the selector, reports the address upward and collapses
                // the section. Editing leaves the section open and starts EditAddressActivity with
                // the cart id.
                AddressSelector(
                    addressViewModel = addressViewModel,
                    addresses = list,
                    selectedAddress = selectedAddress,
                    onAddressSelect = { newAddress ->
                        onAddressSelection(newAddress)
                        expanded.value = false
                    },
                    onAddressEdit = { context.startActivity(EditAddressActivity.newIntent(context, it, cartId)) },
                    onAddressAdd = {
                        onAddressSelection(it)
                        expanded.value = false
                    },
                )
            } else {
                // The branch tests selectedAddress, not the list, so without a chosen address the
                // form is shown even if saved addresses exist; a new address is reported and the
                // section collapses.
                AddressForm(
                    modifier = Modifier.padding(8.dp, 0.dp),
                    addressViewModel = addressViewModel,
                    onAddressAdded = { newAddress ->
                        onAddressSelection(newAddress)
                        expanded.value = false
                    },
                )
            }
        },
        expanded = expanded.value,
        onExpandClick = onExpandClick,
    )
}

/**
 * The payment section: the chosen method while collapsed, the saved methods (or the add-method
 * form when there are none) while expanded.
 */
@Composable
fun PaymentMethodSelectionView(
    context: Context,
    paymentMethod: PaymentMethod?,
    address: Address?,
    paymentMethodViewModel: PaymentMethodViewModel,
    cartId: Long?,
    onPaymentMethodSelection: (PaymentMethod) -> Unit,
    expanded: MutableState<Boolean> = remember { mutableStateOf(false) },
    onExpandClick: () -> Unit = { expanded.value = !expanded.value },
    onStartAddPaypalCallback: () -> Unit,
) {
    // Null until the payment LiveData emits; null and an empty list both lead to the add-method
    // form below.
    val methods by paymentMethodViewModel.paymentMethods.observeAsState()
    CollapsibleBox(
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
        labelText = app.str(R.string.subs_checkout_payment_info) ?: "",
        labelContent = {
            if (paymentMethod != null) {
                PaymentCollapsed(method = paymentMethod)
            } else {
                Text(
                    text = app.str(R.string.subs_checkout_enter_payment_info) ?: "",
                    style = BreakfastTheme.typography.circular.footnote.copy(color = BreakfastTheme.colors.blue),
                )
            }
        },
        expandedContent = {
            val list = methods
            if (list.isNullOrEmpty()) {
                // onMethodAdded may deliver null; only a non-null method is reported and collapses
                // the section, so a null leaves it open.
                AddPaymentMethodView(
                    modifier = Modifier.padding(16.dp, 0.dp),
                    paymentMethodViewModel = paymentMethodViewModel,
                    cartId = cartId,
                    selectedShippingAddress = address,
                    onStartAddPaypal = onStartAddPaypalCallback,
                    onMethodAdded = { method ->
                        if (method != null) {
                            onPaymentMethodSelection(method)
                            expanded.value = false
                        }
                    },
                )
            } else {
                // Selecting a saved method reports it and collapses the section. Editing goes
                // through AddCreditCardOnSelect, built from the context, shipping address and cart
                // id, and leaves the section as it is.
                PaymentMethodSelector(
                    paymentMethodViewModel = paymentMethodViewModel,
                    methods = list,
                    selectedShippingAddress = address,
                    onPaymentMethodSelect = { method ->
                        onPaymentMethodSelection(method)
                        expanded.value = false
                    },
                    onPaymentMethodEdit = AddCreditCardOnSelect(context, address, cartId),
                    onStartAddPaypal = onStartAddPaypalCallback,
                )
            }
        },
        expanded = expanded.value,
        onExpandClick = onExpandClick,
    )
}

/**
 * The order summary card: product lines, discounts, subtotal, shipping, coupon, credits, taxes and
 * the total, each drawn only when the summary has it.
 */
@Composable
fun OrderSummaryView(
    modifier: Modifier = Modifier,
    orderSummary: NewCheckoutViewModel.OrderSummary,
    onActivateCouponCode: () -> Unit = {},
    onRemovePromoCode: () -> Unit = {},
    expanded: Boolean = true,
    onEstimateInfoClick: () -> Unit = {},
    onPayPalPriceAlertIconClick: () -> Unit = {},
    showSalesTaxes: Boolean = false,
) {
    // remember has no key, so expanded only seeds the first value; later changes to the parameter
    // are ignored, and only the header tap toggles the product list afterwards.
    var showProducts by remember { mutableStateOf(expanded) }
    val shape = RoundedCornerShape(16.dp)
    // Unlike CollapsibleBox, the 16 dp padding is applied to the whole card after clipping, so
    // every row inside is inset; the test tag lets UI tests find the card.
    Column(
        modifier = modifier
            .clip(shape)
            .border(1.dp, BreakfastTheme.colors.gray_30, shape = shape)
            .background(Color.White)
            .padding(16.dp)
            .testTag("order_summary"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Here the caret snaps between 0 and 180 degrees with no animation, and the product list
        // appears or disappears without a transition.
        Row(
            modifier = Modifier.fillMaxWidth().clickable { showProducts = !showProducts },
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = app.str(R.string.order_summary_header) ?: "",
                modifier = Modifier.weight(1f),
                style = BreakfastTheme.typography.circular.calloutMedium,
            )
            Image(
                painter = painterResource(R.drawable.ic_down_caret_small),
                contentDescription = "caret",
                modifier = Modifier.rotate(if (showProducts) 180f else 0f),
            )
        }
        if (showProducts) {
            // The card sits in a scrolling column, so the list gets a bounded height.
            LazyColumn(modifier = Modifier.fillMaxWidth().heightIn(max = 480.dp)) {
                // The product name comes first; ProductName draws nothing when it is empty.
                item { ProductName(orderSummary) }
                // One label/subtotal line per product, in the order of orderSummary.products; an
                // empty list adds no rows.
                items(orderSummary.products) { product ->
                    SummaryLine(product.productName, product.productSubtotal)
                }
                // The discount label and amount share one row at opposite ends, and each is left
                // out when null or empty; with SpaceBetween, a lone amount is drawn at the start.
                item {
                    Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                        orderSummary.productDiscountLabel?.takeIf { it != "" }?.let {
                            Text(text = it, style = BreakfastTheme.typography.circular.caption1.copy(color = BreakfastTheme.colors.subhead))
                        }
                        orderSummary.productDiscount?.takeIf { it != "" }?.let {
                            Text(text = it, style = BreakfastTheme.typography.circular.caption1.copy(color = BreakfastTheme.colors.teal))
                        }
                    }
                }
            }
        }
        // The divider and everything below it are drawn whether or not the product list is
        // showing.
        Divider(modifier = Modifier.padding(vertical = 8.dp), color = BreakfastTheme.colors.gray_30)
        // Subtotal is always drawn. The frequency, shipping and delivery lines after it appear
        // only when their field is non-null, and the frequency line's label becomes empty if
        // frequencyLabel is null.
        SummaryLine(app.str(R.string.cart_price_items_subtotal_label) ?: "", orderSummary.subtotal)
        orderSummary.frequency?.let { SummaryLine(orderSummary.frequencyLabel ?: "", it) }
        orderSummary.shipping?.let { SummaryLine(app.str(R.string.order_price_shipping_label) ?: "", it) }
        orderSummary.estimatedDelivery?.let {
            Text(
                text = it,
                style = BreakfastTheme.typography.circular.caption1.copy(color = BreakfastTheme.colors.subhead),
            )
        }
        // A coupon on the order can be removed; without one the row offers to add a code.
        val couponCode = orderSummary.couponCode
        if (couponCode != null) {
            Row(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                Text(
                    text = "${app.str(R.string.order_price_promo_label)}: $couponCode",
                    modifier = Modifier.weight(1f),
                    style = BreakfastTheme.typography.circular.footnoteMedium.copy(color = BreakfastTheme.colors.teal),
                )
                // The close icon's tap only calls onRemovePromoCode; this row changes only when a
                // new summary without couponCode arrives.
                Image(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = "remove code",
                    modifier = Modifier.size(16.dp).clickable { onRemovePromoCode() },
                )
            }
        } else {
            // Tapping the prompt only calls onActivateCouponCode; entering the code happens
            // wherever that callback leads.
            Text(
                text = app.str(R.string.subs_checkout_coupon_code_bottom_sheet_have_code) ?: "",
                modifier = Modifier.padding(vertical = 6.dp).clickable { onActivateCouponCode() },
                style = BreakfastTheme.typography.circular.footnoteMedium.copy(color = BreakfastTheme.colors.blue),
            )
        }
        // Credits and adjustments follow the coupon row, each only when present.
        orderSummary.creditsApplied?.let { SummaryLine(app.str(R.string.credits) ?: "", it) }
        orderSummary.adjustments?.let { SummaryLine(app.str(R.string.order_price_adjustments_label) ?: "", it) }
        // Taxes need both the showSalesTaxes flag and a non-null value; with the flag off, a tax
        // amount in the summary is not shown.
        if (showSalesTaxes) {
            orderSummary.taxes?.let { taxes ->
                Row(modifier = Modifier.fillMaxWidth().padding(vertical = 6.dp), verticalAlignment = Alignment.CenterVertically) {
                    Text(
                        text = app.str(R.string.cart_price_tax_label) ?: "",
                        style = BreakfastTheme.typography.circular.footnoteMedium.copy(color = BreakfastTheme.colors.body),
                    )
                    // hasEstimate puts a warn-tinted icon right after the tax label; its tap calls
                    // onEstimateInfoClick.
                    if (orderSummary.hasEstimate) {
                        Image(
                            painter = painterResource(R.drawable.ic_info),
                            contentDescription = "info",
                            modifier = Modifier.padding(start = 4.dp).size(14.dp).clickable { onEstimateInfoClick() },
                            colorFilter = ColorFilter.tint(BreakfastTheme.colors.warn),
                        )
                    }
                    // This Text takes the leftover width and right-aligns within it, so the amount
                    // lines up with the other values at the right edge while the label and icon
                    // stay left.
                    Text(
                        text = taxes,
                        modifier = Modifier.weight(1f),
                        style = BreakfastTheme.typography.circular.footnoteMedium.copy(color = BreakfastTheme.colors.body),
                        textAlign = androidx.compose.ui.text.style.TextAlign.End,
                    )
                }
            }
        }
        // Drawn whenever present, independent of showSalesTaxes.
        orderSummary.retailDeliveryFee?.let { SummaryLine(app.str(R.string.order_price_retail_delivery_fee) ?: "", it) }
        // The total row is always drawn last; the weighted label pushes the optional alert icon
        // and the amount to the right.
        Row(modifier = Modifier.fillMaxWidth().padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(
                text = app.str(R.string.order_history_details_total_label) ?: "",
                modifier = Modifier.weight(1f),
                style = BreakfastTheme.typography.circular.headline1Bold.copy(color = BreakfastTheme.colors.title),
            )
            // An estimated total carries the price alert icon; tapping it asks for the order again.
            if (orderSummary.hasEstimate) {
                // The same hasEstimate flag drives the tax icon, so when taxes are shown both warn
                // icons appear together.
                Image(
                    painter = painterResource(R.drawable.ic_info),
                    contentDescription = "price alert",
                    modifier = Modifier.padding(end = 4.dp).size(14.dp).clickable { onPayPalPriceAlertIconClick() },
                    colorFilter = ColorFilter.tint(BreakfastTheme.colors.warn),
                )
            }
            Text(
                text = orderSummary.total,
                style = BreakfastTheme.typography.circular.headline1Bold.copy(color = BreakfastTheme.colors.title),
            )
        }
    }
}

@Composable
private fun ProductName(orderSummary: NewCheckoutViewModel.OrderSummary) {
    // An empty name draws nothing, so its top gap is left out as well.
    if (orderSummary.productName != "") {
        Text(
            text = orderSummary.productName,
            modifier = Modifier.padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 0.dp),
            style = BreakfastTheme.typography.circular.footnote.copy(color = BreakfastTheme.colors.subhead),
        )
    }
}

/**
 * One label/value row of the summary, used for products, subtotal and each optional price line
 * except taxes and the total.
 */
@Composable
private fun SummaryLine(label: String, value: String) {
    // Top alignment keeps the value level with the label's first line when the label wraps onto
    // more lines.
    Row(
        modifier = Modifier.fillMaxWidth().padding(0.dp, top = 6.dp, 0.dp, bottom = 6.dp),
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        Text(text = label, style = BreakfastTheme.typography.circular.footnoteMedium.copy(color = BreakfastTheme.colors.body))
        Text(text = value, style = BreakfastTheme.typography.circular.footnoteMedium.copy(color = BreakfastTheme.colors.body))
    }
}
