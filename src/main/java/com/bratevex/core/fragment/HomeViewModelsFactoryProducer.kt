/*
 * Picks the view model factory, preferring the owner's default factory and falling back to the
 * fragment's.
 */
package com.bratevex.core.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import kotlin.Lazy
import kotlin.jvm.internal.Lambda

class HomeViewModelsFactoryProducer(
    private val fragment: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
  public override fun invoke(): ViewModelProvider.Factory {
    // Reading the lazy owner creates it. An owner without a default factory yields null, so the
    // fragment's factory is used.
    return ownerDelegate.value.let {
      if (it is HasDefaultViewModelProviderFactory) it.defaultViewModelProviderFactory else null
    } ?: fragment.defaultViewModelProviderFactory
  }
}
