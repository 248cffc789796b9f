/*
 * Returns the activity's default view model factory each time it is invoked, reading it at call
 * time.
 */
package com.bratevex.core.series.settings.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SpecialViewModelsDefault1(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
