/*
 * Returns the activity's defaultViewModelProviderFactory on each call, the same source
 * DefaultFactoryProvider reads, so the two behave identically.
 */
package com.bratevex.core.checkout.giftsub

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SpecialDefaultFactoryProvider(
    private val thisViewModels: ComponentActivity
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory = thisViewModels.defaultViewModelProviderFactory
}
