/*
 * A callable that reports false to completion when invoked.
 */
package com.bratevex.repositories

internal class AddItemWithQuantityFailure(private val completion: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() = completion(false)
}
