/*
 * Wraps a source entry and the select handler, and calls the handler with that entry each time it
 * is invoked.
 */
package com.bratevex.core.editbook.compose

import com.bratevex.core.editbook.compose.EditBookViewModel.AddPhotoSource

internal class GooglePhotosSelect(
    private val onAddPhotosSelect: (AddPhotoSource) -> Unit,
    private val option: AddPhotoSource
) : Function0<Unit> {
    override fun invoke() {
        onAddPhotosSelect(option)
    }
}
