package com.bratevex.core.editbook.compose

import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.minis.SubBook

/**
 * Completion used by [EditBookViewModel.fetchEditBookData]. Forwards the success
 * flag to [onComplete] together with the view model's current parent group and
 * sub book.
 */
internal class EditBookDataCompletion(
    private val onComplete: (Boolean, Group?, SubBook?) -> Unit,
    private val viewModel: EditBookViewModel,
) : (Boolean) -> Unit {
    override fun invoke(success: Boolean) {
        // The group and sub book are read when this runs, so they reflect state after the fetch.
        onComplete(success, viewModel.parentGroup, viewModel.subBook)
    }
}
