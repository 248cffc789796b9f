/*
 * Handles dismissal of the auto-ship dialog by notifying the subscription view model, then opening
 * a delay bottom sheet for the fragment's group and the book's auto print date.
 */
package com.bratevex.core.editbook

import androidx.core.os.bundleOf
import com.bratevex.core.extension.safeFragmentManager
import com.bratevex.core.subs.AutoShipDelayBottomSheet
import com.bratevex.utils.extension.toDate

internal class AutoShipDialogDismissAction(
    private val fragment: EditCustomBookFragment
) : Function0<Unit> {
    override fun invoke() {
        // This runs before the checks below, so the view model is notified even when no sheet can
        // be shown.
        fragment.subsViewModel.onAutoShipDialogDismiss()

        val fmanager = fragment.safeFragmentManager
        val date = fragment.subBook?.autoPrintJob?.printDate?.toDate()

        // If the fragment manager or any link in the print date chain is null, no bottom sheet
        // appears.
        if (fmanager != null && date != null) {
            val autoShipDialog = AutoShipDelayBottomSheet().apply {
                arguments = bundleOf(AutoShipDelayBottomSheet.ARG_GROUP_ID to fragment.groupId, AutoShipDelayBottomSheet.ARG_PRINT_DATE to date)
            }
            autoShipDialog.show(fmanager, null)
        }
    }
}
