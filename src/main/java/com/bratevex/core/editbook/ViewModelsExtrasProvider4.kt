/*
 * Picks view model creation extras from a fallback chain. It tries the optional producer first,
 * then the owner's default extras, and uses CreationExtras.Empty when both give nothing.
 */
package com.bratevex.core.editbook

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

class ViewModelsExtrasProvider4(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val producedExtras = extrasProducer?.invoke()
        if (producedExtras != null) {
            return producedExtras
        }

        // The owner is resolved lazily here; an owner that does not implement
        // HasDefaultViewModelProviderFactory skips straight to the empty extras.
        val owner = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        val ownerExtras = if (owner != null) {
            owner.defaultViewModelCreationExtras
        } else null
        val extrasResult = if (ownerExtras != null) {
            ownerExtras
        } else {
            CreationExtras.Empty
        }

        return extrasResult
    }
}
