package com.bratevex.core.editbook.compose

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * Used to allow for accessing viewmodels with by viewModels() on ComponentActivity
 * */
class DefaultViewModelProviderFactory1(
    private val thisViewModels: ComponentActivity,
) : () -> ViewModelProvider.Factory {
    /**
     * Read on every call, so this always returns the activity's current default factory.
     */
    override fun invoke() = thisViewModels.defaultViewModelProviderFactory
}
