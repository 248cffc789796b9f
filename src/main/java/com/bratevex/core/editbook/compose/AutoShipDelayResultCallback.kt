/*
 * Receives the result of an auto-ship delay request. A non-null job clears the bottom sheet type
 * and confirms with a short toast, while null leaves the sheet type as it is and shows a generic
 * error toast.
 */
package com.bratevex.core.editbook.compose

import android.widget.Toast
import androidx.compose.foundation.layout.ColumnScope
import com.bratevex.models.room.model.subs.AutoPrintJob

class AutoShipDelayResultCallback(
    private val modalBottomSheetLayoutScope: ColumnScope,
    private val activity: EditBookComposeActivity
): (AutoPrintJob?) -> Unit {
    override fun invoke(autoPrintJob: AutoPrintJob?) {
        autoPrintJob?.let {
            activity.viewModel.setBottomSheetType(null)
            Toast.makeText(activity, "Auto Ship Delayed", Toast.LENGTH_SHORT)
                .show()
        } ?: run {
            Toast.makeText(activity, "Something went wrong", Toast.LENGTH_SHORT).show()
        }
    }
}
