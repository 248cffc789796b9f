package com.bratevex.core.editbook.compose

internal data class SendToPrintChoice(val host: EditBookComposeActivity) : (Boolean) -> Unit {
    override fun invoke(clickedGrid: Boolean) {
        // A grid click opens the full send-to-print flow; otherwise the quick-send sheet opens.
        if (clickedGrid) {
            host.viewModel.showSendToPrint = true
        } else {
            host.viewModel.bottomSheetType = BottomSheetType.QuickSendToPrint
        }
    }
}
