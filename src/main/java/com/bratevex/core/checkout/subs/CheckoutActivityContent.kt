package com.bratevex.core.checkout.subs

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
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Recompose unless the changed bits mark the inputs as unchanged and the composer allows
        // skipping.
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                // The key matches the one given to composableLambdaInstance in SetContentAction.
                traceEventStart(
                    -449316070,
                    changed,
                    -1,
                    "com.bratevex.core.checkout.subs.SubCheckoutActivity.onCreate.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (SubCheckoutActivity.kt:220)",
                )
            }
            activity.CheckoutActivityView(
                subOptionsViewModel = activity.subOptionsViewModel,
                changed = 2,
                composer = composer,
                changedI = 568,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Skipping keeps this group's previous output.
            composer.skipToGroupEnd()
        }
    }
}
