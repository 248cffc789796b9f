/*
 * Forwards each picked date unchanged to the view model's date change handler.
 */
package com.bratevex.core.checkout.giftsub

import java.util.Date

internal class DateHandler(
    private val viewModel: GiftSubViewModel
) : (java.util.Date) -> Unit {
    override fun invoke(date: Date) {
        viewModel.onDateChange(date)
    }
}
