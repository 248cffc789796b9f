/*
 * Jetpack Compose UI for picking and adding checkout payment methods. PaymentMethodSelector shows
 * saved methods as PaymentMethodItem cards in a horizontal row. Below them sits an expandable
 * AddPaymentMethodView that offers three routes: PayPal, card entry through AddCreditCardActivity,
 * and gift-card redemption through a bottom sheet. The selected method is read from the view
 * model's selectedPaymentMethod LiveData, which drives each card's checked state and is passed on
 * to the caller's onPaymentMethodSelect. paymentMethodView is a separate full-width row that wraps
 * itself in BreakfastTheme and builds its expiry caption the same way as PaymentMethodItem.
 */
package com.bratevex.core.checkout.giftsub

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.unit.dp

import com.bratevex.composestyles.components.BreakfastCheckbox
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.blavender
import com.bratevex.composestyles.theme.blue
import com.bratevex.composestyles.theme.gray_10
import com.bratevex.composestyles.theme.gray_20
import com.bratevex.composestyles.theme.gray_30
import com.bratevex.core.R
import com.bratevex.core.checkout.activity.AddCreditCardActivity
import com.bratevex.core.checkout.fragment.GiftCardBottomSheet
import com.bratevex.core.extension.activity
import com.bratevex.core.extension.daysTill
import com.bratevex.core.viewmodel.PaymentMethodViewModel
import com.bratevex.models.room.model.books.Address
import com.bratevex.models.room.model.payment.PaymentMethod
import com.bratevex.utils.extension.toDate

import java.text.SimpleDateFormat
import java.util.Date

import unnamed.PrimaryButton

/**
 * Stacks a PayPal prompt card, a "Card" tile and a "Redeem a gift card" tile with 8dp gaps. The
 * opt-in is needed for testTagsAsResourceId on the card tile. The panel talks to its caller only
 * through onStartAddPaypal and onMethodAdded; the card and gift-card routes open other screens.
 */
@OptIn(ExperimentalComposeUiApi::class)
@Composable
fun AddPaymentMethodView(
    modifier: Modifier = Modifier,
    paymentMethodViewModel: PaymentMethodViewModel,
    cartId: Long? = null,
    selectedShippingAddress: Address? = null,
    onStartAddPaypal: () -> Unit,
    onMethodAdded: (PaymentMethod?) -> Unit,
) {
    // The context is captured during composition because the click lambdas below run later,
    // outside composition, where LocalContext cannot be read.
    val context = LocalContext.current
    val loading = remember { mutableStateOf(false) }
    val paymentMethodsState = paymentMethodViewModel.paymentMethods.observeAsState()
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(16.dp))
                .background(color = BreakfastTheme.colors.gray_20, shape = RoundedCornerShape(16.dp))
                .padding(16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(modifier = Modifier.padding(8.dp), verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
                Text("Checkout just got easier", style = BreakfastTheme.typography.circular.headline1Bold)
                Text("Set up PayPal as your default method so you never have to update your card again!", style = BreakfastTheme.typography.circular.footnoteMedium)
                Image(painter = painterResource(id = R.drawable.ic_paypal_blue), contentDescription = "PayPal")
                // The PayPal flow itself belongs to the caller through onStartAddPaypal; this
                // button only invokes it.
                PrimaryButton(text = "Connect to PayPal") {
                    loading.value = true
                    onStartAddPaypal.invoke()
                    loading.value = false
                }
            }
        }
        // The tag is exposed as a resource id so that non-Compose UI automation can find this tile
        // as "add_credit_card". Because clickable comes after padding in the chain, only the inset
        // content area responds to taps, not the 8dp margin. A tap first calls
        // onMethodAdded(null), then starts AddCreditCardActivity with the shipping address and
        // cart id, either of which may be null.
        Box(
            modifier = Modifier
                .semantics { testTagsAsResourceId = true }
                .testTag("add_credit_card")
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .background(color = Color.White, shape = RoundedCornerShape(12.dp))
                .border(width = 2.dp, color = BreakfastTheme.colors.blavender, RoundedCornerShape(12.dp))
                .padding(8.dp)
                .clickable(
                    onClick = {
                        onMethodAdded(null)
                        context.startActivity(AddCreditCardActivity.newIntent(
                            context,
                            selectedShippingAddress,
                            cartId
                        ))
                    }
                ),
            contentAlignment = Alignment.TopStart,
        ) {
            Row(modifier = Modifier.fillMaxWidth().padding(8.dp), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
                Image(painter = painterResource(R.drawable.ic_hat_credit_card), contentDescription = "card", modifier = Modifier.padding(horizontal = 4.dp, vertical = 0.dp), colorFilter = ColorFilter.tint(BreakfastTheme.colors.blavender))
                Text("Card", color = BreakfastTheme.colors.blavender, style = BreakfastTheme.typography.circular.bodyBold)
            }
        }
        // Here clickable sits on the inner Row rather than on the bordered Box, so only the row's
        // area inside the box padding opens the gift-card sheet.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(12.dp))
                .border(width = 2.dp, color = BreakfastTheme.colors.blavender, RoundedCornerShape(12.dp))
                .padding(8.dp),
            contentAlignment = Alignment.TopStart,
        ) {
            // context.activity is nullable; when the context is not backed by an activity, the tap
            // does nothing. Otherwise the sheet is shown on the activity's supportFragmentManager,
            // tagged with the sheet's simple class name.
            Row(modifier = Modifier.fillMaxWidth().padding(8.dp).clickable(
                onClick = {
                    val activity = context.activity
                    if (activity != null) {
                        GiftCardBottomSheet.newInstance(cartId)
                            .show(
                                activity.supportFragmentManager,
                                GiftCardBottomSheet::class.java.simpleName
                            )
                    }
                }
            ), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top) {
                Text("Redeem a gift card", color = BreakfastTheme.colors.blavender, style = BreakfastTheme.typography.circular.bodyBold)
            }
        }
    }
}

