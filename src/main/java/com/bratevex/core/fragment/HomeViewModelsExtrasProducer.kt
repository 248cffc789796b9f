/*
 * Supplies creation extras for view models in order of priority.
 */
package com.bratevex.core.fragment

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class HomeViewModelsExtrasProducer(
    private val extrasProducer: Function0<CreationExtras?>?,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
  public override fun invoke(): CreationExtras {
    // Extras from an explicit producer come first.
    var extras: CreationExtras? = extrasProducer?.invoke()
    if (extras != null) {
        return extras
    }
    // Reading the lazy owner creates it. Its default extras are used only if the owner provides a
    // default factory.
    extras = (ownerDelegate.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
    // Falls back to empty extras.
    return extras ?: CreationExtras.Empty
  }
}
