/*
 * Delegates invoke to the wrapped producer, returning whatever owner it yields.
 */
package com.bratevex.core.editbook

import androidx.lifecycle.ViewModelStoreOwner

class OwnerProvider2(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> by ownerProducer
