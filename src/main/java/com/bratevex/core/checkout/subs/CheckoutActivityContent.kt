package com.bratevex.core.checkout.subs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

/**
 * Callback for activity content composition.
 */
// Compose lambda
internal class CheckoutActivityContent(
    private val activity: SubCheckoutActivity
) : @Composable () -> Unit {
    // The Compose compiler's own group, skip and trace calls of the decompiled body are left to
    // the compiler; the content is the call of SubCheckoutActivity.kt:220.
    @Composable
    override fun invoke() {
        activity.CheckoutActivityView(activity.subOptionsViewModel, initialStep = 2)
    }
}