/**
 * Renders one saved method as a rounded card. Tapping the card or its checkbox calls
 * onPaymentMethodSelect, and tapping the Edit label calls onPaymentMethodEdit. The third text line
 * is an expiry caption derived from stripeCardExpirationDate.
 */
@Composable
fun PaymentMethodItem(modifier: Modifier = Modifier, method: PaymentMethod, selected: Boolean, onPaymentMethodSelect: (PaymentMethod) -> Unit, onPaymentMethodEdit: (PaymentMethod) -> Unit) {
    // When the expiration date is missing or toDate yields null, the caption stays empty and the
    // last text line renders blank.
    val date = method.stripeCardExpirationDate?.toDate()
    var caption = ""
    var captionColor = BreakfastTheme.colors.caption
    if (date != null) {
        // The pattern gives a two-digit month and a two-digit year joined by a slash, formatted
        // with the default locale.
        val dateFormat = SimpleDateFormat("MM/yy")
        val errorColor = BreakfastTheme.colors.error
        caption = "Expires ${dateFormat.format(date)}"
        // The caption turns the error color once daysTill reports 30 or fewer days. For example, a
        // card 10 days from expiry keeps its "Expires" text but in the error color. The text
        // becomes "Expired" only when the current time is already past the date and the 30-day
        // check also passed.
        val daysFromNow = Date().daysTill(date)
        if (daysFromNow <= 30) {
            if (Date().compareTo(date) > 0) {
                caption = "Expired"
            }
            captionColor = errorColor
        }
    }
    // The width is 70% of the screen width in dp; a 400dp-wide screen gives 280dp cards.
    val itemWidth = LocalConfiguration.current.screenWidthDp.dp * 0.7f
    // A selected card gets a gray_20 fill and no border; an unselected card gets gray_10 with a
    // 1dp gray_30 border. Clipping comes first so the fill follows the 11dp corners.
    val updatedModifier = if (selected) modifier
        .clip(RoundedCornerShape(11.dp))
        .background(BreakfastTheme.colors.gray_20)
    else modifier
        .clip(RoundedCornerShape(11.dp))
        .background(BreakfastTheme.colors.gray_10)
        .border(
            width = 1.dp,
            color = BreakfastTheme.colors.gray_30,
            RoundedCornerShape(11.dp)
        )
    // The whole clipped card is tappable. The 10dp end padding is applied inside the fixed width,
    // so it reserves space at the trailing edge.
    Box(
        modifier = updatedModifier
            .clickable(
                onClick = {
                    onPaymentMethodSelect(method)
                },
            )
            .width(itemWidth).padding(start = 0.dp, top = 0.dp, end = 10.dp, bottom = 0.dp),
        contentAlignment = Alignment.TopStart
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            BreakfastCheckbox(modifier = Modifier.padding(16.dp), checked = selected, onCheckedChange = {
                onPaymentMethodSelect(method)
            })
            Column(modifier = Modifier.weight(1f).padding(16.dp), verticalArrangement = Arrangement.spacedBy(2.dp), horizontalAlignment = Alignment.Start) {
                // Only the nullness of type is used: without a type, the method-kind line and the
                // account line are both skipped, and only the caption shows.
                method.type?.also {
                    Text(
                        text = if (method.isPayPal) "PayPal" else "Credit Card",
                        style = BreakfastTheme.typography.circular.footnoteMedium
                    )
                    Text(
                        text = if (method.isPayPal) method.email.toString() else "${method.stripeCardType} ending in ${method.stripeCardLast4}",
                        style = BreakfastTheme.typography.inter.caption1.copy(color = BreakfastTheme.colors.caption),
                        maxLines = 1
                    )
                }
                // The caption Text is always emitted, even when it is empty.
                Text(
                    text = caption,
                    style = BreakfastTheme.typography.inter.caption1.copy(color = captionColor),
                    maxLines = 1
                )
            }
            // The Edit label has its own clickable, so a tap on it is consumed there and fires
            // only onPaymentMethodEdit, not the card's select handler.
            Text(
                modifier = Modifier
                    .clickable(onClick = {
                        onPaymentMethodEdit(method)
                    })
                    .padding(16.dp),
                text = stringResource(id = R.string.address_select_edit),
                style = BreakfastTheme.typography.circular.footnoteMedium
            )
        }
    }
}

