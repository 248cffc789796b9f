/*
 * Yields the ViewModelStore of the lazily resolved owner, reading it only when invoked.
 */
package com.bratevex.core.editbook

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class OwnerViewModelStore18(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Function0<ViewModelStore> by { ownerDelegate.value.viewModelStore }
