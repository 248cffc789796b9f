/*
 * Wraps a one-argument function as a lifecycle Observer, calling it with each changed value and
 * exposing it as the function delegate.
 */
package com.bratevex.core.checkout.subs

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class ObserverAdapter(private val function: Function1<Any, Unit>) : Observer<Any>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> {
        return function
    }

    override fun onChanged(value: Any) {
        function(value)
    }

    // Adapters wrapping the same function are considered equal
    override fun equals(other: Any?): Boolean {
        // Any Observer that is also a FunctionAdapter can match here, not only this class, as long
        // as the delegates are equal.
        return other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
