/*
 * Returns the activity's viewModelStore when invoked, so code that takes a store-producing
 * function gets the activity's store.
 */
package com.bratevex.core.checkout.giftsub

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProvider(
    private val thisViewModels: ComponentActivity
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore = thisViewModels.viewModelStore
}
