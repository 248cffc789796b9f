/*
 * Negates its Int argument: 40 gives -40; MIN_VALUE overflows to itself.
 */
package com.bratevex.core.checkout.giftsub

internal object TitleSwapLambda5 : Function1<Int, Int> {
    override fun invoke(p1: Int): Int = -p1
}