/**
 * Lists saved methods and toggles the add panel beneath them. Three remembered flags decide
 * visibility: open (automatic), userSelected (manual toggle) and loaded (whether methods were seen
 * before).
 */
@Composable
fun PaymentMethodSelector(modifier: Modifier = Modifier, paymentMethodViewModel: PaymentMethodViewModel, methods: List<PaymentMethod>?, selectedShippingAddress: Address? = null, onPaymentMethodSelect: (PaymentMethod) -> Unit, onPaymentMethodEdit: (PaymentMethod) -> Unit, onStartAddPaypal: () -> Unit) {
    // The panel starts expanded only if there were no methods at first composition.
    val open = remember { mutableStateOf(methods.isNullOrEmpty()) }
    val userSelected = remember { mutableStateOf(false) }
    val loaded = remember { mutableStateOf(false) }
    val selectedPaymentMethodState = paymentMethodViewModel.selectedPaymentMethod.observeAsState()
    // The effect is keyed on the selected value, so it re-runs whenever the view model's selection
    // changes. Each non-null selection is forwarded to the caller; a null selection is not
    // forwarded.
    LaunchedEffect(selectedPaymentMethodState.value) {
        selectedPaymentMethodState.value?.also {
            onPaymentMethodSelect.invoke(it)
        }
    }
    // These writes happen during composition. Suppose the list starts empty: open becomes true.
    // When methods arrive, loaded flips to true and open stays true. The next recomposition that
    // still has methods sets open to false. If the list becomes empty again, open is set back to
    // true.
    if (!methods.isNullOrEmpty()) {
        // The add section stays auto-expanded only until methods were already present on an earlier composition.
        if (!loaded.value) {
            loaded.value = true
        } else {
            open.value = false
        }
    } else {
        open.value = true
    }
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // A null list skips the row entirely. An empty list still builds a LazyRow holding only
        // the two end spacers.
        if (methods != null) {
            LazyRow(modifier = modifier.padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Together with the 8dp spacedBy, the leading and trailing spacers inset the first
                // and last cards from the row edges.
                item {
                    Spacer(modifier = Modifier.width(8.dp))
                }
                items(methods) { item ->
                    val selected = item.id == paymentMethodViewModel.selectedPaymentMethod.observeAsState().value?.id
                    // Each item observes selectedPaymentMethod itself and compares ids, so the
                    // checkmark follows the view model, not the last callback made.
                    PaymentMethodItem(
                        modifier = Modifier.padding(start = 0.dp, top = 0.dp, end = 12.dp, bottom = 0.dp),
                        method = item,
                        selected = selected,
                        onPaymentMethodSelect = onPaymentMethodSelect,
                        onPaymentMethodEdit = onPaymentMethodEdit
                    )
                }
                item {
                    Spacer(modifier = Modifier.width(8.dp))
                }
            }
        }
        // The toggle row appears only when methods exist. Each tap flips userSelected, opening or
        // closing the panel independently of open.
        if (!methods.isNullOrEmpty()) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 0.dp)
                    .clickable(onClick = {
                        userSelected.value = !userSelected.value
                    }), horizontalArrangement = Arrangement.Center, verticalAlignment = Alignment.Top
            ) {
                Text("Add another payment method", style = BreakfastTheme.typography.inter.footnoteBold.copy(color = BreakfastTheme.colors.blue))
                Image(painter = painterResource(id = R.drawable.ic_down_caret_small), contentDescription = "caret")
            }
        }
        // The add panel is shown if either the automatic flag or the manual toggle is set.
        AnimatedVisibility(visible = (open.value || userSelected.value)) {
            // No cartId is passed here, so the card activity and the gift-card sheet launched from
            // this panel receive null.
            AddPaymentMethodView(
                modifier = Modifier.padding(16.dp),
                paymentMethodViewModel = paymentMethodViewModel,
                onStartAddPaypal = onStartAddPaypal,
                selectedShippingAddress = selectedShippingAddress,
                onMethodAdded = { method: PaymentMethod? ->
                    if (method == null) {
                        // The null sent by the card tile just before it launches its activity ends
                        // here, so the panel stays open. A real method is selected, and both flags
                        // are cleared to collapse the panel.
                        return@AddPaymentMethodView
                    }

                    onPaymentMethodSelect.invoke(method)
                    open.value = false
                    userSelected.value = false
                }
            )
        }
    }
}

