/*
 * Passes a chosen add-photo source to the view model with the grid index at the middle of the
 * visible items, then closes the picker.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState

internal data class AddPhotoSourceSelected(
    val host: EditBookComposeActivity,
    val gridState: LazyGridState,
    val showAddPhotosState: MutableState<Boolean>
) : (EditBookViewModel.AddPhotoSource) -> Unit {
    override fun invoke(photoSource: EditBookViewModel.AddPhotoSource) {
        host.viewModel.onAddPhotoSelect(
            host,
            option = photoSource,
            middleIndex = gridState.firstVisibleItemIndex + (gridState.layoutInfo.visibleItemsInfo.size / 2)
        )

        showAddPhotosState.value = false
    }
}
