package com.bratevex.core.checkout.subs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.cache
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import com.bratevex.composestyles.components.GenericDialog
import com.bratevex.core.Bratevex
import com.bratevex.core.R

/**
 * Dialog content for the PayPal price alert.
 */
// Compose lambda
internal class PriceAlertDialogContent(
    private val dialogState: MutableState<Boolean>
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // Recompose unless the changed bits mark the inputs as unchanged and the composer allows
        // skipping.
        if ((changed and 0b1011) != 0b0010 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    366720563,
                    changed,
                    -1,
                    "com.bratevex.core.checkout.subs.SubCheckoutActivity.TotalSection.<anonymous>.<anonymous> (SubCheckoutActivity.kt:574)",
                )
            }
            GenericDialog(
                title = Bratevex.app.str(R.string.paypal_price_alert_title),
                message = Bratevex.app.str(R.string.paypal_price_alert_message),
                primaryActionText = Bratevex.app.str(R.string.paypal_price_alert_button),
                onPrimaryActionClick = run {
                    // The fixed group key keeps the cached slot at a stable position across
                    // recompositions.
                    composer.startReplaceableGroup(-1567982066)
                    // Cached so each recomposition reuses one hide action instead of creating a
                    // new instance.
                    val action = composer.cache(false) {
                        HidePriceAlertAction(dialogState)
                    }
                    composer.endReplaceableGroup()
                    action
                },
                composer = composer,
                changed = 24576,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
