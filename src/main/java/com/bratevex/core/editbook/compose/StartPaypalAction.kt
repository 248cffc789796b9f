/*
 * Callback that starts the host activity's add-PayPal flow.
 */
package com.bratevex.core.editbook.compose

internal data class StartPaypalAction(val host: EditBookComposeActivity) : () -> Unit {
    override fun invoke() {
        host.startAddPaypal()
    }
}
