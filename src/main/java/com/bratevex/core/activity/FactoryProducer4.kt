/*
 * Returns the activity's default ViewModelProvider.Factory when invoked, reading it at call time
 * rather than at construction.
 */
package com.bratevex.core.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

import kotlin.jvm.functions.Function0

class FactoryProducer4(private val activity: ComponentActivity) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
