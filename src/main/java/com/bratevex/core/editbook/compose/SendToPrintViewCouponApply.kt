/*
 * Applies an entered coupon: the input goes to the view model as typed, even when it is empty, and
 * only then is showCouponCodeDialog set to false.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.runtime.MutableState

import com.bratevex.core.viewmodel.SendToPrintViewModel

private class SendToPrintViewCouponApply(
    private val viewModel: SendToPrintViewModel,
    private val showCouponCodeDialog: MutableState<Boolean>,
) : (String) -> Unit {
    override fun invoke(input: String) {
        viewModel.updateCouponCode(input)
        showCouponCodeDialog.value = false
    }
}
