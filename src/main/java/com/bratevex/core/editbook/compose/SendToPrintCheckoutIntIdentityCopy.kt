package com.bratevex.core.editbook.compose

/**
 * Int mapping that returns its argument unchanged, so 5 gives 5.
 */
internal object SendToPrintCheckoutIntIdentityCopy : (Int) -> Int {
    override fun invoke(value: Int): Int {
        return value
    }
}
