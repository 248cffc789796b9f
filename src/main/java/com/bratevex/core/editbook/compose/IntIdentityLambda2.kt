/*
 * Private function object that returns its Int argument unchanged, so 7 gives 7.
 */
package com.bratevex.core.editbook.compose

private object IntIdentityLambda2 : (Int) -> Int {
    override fun invoke(
        i: Int
    ): Int {
        return i
    }
}
