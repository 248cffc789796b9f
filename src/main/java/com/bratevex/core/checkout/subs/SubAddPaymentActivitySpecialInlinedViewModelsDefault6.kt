/*
 * Yields view-model creation extras from an optional producer, or else the activity's default
 * extras.
 */
package com.bratevex.core.checkout.subs

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SubAddPaymentActivitySpecialInlinedViewModelsDefault6(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * The fallback runs only when the producer is null, since the producer's result type is
     * non-null.
     */
    override fun invoke(): CreationExtras =
        this.extrasProducer?.let { it() } ?: this.activity.defaultViewModelCreationExtras
}
