package com.bratevex.core.editbook.compose

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * Used to allow for accessing viewmodels with by viewModels() on ComponentActivity
 * */
class DefaultViewModelStore8(
    private val thisViewModels: ComponentActivity,
) : () -> ViewModelStore {
    /**
     * Returns the activity's own store, so view models are scoped to that activity.
     */
    override fun invoke() = thisViewModels.viewModelStore
}
