/*
 * Syncs the modal sheet with the current sheet type. A null type hides the sheet, and any other
 * value shows it.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.State

suspend fun showQuickSendSheet(
    bottomSheetContent: State<BottomSheetType?>,
    bottomSheetState: ModalBottomSheetState,
    activity: EditBookComposeActivity
) {
    if (bottomSheetContent.value == null) {
        bottomSheetState.hide()
    } else {
        bottomSheetState.show()

        // For the quick send-to-print sheet, passes the subscription's shipping address, if there
        // is one, to the send-to-print view model.
        if (bottomSheetContent.value == BottomSheetType.QuickSendToPrint) {
            val subscription = activity.viewModel.subscription
            subscription?.shippingAddress?.let { activity.sendToPrintViewModel.updateAddress(it) }
        }
    }
}
