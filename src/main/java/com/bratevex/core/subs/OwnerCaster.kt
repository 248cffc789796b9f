/*
 * Wraps a producer of untyped values as a supplier of ViewModelStoreOwner by casting each value it
 * returns. A null value or any other type throws.
 */
package com.bratevex.core.subs

import androidx.lifecycle.ViewModelStoreOwner

class OwnerCaster(
    private val ownerProducer: () -> Any?
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer() as ViewModelStoreOwner
    }
}
