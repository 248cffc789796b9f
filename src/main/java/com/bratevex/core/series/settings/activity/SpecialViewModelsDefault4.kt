/*
 * Returns the activity's default view model factory on each invocation, read when called, not when
 * built.
 */
package com.bratevex.core.series.settings.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

class SpecialViewModelsDefault4(private val activity: ComponentActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
