/*
 * Returns the integer offset unchanged, so 25 stays 25.
 */
package com.bratevex.core.checkout.giftsub

internal object ExitForwardOffset : Function1<Int, Int> {
    override fun invoke(it: Int): Int {
        return it
    }
}
