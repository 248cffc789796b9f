/*
 * Binds one entry to onAddPhotosSelect, so invoking it with no arguments reports that entry as the
 * chosen source.
 */
package com.bratevex.core.editbook.compose

import com.bratevex.core.editbook.compose.EditBookViewModel.AddPhotoSource

internal class LocalPhotosSelect(
    private val onAddPhotosSelect: (AddPhotoSource) -> Unit,
    private val option: AddPhotoSource
) : Function0<Unit> {
    override fun invoke() {
        onAddPhotosSelect(option)
    }
}
