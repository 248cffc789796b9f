package com.bratevex.core.checkout.subs

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.blue
import com.bratevex.core.R
import com.bratevex.models.room.model.payment.PaymentMethod

/**
 * Collapsed summary shown for the payment section.
 */
class PaymentSummaryContent(
    private val scope: ColumnScope,
    private val selectedMethodState: State<PaymentMethod?>,
    private val activity: SubAddPaymentActivity
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        val selectedMethod = selectedMethodState.value
        // Shows the chosen method. Without one, a blue footnote prompts the user to enter payment
        // info.
        if (selectedMethod != null) {
            PaymentCollapsed(null, selectedMethod, composer, 64, 1)
        } else {
            val text = activity.app.str(R.string.subs_checkout_enter_payment_info)
            Text(text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                BreakfastTheme.typography.circular.footnote.copy(color = BreakfastTheme.colors.blue),
                composer, 0, 0, 65534)
        }
    }
}
