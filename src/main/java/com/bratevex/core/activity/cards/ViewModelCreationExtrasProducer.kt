/*
 * Supplies CreationExtras for ViewModel creation, preferring a caller-given producer and falling
 * back to the activity's defaults when that producer is null.
 */
package com.bratevex.core.activity.cards

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * A Producer for viewModels used by Activities.
 */
class ViewModelCreationExtrasProducer(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : (() -> CreationExtras) {
    override fun invoke(): CreationExtras {
        val extras = extrasProducer?.invoke()
            ?: activity.defaultViewModelCreationExtras
        return extras
    }
}
