/*
 * Supplies the view model factory. It uses the owner's default factory when the owner implements
 * HasDefaultViewModelProviderFactory, and otherwise the given fragment's default factory.
 */
package com.bratevex.core.editbook

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsFactoryProvider10(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value as? HasDefaultViewModelProviderFactory
        if (owner != null) {
            val factoryResult = owner.defaultViewModelProviderFactory
            if (factoryResult != null) {
                return factoryResult
            }
        }

        // This fallback also applies when the owner's factory comes back null.
        val other = fragment.defaultViewModelProviderFactory
        return other
    }
}
