/*
 * Supplies view-model creation extras, preferring a caller-given producer and falling back to the
 * activity's defaults.
 */
package com.bratevex.core.checkout.subs

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class SubAddPaymentActivitySpecialInlinedViewModelsDefault9(
    private val extrasProducer: (() -> CreationExtras)?,
    private val activity: ComponentActivity
) : Function0<CreationExtras> {
    /**
     * The activity's defaults are used only when no producer was passed.
     */
    override fun invoke(): CreationExtras =
        this.extrasProducer?.let { it() } ?: this.activity.defaultViewModelCreationExtras
}
