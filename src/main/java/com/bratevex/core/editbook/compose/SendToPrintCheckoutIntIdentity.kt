/*
 * Int mapping that returns its argument unchanged, so 5 gives 5.
 */
package com.bratevex.core.editbook.compose

private object SendToPrintCheckoutIntIdentity : (Int) -> Int {
    override fun invoke(value: Int): Int {
        return value
    }
}
