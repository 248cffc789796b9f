/*
 * Composable summary line for the payment section. It shows the selected method in collapsed form,
 * or a blue footnote asking the user to enter payment info when nothing is selected.
 */
package com.bratevex.core.checkout.subs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.blue
import com.bratevex.core.R
import com.bratevex.models.room.model.payment.PaymentMethod

class PaymentSummaryContent(
    private val scope: ColumnScope,
    private val selectedMethodState: State<PaymentMethod?>,
    private val activity: SubAddPaymentActivity
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Reading the State once means the null check and the collapsed view use the same value,
        // and the read also makes this body recompose when the selection changes.
        val selectedMethod = selectedMethodState.value
        if (selectedMethod != null) {
            PaymentCollapsed(method = selectedMethod)
        } else {
            val text = activity.app.str(R.string.subs_checkout_enter_payment_info)
            Text(text, style = BreakfastTheme.typography.circular.footnote.copy(color = BreakfastTheme.colors.blue))
        }
    }
}
