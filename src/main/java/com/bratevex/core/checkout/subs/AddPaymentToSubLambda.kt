/*
 * Composable function object that draws the activity's AddPaymentToSubView using its
 * subOptionsViewModel.
 */
package com.bratevex.core.checkout.subs

import androidx.compose.runtime.Composable

class AddPaymentToSubLambda(private val activity: SubAddPaymentActivity): @Composable () -> Unit{
    @Composable
    override fun invoke() {
        activity.AddPaymentToSubView(activity.subOptionsViewModel, 1)
    }
}
