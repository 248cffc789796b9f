/*
 * Delegates to the owner producer each time it is called; nothing here stores the result.
 */
package com.bratevex.core.editbook

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelsOwnerProvider2(
    private val ownerProducer: Function0<ViewModelStoreOwner>
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer.invoke()
    }
}
