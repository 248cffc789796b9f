/*
 * Returns the ViewModelStore of whatever the producer yields, and throws ClassCastException if
 * that object is not a ViewModelStoreOwner.
 */
package com.bratevex.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerStoreProvider1(private val ownerProducer: () -> Any) :
    () -> ViewModelStore {
    override fun invoke() = (ownerProducer() as ViewModelStoreOwner).viewModelStore
}
