package com.bratevex.core.editbook.compose

import com.bratevex.models.room.model.subs.AutoPrintJob
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Suspend Task: sets the auto-ship delay of [groupId] to [delayDate] through
 * `subsRepo.setAutoShipDelay`. On a non-null [AutoPrintJob] result, refreshes
 * UI state via `fetchEditBookData`. Always fires [onComplete] with the same
 * nullable result.
 */
internal class AutoShipDelayTask(
    private val delayDate: Date,
    private val viewModel: EditBookViewModel,
    private val groupId: Long,
    private val onComplete: (AutoPrintJob?) -> Unit,
) {
    suspend fun run() {
        // A fresh formatter per run keeps the non-thread-safe SimpleDateFormat unshared. Locale.US
        // keeps ASCII digits, and the date uses the default time zone.
        val formatter = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        val isoDate = formatter.format(delayDate)
        val result = viewModel.subsRepo.setAutoShipDelay(groupId, isoDate)
        if (result != null) {
            viewModel.fetchEditBookData(
                onComplete = { _, _, _ -> },
            )
        }
        // Runs even when the result is null, after any refresh has been requested.
        onComplete(result)
    }
}
