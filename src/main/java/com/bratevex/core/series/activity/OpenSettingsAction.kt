/*
 * Dismisses the dialog, opens the series settings screen for the activity's group and order id,
 * then finishes the current activity.
 */
package com.bratevex.core.series.activity

import com.bratevex.core.series.settings.activity.SeriesSettingsActivity
import com.bratevex.core.utility.BreakfastDialogFragment

class OpenSettingsAction(
    private val dialog: BreakfastDialogFragment,
    private val activity: SingleVolumeReviewOrderActivity
) : () -> Unit {
    override fun invoke() {
        dialog.dismiss()
        activity.startActivity(
            SeriesSettingsActivity.newIntent(activity, activity.group, activity.orderId)
        )
        // Finishing after the launch drops this screen from the back stack.
        activity.finish()
    }
}
