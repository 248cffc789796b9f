/*
 * Returns the producer's extras when a producer is given and yields non-null; otherwise it falls
 * back to the activity's default view model creation extras.
 */
package com.bratevex.core.checkout.giftsub

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class DefaultCreationExtrasProvider(
    private val extrasProducer: (() -> CreationExtras)?,
    private val thisViewModels: ComponentActivity
) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        val result = extrasProducer?.invoke()
        return if (result != null) {
            result
        } else {
            thisViewModels.defaultViewModelCreationExtras
        }
    }
}
