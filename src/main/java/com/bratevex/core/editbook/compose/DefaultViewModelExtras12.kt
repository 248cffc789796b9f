package com.bratevex.core.editbook.compose

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Used to allow for accessing viewmodels with by viewModels() on ComponentActivity
 * */
class DefaultViewModelExtras12(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity,
) : () -> CreationExtras {
    /**
     * Defaults are used only when extrasProducer is null; any producer result is returned
     * unchanged.
     */
    override fun invoke() = extrasProducer?.invoke() ?: thisViewModels.defaultViewModelCreationExtras
}
