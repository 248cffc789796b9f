/*
 * Wraps a one-argument function as an Observer, forwarding each change and comparing wrappers by
 * the function they hold.
 */
package com.bratevex.core.activity

import androidx.lifecycle.Observer

/**
 * Adapts a function to a LiveData observer.
 */
internal class FunctionObserver(private val function: (t: Any?) -> Unit) : Observer<Any?>
{
	override fun equals(other: Any?) = other is FunctionObserver && function == other.function
	override fun hashCode() = function.hashCode()
	override fun onChanged(t: Any?) = function(t)
}
