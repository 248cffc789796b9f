/*
 * Supplies the activity's default ViewModel factory, reading it from the activity at each call
 * rather than when constructed.
 */
package com.bratevex.core.activity.cards

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

/**
 * A Producer for viewModels used by Activities.
 */
class DefaultViewModelFactoryProducer(private val activity: ComponentActivity) :
    (() -> ViewModelProvider.Factory) {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
