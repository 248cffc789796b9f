/*
 * No-argument callback that hands its fixed entry to onAddPhotosSelect each time a row invokes it.
 */
package com.bratevex.core.editbook.compose

import com.bratevex.core.editbook.compose.EditBookViewModel.AddPhotoSource

internal class TextPageSelect(
    private val onAddPhotosSelect: (AddPhotoSource) -> Unit,
    private val option: AddPhotoSource
) : Function0<Unit> {
    override fun invoke() {
        onAddPhotosSelect(option)
    }
}
