/*
 * Returns the activity's view-model store when invoked, reading the property at call time rather
 * than at construction.
 */
package com.bratevex.core.checkout.subs

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SubAddPaymentActivitySpecialInlinedViewModelsDefault8(
    private val activity: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = this.activity.viewModelStore
}
