/*
 * Wraps a one-argument function as a LiveData Observer that forwards each value. Equality and hash
 * code follow the wrapped function, so two adapters around the same function count as the same
 * observer.
 */
package com.bratevex.core.editbook

import androidx.lifecycle.Observer
import kotlin.jvm.internal.FunctionAdapter

internal class LiveDataObserverAdapter(
    private val function: Function1<Any?, Unit>
) : Observer<Any?>, FunctionAdapter {
    public override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    public override fun getFunctionDelegate(): Function<*> {
        return function
    }

    public override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter) {
            return getFunctionDelegate() == (other as FunctionAdapter).getFunctionDelegate()
        }
        return false
    }

    public override fun hashCode(): Int {
        return getFunctionDelegate().hashCode()
    }
}
