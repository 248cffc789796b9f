/*
 * Clears the bottom sheet type first, then finishes the activity, closing the whole screen.
 */
package com.bratevex.core.editbook.compose

class CloseBottomSheetAction(
    private val activity: EditBookComposeActivity
): () -> Unit {
    override fun invoke() {
        activity.viewModel.setBottomSheetType(null)
        activity.finish()
    }
}
