/*
 * On each call, returns the given producer's creation extras, or the activity's default creation
 * extras when no producer was given.
 */
package com.bratevex.core.checkout.subs

import androidx.activity.ComponentActivity
import androidx.lifecycle.viewmodel.CreationExtras

internal class DefaultExtras24(private val extrasProducer: Function0<CreationExtras>?, private val activity: ComponentActivity) : Function0<CreationExtras> {
    override fun invoke(): CreationExtras {
        return extrasProducer?.invoke() ?: activity.defaultViewModelCreationExtras
    }
}
