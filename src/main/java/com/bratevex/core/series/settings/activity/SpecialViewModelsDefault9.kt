/*
 * Yields extras from extrasProducer when one is given and returns non-null; otherwise it falls
 * back to the activity's default creation extras.
 */
package com.bratevex.core.series.settings.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SpecialViewModelsDefault9(
    private val extrasProducer: (() -> CreationExtras?)?,
    private val activity: ComponentActivity
) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
