/*
 * Supplies view model creation extras: a non-null result from the explicit producer wins,
 * otherwise the owner's default extras, otherwise empty extras.
 */
package com.bratevex.core.editbook

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class CustomBookExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerLazy: Lazy<ViewModelStoreOwner>
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        val producerResult = extrasProducer?.invoke()
        if (producerResult != null) {
            return producerResult
        }
        // The lazy owner is resolved only when there is no producer or it returns null.
        val owner = ownerLazy.value
        val hasDefault = owner as? HasDefaultViewModelProviderFactory
        return hasDefault?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
