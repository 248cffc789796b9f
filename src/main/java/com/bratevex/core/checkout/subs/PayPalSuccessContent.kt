package com.bratevex.core.checkout.subs

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable

/**
 * Lambda containing the composable function for a successful payment.
 * @see [SubCheckoutActivity]
 */
@ExperimentalFoundationApi
internal fun PayPalSuccessContent(activity: SubCheckoutActivity): @Composable () -> Unit = {
    activity.CheckoutActivityView(activity.subOptionsViewModel, 2)
}
