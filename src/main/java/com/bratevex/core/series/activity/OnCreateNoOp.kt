/*
 * A shared no-argument callback whose invocation has no effect at all.
 */
package com.bratevex.core.series.activity

object OnCreateNoOp : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
