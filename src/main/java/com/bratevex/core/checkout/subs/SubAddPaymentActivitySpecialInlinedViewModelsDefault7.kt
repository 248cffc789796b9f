/*
 * Returns the activity's default view-model provider factory when invoked, reading it from the
 * activity on each call rather than caching it.
 */
package com.bratevex.core.checkout.subs

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SubAddPaymentActivitySpecialInlinedViewModelsDefault7(
    private val activity: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = this.activity.defaultViewModelProviderFactory
}
