package com.bratevex.core.activity.cards

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

/**
 * A Producer for viewModels used by Activities.
 */
class ViewModelStoreProducer(private val activity: ComponentActivity) : (() -> ViewModelStore) {
    override fun invoke(): ViewModelStore {
        // Read on each call, so the store always belongs to this activity.
        return activity.viewModelStore
    }
}
