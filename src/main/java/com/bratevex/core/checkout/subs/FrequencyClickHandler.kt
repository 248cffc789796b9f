/*
 * Sends one frequency choice to both the options view model and the activity's checkout view
 * model, in that order.
 */
package com.bratevex.core.checkout.subs

import com.bratevex.core.subs.SubOptionsViewModel

internal class FrequencyClickHandler(
    private val viewModel: SubOptionsViewModel,
    private val activity: SubAddPaymentActivity,
) : (Boolean) -> Unit {
    override fun invoke(it: Boolean) {
        viewModel.onFrequencyClick(it)
        activity.newCheckoutViewModel.onFrequencyClick(it)
    }
}
