/*
 * Reports the outcome of committing a credit purchase: a non-null error string shows a failure
 * toast, while null shows a success toast and then opens the series screen for the activity's
 * group.
 */
package com.bratevex.core.series.activity

import android.content.Intent
import androidx.compose.foundation.layout.ColumnScope
import android.widget.Toast

internal class CreditPurchaseSentToPrintCallback(private val column: ColumnScope,
    private val activity: SingleVolumeReviewOrderActivity,
    ) : ((String?) -> Unit) {
    override fun invoke(error: String?) {
        if (error != null) {
            // runOnUiThread lets this callback be invoked from any thread while the toast is still
            // shown on the main thread.
            activity.runOnUiThread {
                Toast.makeText(
                    activity,
                    "Error sending book to print",
                    Toast.LENGTH_SHORT
                ).show()
            }
        } else {
            activity.runOnUiThread {
                Toast.makeText(
                    activity,
                    "Your book has been sent to print",
                    Toast.LENGTH_SHORT
                ).show()
            }
            val intent = SeriesActivity.newIntent(
                activity, activity.group.id
            )
            // If a series screen is already in the task, CLEAR_TOP closes the screens above it,
            // this review screen included, instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            activity.startActivity(intent)
        }
    }

}
