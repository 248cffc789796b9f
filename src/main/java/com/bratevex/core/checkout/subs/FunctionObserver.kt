/*
 * Adapts a Kotlin function into a lifecycle Observer that passes each changed value to that
 * function.
 */
package com.bratevex.core.checkout.subs

import androidx.lifecycle.Observer

class FunctionObserver<T>(private val function: (T) -> Unit): Observer<T> {
    override fun onChanged(value: T) {
        function(value)
    }

    // Observers wrapping the same function compare equal
    override fun equals(other: Any?): Boolean {
        return other is FunctionObserver<*> && function == other.function
    }

    /**
     * The hash comes from the wrapped function, so it matches equals.
     */
    override fun hashCode(): Int = function.hashCode()
}
