/*
 * Function object that returns the activity's ViewModelStore, so view models live in that
 * activity's store.
 */
package com.bratevex.core.checkout.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ComponentViewModelStoreProducer(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
