/*
 * Returns the activity's view-model store, read from the activity each time it is invoked.
 */
package com.bratevex.core.checkout.subs

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class DefaultStore14(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
