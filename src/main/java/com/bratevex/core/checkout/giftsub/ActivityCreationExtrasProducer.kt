/*
 * Supplies ViewModel creation extras for an activity, using the given producer when present and
 * otherwise the activity's default extras.
 */
package com.bratevex.core.checkout.giftsub

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasProducer(
        private val extrasProducer: (() -> CreationExtras)?,
        private val activity: ComponentActivity) : Function0<CreationExtras> {

    override fun invoke(): CreationExtras = extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
}
