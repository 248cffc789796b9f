/*
 * Hides send-to-print on every result and finishes the activity only after a purchase.
 */
package com.bratevex.core.editbook.compose

internal data class SendToPrintResult(val host: EditBookComposeActivity) : (Boolean) -> Unit {
    override fun invoke(purchased: Boolean) {
        host.viewModel.setShowSendToPrint(false)

        if (purchased) {
            host.finish()
        }
    }
}
