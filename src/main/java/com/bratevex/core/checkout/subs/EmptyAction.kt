/*
 * A single shared callback that does nothing when invoked.
 */
package com.bratevex.core.checkout.subs

/**
 * No-op callback.
 */
internal object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
