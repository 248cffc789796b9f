package com.bratevex.core.checkout.subs

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import com.bratevex.composestyles.components.GenericDialog
import com.bratevex.core.Bratevex
import com.bratevex.core.R

/**
 * Body of the PayPal price alert dialog, built from string resources.
 */
class PriceAlertDialogContent(private val dialogState: MutableState<Boolean>) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val title = Bratevex.app.str(R.string.paypal_price_alert_title)
        val text = Bratevex.app.str(R.string.paypal_price_alert_message)
        val positiveButtonText = Bratevex.app.str(R.string.paypal_price_alert_button)
        composer.startReplaceableGroup(1670654383)
        // Remembered so that one confirm action instance is reused across recompositions instead
        // of being rebuilt each pass.
        var confirmAction = composer.rememberedValue()
        if (confirmAction == Composer.Companion.Empty) {
            confirmAction = ConfirmPriceAlertAction(dialogState)
            composer.updateRememberedValue(confirmAction)
        }
        composer.endReplaceableGroup()
        // The cast holds because this slot only ever stores a ConfirmPriceAlertAction.
        GenericDialog(
            title,
            text,
            positiveButtonText,
            null,
            confirmAction as () -> Unit,
            null,
            composer,
            24576,
            40
        )
    }
}
