/*
 * Supplies the view model factory. It prefers the default factory of the lazily resolved store
 * owner and falls back to the fragment's own default factory when the owner does not provide one.
 * Reading ownerDelegate.value here resolves the owner on its first use.
 */
package com.bratevex.core.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private class TermsOfServiceFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>
) : (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        val hasDefaultProviderFactory = owner as? HasDefaultViewModelProviderFactory
        return hasDefaultProviderFactory?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
