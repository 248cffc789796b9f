/*
 * Adapts a plain (Any?) -> Unit lambda into a LiveData Observer. Each onChanged value is passed
 * straight to the lambda, which is also exposed as the function delegate so equality and hashing
 * follow the wrapped lambda.
 */
package com.bratevex.core.checkout.activity

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class CheckoutActivityObserver(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    override fun onChanged(value: Any?) {
        function.invoke(value)
    }

    // Two adapters are equal when they wrap the same function
    override fun equals(other: Any?): Boolean =
        other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()

    /**
     * Hashes the wrapped function so that adapters equal under equals above also share a hash
     * code.
     */
    override fun hashCode(): Int = getFunctionDelegate().hashCode()
}
