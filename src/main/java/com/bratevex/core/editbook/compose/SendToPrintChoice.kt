/*
 * Routes a send-to-print tap: a tap from the grid turns on the send-to-print flag, and any other
 * tap opens the quick send-to-print bottom sheet.
 */
package com.bratevex.core.editbook.compose

internal data class SendToPrintChoice(val host: EditBookComposeActivity) : (Boolean) -> Unit {
    override fun invoke(clickedGrid: Boolean) {
        if (clickedGrid) {
            host.viewModel.setShowSendToPrint(true)
        } else {
            host.viewModel.setBottomSheetType(BottomSheetType.QuickSendToPrint)
        }
    }
}
