/*
 * A function object that runs onComplete each time it is invoked.
 */
package com.bratevex.core.viewmodel

internal class LayoutTypeCompletion(private val onComplete: () -> Unit) : () -> Unit {

    override fun invoke() {
        onComplete()
    }
}
