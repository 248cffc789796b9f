/*
 * Composable content for the payment row, which shows the selected payment method in collapsed
 * form or, when no method is selected, a blue footnote prompting the user to enter payment
 * information.
 */
package com.bratevex.core.series.activity

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.blue
import com.bratevex.core.R
import com.bratevex.core.activity.BratevexActivity
import com.bratevex.core.checkout.subs.PaymentCollapsed
import com.bratevex.models.room.model.payment.PaymentMethod

internal class SingleVolumeReviewOrderActivityPaymentMethodSelectionView1(
    private val selectedMethod: PaymentMethod?,
    private val activity: SingleVolumeReviewOrderActivity,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // A non-null selectedMethod takes the PaymentCollapsed path, and only a null one falls
        // through to the prompt.
        selectedMethod?.let { paymentMethod ->
            PaymentCollapsed(method = paymentMethod)
        } ?: (activity as BratevexActivity).run {
            // str is reached through app, which needs the BratevexActivity cast.
            app.run {
                // The prompt text is resolved from a string resource with app's str and styled as
                // the circular footnote, recolored blue.
                Text(
                    text = str(R.string.subs_checkout_enter_payment_info),
                    style = BreakfastTheme.typography.circular.footnote.copy(color = BreakfastTheme.colors.blue))
            }
        }
    }

}
