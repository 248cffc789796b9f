/*
 * Returns the CreationExtras for a view model lookup, preferring the caller's producer over the
 * owner's defaults.
 */
package com.bratevex.core.editbook

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class OwnerCreationExtras4(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // A null producer, or one that returns null, falls through, and only then is the lazy
        // owner resolved.
        extrasProducer?.invoke()?.let { return it }

        // Fall back to the owner's default extras, or empty ones
        val owner = ownerDelegate.value
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras ?: CreationExtras.Empty
    }
}
