/*
 * Negates an integer offset, so an input of 40 yields -40.
 */
package com.bratevex.core.checkout.giftsub

internal object BackwardOffset : Function1<Int, Int> {
    override fun invoke(it: Int): Int {
        return -it
    }
}
