/*
 * Returns the activity's ViewModelStore on each invocation, reading it when called rather than
 * when constructed.
 */
package com.bratevex.core.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

import kotlin.jvm.functions.Function0

class StoreProducer4(private val activity: ComponentActivity) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return activity.viewModelStore
    }
}
