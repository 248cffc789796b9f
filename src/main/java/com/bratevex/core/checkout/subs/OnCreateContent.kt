package com.bratevex.core.checkout.subs

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.runtime.Composable

/**
 * Lambda containing the composable function for the initial state of the activity.
 * @see [SubCheckoutActivity]
 */
@ExperimentalFoundationApi
internal fun OnCreateContent(activity: SubCheckoutActivity): @Composable () -> Unit = {
    activity.CheckoutActivityView(activity.subOptionsViewModel, 1)
}
