/*
 * Returns the view model store of the owner held in a lazy delegate, which resolves that owner on
 * the first call.
 */
package com.bratevex.core.subs

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy

internal class SubscriptionHubFragmentViewModelStore(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = ownerDelegate.value.viewModelStore
}
