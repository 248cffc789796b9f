/*
 * Returns the given page count unchanged, for callers needing an (Int) -> Int.
 */
package com.bratevex.core.editbook.compose

private object SingleOrderCheckoutIdentity : (Int) -> Int {
    override fun invoke(pageCount: Int) = pageCount
}
