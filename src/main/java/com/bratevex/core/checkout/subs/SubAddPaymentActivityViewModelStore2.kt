/*
 * Supplies the activity's ViewModelStore on each call, so view models are scoped to that activity.
 */
package com.bratevex.core.checkout.subs

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class SubAddPaymentActivityViewModelStore2(private val activity: ComponentActivity) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
