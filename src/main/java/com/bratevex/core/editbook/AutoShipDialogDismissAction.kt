package com.bratevex.core.editbook

import com.bratevex.core.extension.safeFragmentManager
import com.bratevex.core.subs.AutoShipDelayBottomSheet
import com.bratevex.utils.extension.toDate

internal class AutoShipDialogDismissAction(
    private val fragment: EditCustomBookFragment
) : Function0<Unit> {
    override fun invoke() {
        fragment.subsViewModel.onAutoShipDialogDismiss()

        val fmanager = fragment.safeFragmentManager
        val date = fragment.subBook?.autoPrintJob?.printDate?.toDate()

        // The delay sheet opens only when both a fragment manager and a print date exist.
        // Otherwise dismissal just notifies the view model.
        if (fmanager != null && date != null) {
            val autoShipDialog = AutoShipDelayBottomSheet(fragment.groupId, date)
            autoShipDialog.show(fmanager, null)
        }
    }
}
