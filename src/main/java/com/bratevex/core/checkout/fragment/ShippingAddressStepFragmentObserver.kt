/*
 * Wraps a one-argument lambda as a LiveData Observer that passes each emitted value to it, taking
 * equality and hash from the wrapped lambda.
 */
package com.bratevex.core.checkout.fragment

import androidx.lifecycle.Observer
import kotlin.Function
import kotlin.jvm.internal.FunctionAdapter

@Suppress("DEPRECATION")
internal class ShippingAddressStepFragmentObserver(private val function: (Any?) -> Unit): Observer<Any?>, FunctionAdapter {

    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Any observer that also exposes a function delegate counts as equal when the delegates match,
     * so two wrappers of one lambda compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter &&
            getFunctionDelegate() == other.functionDelegate
    }

    override fun hashCode(): Int {
        return function.hashCode()
    }

    override fun onChanged(value: Any?) {
        function(value)
    }
}
