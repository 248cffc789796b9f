/*
 * Returns the view model store of the lazily created owner.
 */
package com.bratevex.core.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class HomeViewModelsStoreProducer(
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelStore>(0), Function0<ViewModelStore> {
  public override fun invoke(): ViewModelStore {
    // Reading the lazy value creates the owner on first use.
    val viewModelStore = ownerDelegate.value.viewModelStore
    return viewModelStore
  }
}
