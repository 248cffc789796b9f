/*
 * Supplies the creation extras for a view model. Extras from the given producer are used first,
 * then the owner's default extras, and an empty set if neither exists.
 */
package com.bratevex.core.subs

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy

internal class SubscriptionHubFragmentCreationExtras(
    private val extrasProducer: (() -> CreationExtras)?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        // Returning early means the lazy owner is not read when the producer gives extras.
        extrasProducer?.invoke()?.let { return it }

        return (ownerDelegate.value as? HasDefaultViewModelProviderFactory)
            ?.defaultViewModelCreationExtras
            ?: CreationExtras.Empty
    }
}
