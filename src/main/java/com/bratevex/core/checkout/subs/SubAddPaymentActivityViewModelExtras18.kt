/*
 * Supplies CreationExtras for a view model lookup. It returns the producer's result, or the
 * activity's default extras when no producer is given.
 */
package com.bratevex.core.checkout.subs

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SubAddPaymentActivityViewModelExtras18(private val extrasProducer: (() -> CreationExtras)?, private val activity: ComponentActivity) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
