/*
 * Wraps a plain function as a LiveData Observer that forwards each changed value to it, so
 * equality and hashing follow the wrapped function.
 */
package com.bratevex.core.cart.fragment

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CartObserverAdapter(private val function: (Any?) -> Unit): Observer<Any?>,
    FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun equals(other: Any?): Boolean {
        // Two adapters count as equal when they wrap equal functions.
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }
}
