package com.bratevex.core.editbook

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CustomBookObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override val functionDelegate: Function<*>
        get() = function

    /**
     * Equality follows the wrapped function, so two adapters for the same lambda count as one
     * observer.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && functionDelegate == other.functionDelegate
    }

    override fun hashCode(): Int = functionDelegate.hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
