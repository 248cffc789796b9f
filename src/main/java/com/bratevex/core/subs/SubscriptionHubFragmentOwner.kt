/*
 * Adapts a producer into a Function0 that calls it again on each invoke, with no caching of the
 * owner.
 */
package com.bratevex.core.subs

import androidx.lifecycle.ViewModelStoreOwner

internal class SubscriptionHubFragmentOwner(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
