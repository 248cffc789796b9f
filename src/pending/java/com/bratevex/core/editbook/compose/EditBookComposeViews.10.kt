package com.bratevex.core.editbook.compose

import android.content.Context
import android.content.Intent
import android.widget.Toast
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
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.bratevex.composestyles.components.Toolbar
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.gray100
import com.bratevex.core.Bratevex
import com.bratevex.core.R
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.checkout.subs.AddressSelectionView
import com.bratevex.core.checkout.subs.OrderSummaryView
import com.bratevex.core.checkout.subs.PaymentMethodSelectionView
import com.bratevex.core.subs.NewCheckoutViewModel
import com.bratevex.core.viewmodel.AddressViewModel
import com.bratevex.core.viewmodel.PaymentMethodViewModel
import com.bratevex.core.viewmodel.SendToPrintViewModel

/**
 * Review screen for one subscription order, with address, payment method, promo code and totals.
 * The back button calls onDismiss(false).
 */
@Composable
fun SingleOrderView(
    modifier: Modifier = Modifier,
    viewModel: NewCheckoutViewModel,
    addressViewModel: AddressViewModel,
    paymentMethodViewModel: PaymentMethodViewModel,
    onSentToPrint: (intent: Intent?) -> Unit,
    onDismiss: (Boolean) -> Unit,
    onStartAddPaypal: () -> Unit
) {
    val context = LocalContext.current
    // Both selections are read from the checkout view model. The selection views below only report
    // changes back through their callbacks.
    val address = viewModel.selectedAddress.observeAsState()
    val paymentMethod = viewModel.selectedMethod.observeAsState()
    var showCouponCodeDialog by remember { mutableStateOf(false) }

    // The coupon dialog closes when the user dismisses it or when setPromoCode runs its completion
    // callback. Until then it stays open.
    if (showCouponCodeDialog) {
        Dialog(onDismissRequest = { showCouponCodeDialog = false }) {
            CouponCodeView(
                { code -> viewModel.setPromoCode(code) { showCouponCodeDialog = false } },
                { showCouponCodeDialog = false }
            )
        }
    }

    Column(
        modifier = modifier.background(BreakfastTheme.colors.gray100).fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val orderSummary = viewModel.orderSummary.observeAsState()

        // weight(1f) gives the scrolling content only the height left over, so the total section
        // below stays pinned at the bottom instead of being pushed off screen.
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            Column(
                modifier = Modifier.fillMaxSize().verticalScroll(rememberScrollState()),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Toolbar(
                    title = "Review Order",
                    modifier = Modifier.background(Color.White),
                    onClick = { onDismiss.invoke(false) },
                    showBackButton = true
                )

                AddressSelectionView(
                    addressViewModel,
                    address.value,
                    context,
                    null,
                    onAddressSelection = { address -> viewModel.onAddressSelect(address) }
                )

                PaymentMethodSelectionView(
                    context = context,
                    paymentMethod = paymentMethod.value,
                    address = address.value,
                    paymentMethodViewModel = paymentMethodViewModel,
                    null,
                    onPaymentMethodSelection = { paymentMethod -> viewModel.onPaymentMethodSelect(paymentMethod) },
                    onStartAddPaypalCallback = onStartAddPaypal
                )

                // The summary block is skipped entirely while orderSummary is null.
                orderSummary.value?.let {
                    OrderSummaryView(
                        modifier = Modifier.padding(16.dp, 16.dp, 16.dp, 16.dp),
                        orderSummary = it,
                        onActivateCouponCode = { showCouponCodeDialog = true },
                        onRemovePromoCode = { viewModel.setPromoCode(null, {}) }
                    )
                }
            }
        }

        // Starts as false, so checkout stays disabled until canCheckout emits its first value.
        val canCheckOut = viewModel.canCheckout.observeAsState(false)
        // The total section is shown only once an order summary exists, just like the summary
        // itself.
        orderSummary.value?.let {
            TotalSection(
                modifier =
                    Modifier.background(Color.White)
                        .wrapContentHeight(),
                state =
                    SendToPrintViewModel.SubsCheckoutState(
                        false,
                        Bratevex.app.str(R.string.subs_add_on_cta),
                        null,
                        canCheckOut.value
                    ),
                summary = it
            ) {
                // Checks out as a single subscription order. On success the caller gets a
                // thank-you intent carrying the subtotal. On failure the error is shown in a long
                // toast and the screen stays open.
                viewModel.checkout(
                    CheckoutType.SUBS_SINGLE,
                    context
                ) { success, error ->
                    if (success) {
                        onSentToPrint(
                            GenericThankYouActivity.createIntent(
                                context,
                                it.subtotal,
                            ),
                        )
                    } else {
                        Toast.makeText(context, error, Toast.LENGTH_LONG).show()
                    }
                }
            }
        }
    }
}
