/*
 * Adapter that calls onDismiss with false on each invocation.
 */
package com.bratevex.core.editbook.compose

import kotlin.Unit

private class SendToPrintCheckoutDismissFalse(
    private val onDismiss: (Boolean) -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismiss(false)
    }
}
