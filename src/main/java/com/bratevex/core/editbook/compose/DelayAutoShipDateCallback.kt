/*
 * Takes a date and asks the view model to delay auto-ship for the stored group until that date.
 * The outcome goes to an AutoShipDelayResultCallback built from the same activity and scope.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.foundation.layout.ColumnScope
import java.util.Date

class DelayAutoShipDateCallback(
    private val activity: EditBookComposeActivity,
    private val groupId: Long,
    private val modalBottomSheetLayoutScope: ColumnScope
): (Date) -> Unit {
    override fun invoke(it: Date) {
        activity.viewModel.delayAutoShip(
            groupId,
            it,
            AutoShipDelayResultCallback(
                modalBottomSheetLayoutScope,
                activity
            )
        )
    }
}
