/*
 * Closes the single-order checkout by reporting false to onDismiss.
 */
package com.bratevex.core.editbook.compose

private class SingleOrderCheckoutDismiss(
    private val onDismiss: (Boolean) -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismiss(false)
    }
}
