/*
 * Identity function on Int: returns its argument, so 5 gives 5.
 */
package com.bratevex.core.checkout.giftsub

internal object StepViewContentSwapLambda7 : Function1<Int, Int> {
    override fun invoke(p0: Int): Int {
        return p0
    }
}
