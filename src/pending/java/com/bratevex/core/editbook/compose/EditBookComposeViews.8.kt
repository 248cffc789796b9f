package com.bratevex.core.editbook.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.gray700
import com.bratevex.core.viewmodel.AddressViewModel
import com.bratevex.core.viewmodel.PaymentMethodViewModel
import com.bratevex.core.viewmodel.SendToPrintViewModel

// Checkout bottom sheet: a fading scrim plus a panel sliding up from the bottom
// that hosts the send-to-print view.
@Composable
fun SendToPrintCheckoutBottomSheet(
    visible: Boolean,
    viewModel: SendToPrintViewModel,
    addressViewModel: AddressViewModel,
    paymentMethodViewModel: PaymentMethodViewModel,
    onDismiss: (Boolean) -> Unit,
    onStartAddPaypal: () -> Unit
) {
    Box(modifier = Modifier.fillMaxSize()) {
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            // Tapping the scrim dismisses the sheet
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        color = BreakfastTheme.colors.gray700.copy(alpha = 0.6f)
                    )
                    .clickable {
                        // A scrim tap always passes false. The same callback also goes to the
                        // view, which may pass other values.
                        onDismiss(false)
                    }
            )
        }
        // Declared after the scrim, so the panel draws above it. Both share `visible`, so they
        // show and hide together.
        AnimatedVisibility(
            modifier = Modifier
                .align(Alignment.BottomCenter),
            visible = visible,
            enter = slideInVertically(
                animationSpec = spring()
            ) {
                // The lambda receives the panel's full height, so returning it starts the panel
                // one full height below its resting place, entirely off the bottom edge.
                it
            },
            exit = slideOutVertically {
                // Exiting uses the same offset, so the panel leaves fully below the bottom edge,
                // with the default animation rather than the spring used on entry.
                it
            },
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                SendToPrintView(
                    modifier = Modifier.fillMaxWidth(),
                    viewModel,
                    addressViewModel = addressViewModel,
                    paymentMethodViewModel = paymentMethodViewModel,
                    onStartAddPaypal = onStartAddPaypal,
                    onDismiss = onDismiss
                )
            }
        }
    }
}