/**
 * A full-width row for one method, themed by itself. A tap on the row or on its checkbox calls
 * onCheckedChange. The expiry caption follows the same 30-day and past-date rules as
 * PaymentMethodItem.
 */
@Composable
fun paymentMethodView(paymentMethod: PaymentMethod, selected: Boolean, modifier: Modifier = Modifier, onCheckedChange: () -> Unit) {
    BreakfastTheme {
        val date = paymentMethod.stripeCardExpirationDate?.toDate()
        var caption = ""
        var captionColor = BreakfastTheme.colors.caption
        if (date != null) {
            val dateFormat = SimpleDateFormat("MM/yy")
            val errorColor = BreakfastTheme.colors.error
            caption = "Expires ${dateFormat.format(date)}"
            val daysFromNow = Date().daysTill(date)
            if (daysFromNow <= 30) {
                if (Date().compareTo(date) > 0) {
                    caption = "Expired"
                }
                captionColor = errorColor
            }
        }
        // Selected rows get a gray_20 fill; unselected rows get no fill at all.
        val background = when (selected) {
            true -> BreakfastTheme.colors.gray_20
            false -> Color.Transparent
        }
        // The background is given its own rounded shape, so it is drawn with corners before the
        // clip also applies them.
        val updatedModifier = modifier
            .background(background, RoundedCornerShape(11.dp))
            .clip(RoundedCornerShape(11.dp))
            .fillMaxWidth()
        Box(
            modifier = updatedModifier
                .clickable(
                    onClick = {
                        onCheckedChange.invoke()
                    },
                ),
            contentAlignment = Alignment.TopStart
        ) {
            Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.Top) {
                Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
                    // The checkbox receives the same onCheckedChange as the row, so both targets
                    // trigger the same action.
                    BreakfastCheckbox(Modifier.padding(horizontal = 8.dp, vertical = 0.dp), selected, onCheckedChange)
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        Text(
                            text = if (paymentMethod.isPayPal) "PayPal" else "Credit Card",
                            modifier = Modifier.padding(4.dp),
                            style = BreakfastTheme.typography.circular.footnoteMedium.copy(color = BreakfastTheme.colors.title)
                        )
                        Text(
                            text = if (paymentMethod.isPayPal) paymentMethod.email.toString() else "${paymentMethod.stripeCardType} ending in ${paymentMethod.stripeCardLast4}",
                            modifier = Modifier.padding(4.dp),
                            style = BreakfastTheme.typography.inter.caption1.copy(color = BreakfastTheme.colors.caption)
                        )

                        // Unlike PaymentMethodItem, this variant leaves out the caption line
                        // entirely when there is no date.
                        if (date != null) {
                            Text(
                                text = caption,
                                modifier = Modifier.padding(4.dp),
                                style = BreakfastTheme.typography.inter.caption1.copy(color = captionColor)
                            )
                        }
                    }
                }
                // The Edit label has no click handler of its own, so a tap on it reaches the
                // enclosing Box and calls onCheckedChange.
                Text(
                    text = "Edit",
                    style = BreakfastTheme.typography.circular.footnoteMedium.copy(color = BreakfastTheme.colors.title)
                )
            }
        }
    }
}
