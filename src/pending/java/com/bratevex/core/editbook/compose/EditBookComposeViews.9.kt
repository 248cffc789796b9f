package com.bratevex.core.editbook.compose

import android.content.Intent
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
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.gray700
import com.bratevex.core.subs.NewCheckoutViewModel
import com.bratevex.core.viewmodel.AddressViewModel
import com.bratevex.core.viewmodel.PaymentMethodViewModel

// Bottom sheet for a single order checkout: a dimmed scrim that dismisses on tap,
// and the order view sliding in from the bottom.
@Composable
fun SingleOrderCheckoutBottomSheet(
    visible: Boolean,
    viewModel: NewCheckoutViewModel,
    addressViewModel: AddressViewModel,
    paymentMethodViewModel: PaymentMethodViewModel,
    onSentToPrint: (Intent) -> Unit,
    onDismiss: (Boolean) -> Unit,
    onStartAddPaypal: () -> Unit,
) {
    // Children draw in declaration order, so the scrim must stay first; the sheet then sits above
    // it and taps on the sheet never reach the scrim's dismiss handler.
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The scrim has its own AnimatedVisibility so it fades in place while the sheet slides,
        // both driven by the same flag.
        AnimatedVisibility(
            visible = visible,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Box(
                modifier =
                    Modifier
                        .fillMaxSize()
                        .background(BreakfastTheme.colors.gray700.copy(alpha = 0.6f))
                        .clickable(onClick = remember(onDismiss) { { onDismiss(true) } }),
            )
        }

        AnimatedVisibility(
            modifier = Modifier.align(Alignment.BottomCenter),
            visible = visible,
            enter = slideInVertically(spring(), initialOffsetY = { it }),
            exit = slideOutVertically(targetOffsetY = { it }),
        ) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                SingleOrderView(
                    modifier = Modifier.fillMaxWidth(),
                    viewModel = viewModel,
                    addressViewModel = addressViewModel,
                    paymentMethodViewModel = paymentMethodViewModel,
                    onSentToPrint = onSentToPrint,
                    onDismiss = onDismiss,
                    onStartAddPaypal = onStartAddPaypal,
                )
            }
        }
    }
}
