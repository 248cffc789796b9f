/*
 * Renders the review-order screen for a print order: a scrolling area with a toolbar, address and
 * payment-method pickers and an order summary, above a total section fixed at the bottom. The
 * address, payment method and summary come from LiveData on SendToPrintViewModel. Each user choice
 * goes back through that view model's update methods, so the screen redraws from the observed
 * values rather than from local copies. A local flag opens a coupon dialog whose entered code is
 * passed to updateCouponCode. Tapping the total section starts sendToPrint, with a result handler
 * that is given onDismiss.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.bratevex.composestyles.components.Toolbar
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.gray100
import com.bratevex.core.checkout.subs.AddressSelectionView
import com.bratevex.core.checkout.subs.OrderSummaryView
import com.bratevex.core.checkout.subs.PaymentMethodSelectionView
import com.bratevex.core.viewmodel.AddressViewModel
import com.bratevex.core.viewmodel.PaymentMethodViewModel
import com.bratevex.core.viewmodel.SendToPrintViewModel

@Composable
fun SendToPrintView(
    modifier: Modifier = Modifier,
    viewModel: SendToPrintViewModel,
    addressViewModel: AddressViewModel,
    paymentMethodViewModel: PaymentMethodViewModel,
    onStartAddPaypal: () -> Unit,
    onDismiss: (Boolean) -> Unit
) {
    val context = LocalContext.current
    val address = viewModel.sendToPrintAddress.observeAsState()
    val paymentMethod = viewModel.sendToPrintPaymentMethod.observeAsState()
    // remember keeps the flag across recompositions; it starts false, so the dialog stays hidden
    // until the summary's coupon action sets it.
    val showCouponCodeDialog = remember { mutableStateOf(false) }
    if (showCouponCodeDialog.value) {
        Dialog(onDismissRequest = {
            showCouponCodeDialog.value = false
        }) {
            // Both callbacks close the dialog, but only the first forwards the entered code to the
            // view model; the second just hides it.
            CouponCodeView(
                { couponCode ->
                    viewModel.updateCouponCode(couponCode)
                    showCouponCodeDialog.value = false
                },
                {
                    showCouponCodeDialog.value = false
                }
            )
        }
    }

    Column(
        modifier = modifier
            .background(BreakfastTheme.colors.gray100)
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val summary = viewModel.sendToPrintOrderSummary.observeAsState()
        // weight(1f) gives this box all height left over after TotalSection, so the total stays
        // pinned at the bottom while only the content above it scrolls.
        Box(
            modifier = Modifier
                .weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The leading icon closes the screen by passing false to onDismiss.
                Toolbar(
                    "Review Order",
                    modifier = Modifier
                        .background(Color.White),
                    onLeadingIconTap = {
                        onDismiss.invoke(false)
                    },
                )

                // cartId is null for both pickers on this screen; the picked address is handed to
                // updateAddress, and the view re-reads it through the observed address state.
                AddressSelectionView(
                    addressViewModel = addressViewModel,
                    selectedAddress = address.value,
                    context = context,
                    cartId = null,
                    onAddressSelection = { newAddress ->
                        viewModel.updateAddress(newAddress)
                    }
                )

                // The payment picker also receives the current address, so a new address selection
                // recomposes this view too.
                PaymentMethodSelectionView(
                    context = context,
                    paymentMethod = paymentMethod.value,
                    address = address.value,
                    paymentMethodViewModel = paymentMethodViewModel,
                    cartId = null,
                    onPaymentMethodSelection = { newPaymentMethod ->
                        viewModel.updatePaymentMethod(newPaymentMethod)
                    },
                    onStartAddPaypalCallback = onStartAddPaypal
                )

                val orderSummary = summary.value
                if (orderSummary != null) {
                    // Removing a promo code calls updateCouponCode with null, the same entry point
                    // the dialog uses for a new code.
                    OrderSummaryView(
                        modifier = Modifier.padding(16.dp),
                        orderSummary = orderSummary,
                        onActivateCouponCode = {
                            showCouponCodeDialog.value = true
                        },
                        onRemovePromoCode = {
                            viewModel.updateCouponCode(null)
                        }
                    )
                }
            }
        }

        // The order state is collected from a flow with collectAsState, unlike the LiveData values
        // above, and is passed to TotalSection.
        val state = viewModel.sendToPrintState.collectAsState()
        val orderSummary = summary.value
        // As with OrderSummaryView, the total section is left out while the summary is null, so
        // neither shows until the view model publishes one.
        if (orderSummary != null) {
            TotalSection(
                modifier = Modifier
                    .background(Color.White)
                    .wrapContentHeight(),
                subsCheckoutState = state.value,
                orderSummary = orderSummary
            ) {
                // The trailing lambda runs on tap; this@Column hands the outer Column scope to the
                // handler along with the context and onDismiss.
                viewModel.sendToPrint(SendToPrintResultHandler(this@Column, context, onDismiss))
            }
        }
    }
}
