/*
 * Wraps a plain function as an androidx Observer, with equality and hash taken from the wrapped
 * function, so two wrappers around the same function count as equal.
 */
package com.bratevex.core.checkout

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(
    private val function: (T) -> Unit,
) : Observer<T> {

    val functionDelegate: (T) -> Unit
        get() = function

    override fun onChanged(value: T) {
        function(value)
    }

    override fun equals(other: Any?): Boolean {
        if (other is FunctionObserver<*>) {
            return functionDelegate == other.functionDelegate
        }
        return false
    }

    override fun hashCode() = functionDelegate.hashCode()

}
