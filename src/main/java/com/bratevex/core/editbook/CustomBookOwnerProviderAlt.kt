/*
 * Closure that calls the given owner producer again on every invocation.
 */
package com.bratevex.core.editbook

import androidx.lifecycle.ViewModelStoreOwner

class CustomBookOwnerProviderAlt(
    private val ownerProducer: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
