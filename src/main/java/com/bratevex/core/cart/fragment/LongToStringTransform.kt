/*
 * Formats a Long as its decimal string, as a reusable single-instance function object.
 */
package com.bratevex.core.cart.fragment

internal object LongToStringTransform : (Long) -> CharSequence {

    override fun invoke(value: Long): CharSequence = value.toString()
}
