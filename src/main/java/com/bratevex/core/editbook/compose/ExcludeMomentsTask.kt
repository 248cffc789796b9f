package com.bratevex.core.editbook.compose

import com.bratevex.models.room.model.moments.Moment

/**
 * Suspend Task: excludes [momentSubset] (or the currently selected moments)
 * through `momentsRepo.togglePages`. When that succeeds, clears their pending
 * uploads, clears the in-memory `momentsForVolume` snapshot, reloads via
 * `viewModel.getMoments` and updates the auto-print banner.
 */
internal class ExcludeMomentsTask(
    private val momentSubset: List<Moment>?,
    private val viewModel: EditBookViewModel,
) {
    suspend fun run() {
        // An explicit subset takes precedence, and a null subset falls back to the current
        // selection.
        val momentSubsetValue = momentSubset ?: viewModel.selectedMoments.value
        // A null selection toggles an empty list.
        val result =
            viewModel.momentsRepo.togglePages(
                momentSubsetValue ?: listOf(),
                false,
            )
        if (result) {
            // Pending uploads are cleared only when there was a list to exclude.
            if (momentSubsetValue != null) viewModel.momentsRepo.clearSelectedPendingUploadsAsync(momentSubsetValue)

            // Clear momentsForVolume as well
            val allMoments = viewModel.momentsForVolume.value
            if (allMoments != null) {
                val tempSavedMoments = allMoments.toMutableList()
                // Removing the copy from itself leaves it empty, so an empty list is posted, not
                // null.
                tempSavedMoments.removeAll(tempSavedMoments)
                viewModel._momentsForVolume.postValue(tempSavedMoments)
            }

            viewModel.getMoments { }
            viewModel.updateAutoPrintBanner()
        }
    }
}
