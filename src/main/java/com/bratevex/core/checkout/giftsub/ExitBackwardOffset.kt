/*
 * Negates an integer offset, turning 25 into -25.
 */
package com.bratevex.core.checkout.giftsub

internal object ExitBackwardOffset : Function1<Int, Int> {
    override fun invoke(it: Int): Int {
        return -it
    }
}
