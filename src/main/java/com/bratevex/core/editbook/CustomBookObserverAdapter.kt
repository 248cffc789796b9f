/*
 * Wraps a plain function as a LiveData observer whose equality follows the wrapped function.
 */
package com.bratevex.core.editbook

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

class CustomBookObserverAdapter(
    private val function: (Any?) -> Unit
) : Observer<Any?>, FunctionAdapter {
    override fun getFunctionDelegate(): Function<*> = function

    /**
     * Equal to any observer adapter wrapping an equal function, and hashCode uses that same
     * function.
     */
    override fun equals(other: Any?): Boolean {
        return other is Observer<*> && other is FunctionAdapter && getFunctionDelegate() == other.getFunctionDelegate()
    }

    override fun hashCode(): Int = getFunctionDelegate().hashCode()

    override fun onChanged(value: Any?) {
        function(value)
    }
}
