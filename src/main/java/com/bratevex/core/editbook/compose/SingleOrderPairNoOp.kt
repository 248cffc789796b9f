/*
 * Accepts two strings and does nothing, for callbacks whose values are ignored.
 */
package com.bratevex.core.editbook.compose

private object SingleOrderPairNoOp : (String, String) -> Unit {
    override fun invoke(p1: String, p2: String) {
    }
}
