/*
 * Accepts every bottom sheet state change, and clears the view model's bottom sheet type once the
 * sheet reaches Hidden.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.material.ModalBottomSheetValue

internal data class BottomSheetStateChange(val host: EditBookComposeActivity) : (ModalBottomSheetValue) -> Boolean {
    override fun invoke(bottomSheetState: ModalBottomSheetValue): Boolean {
        if (bottomSheetState == ModalBottomSheetValue.Hidden) {
            host.viewModel.setBottomSheetType(null)
        }

        // Returning true means no transition is ever vetoed.
        return true
    }
}
