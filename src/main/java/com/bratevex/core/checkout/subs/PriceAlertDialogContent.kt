/*
 * Composable body of the PayPal price alert dialog. Its title, message and button text come from
 * string resources, and it has only a positive button, which closes the dialog by clearing the
 * shared visibility flag.
 */
package com.bratevex.core.checkout.subs

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.bratevex.composestyles.components.GenericDialog
import com.bratevex.core.Bratevex
import com.bratevex.core.R

class PriceAlertDialogContent(private val dialogState: MutableState<Boolean>) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val title = Bratevex.app.str(R.string.paypal_price_alert_title)
        val text = Bratevex.app.str(R.string.paypal_price_alert_message)
        val positiveButtonText = Bratevex.app.str(R.string.paypal_price_alert_button)
        // remember keeps a single ConfirmPriceAlertAction across recompositions, built with the
        // dialogState passed on the first composition.
        val confirmAction = remember { ConfirmPriceAlertAction(dialogState) }
        GenericDialog(
            title,
            text,
            positiveButtonText,
            null,
            confirmAction,
            null
        )
    }
}
