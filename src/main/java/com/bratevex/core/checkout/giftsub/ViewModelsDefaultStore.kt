/*
 * Returns the activity's ViewModelStore on each call, tying view models to that activity.
 */
package com.bratevex.core.checkout.giftsub

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ViewModelsDefaultStore(private val activity: ComponentActivity) : Function0<ViewModelStore> {

    override fun invoke() = activity.viewModelStore
}
