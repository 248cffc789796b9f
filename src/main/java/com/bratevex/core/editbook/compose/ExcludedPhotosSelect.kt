/*
 * Zero-argument callback that passes its stored entry to onAddPhotosSelect, so a tapped row
 * reports which source it stands for.
 */
package com.bratevex.core.editbook.compose

import com.bratevex.core.editbook.compose.EditBookViewModel.AddPhotoSource

internal class ExcludedPhotosSelect(
    private val onAddPhotosSelect: (AddPhotoSource) -> Unit,
    private val option: AddPhotoSource
) : Function0<Unit> {
    override fun invoke() {
        onAddPhotosSelect(option)
    }
}
