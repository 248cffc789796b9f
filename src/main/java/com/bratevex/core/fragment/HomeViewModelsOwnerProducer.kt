/*
 * Calls the wrapped owner producer on each invoke and returns its result without caching it.
 */
package com.bratevex.core.fragment

import androidx.lifecycle.ViewModelStoreOwner

import kotlin.jvm.internal.Lambda

class HomeViewModelsOwnerProducer(
    private val ownerProducer: Function0<ViewModelStoreOwner>,
) : Lambda<ViewModelStoreOwner>(0), Function0<ViewModelStoreOwner> {
  public override fun invoke(): ViewModelStoreOwner {
    return ownerProducer()
  }
}
