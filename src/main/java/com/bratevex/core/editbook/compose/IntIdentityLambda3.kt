/*
 * Private function object that returns its Int argument unchanged, so 3 gives 3.
 */
package com.bratevex.core.editbook.compose

private object IntIdentityLambda3 : (Int) -> Int {
    override fun invoke(
        i: Int
    ): Int {
        return i
    }
}
