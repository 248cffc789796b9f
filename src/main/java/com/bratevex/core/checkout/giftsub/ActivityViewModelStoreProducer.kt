/*
 * Returns the activity's ViewModelStore on each call, scoping view models built through it to that
 * activity.
 */
package com.bratevex.core.checkout.giftsub

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(
        private val activity: ComponentActivity) : Function0<ViewModelStore> {

    override fun invoke(): ViewModelStore = activity.viewModelStore
}
