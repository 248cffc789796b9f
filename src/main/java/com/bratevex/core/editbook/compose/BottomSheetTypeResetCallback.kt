/*
 * Clears the view model's bottom sheet type, whatever Boolean result is passed in.
 */
package com.bratevex.core.editbook.compose

class BottomSheetTypeResetCallback(
    private val activity: EditBookComposeActivity
): (Boolean) -> Unit {
    override fun invoke(sent: Boolean) {
        activity.viewModel.setBottomSheetType(null)
    }
}
