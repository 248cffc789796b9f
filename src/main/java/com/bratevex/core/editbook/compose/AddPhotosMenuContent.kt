/*
 * Hosts the add-photos entries in a LazyColumn whose item content comes from AddPhotosLazyContent.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import com.bratevex.core.editbook.compose.EditBookViewModel.AddPhotoSource

internal class AddPhotosMenuContent(
    private val options: List<AddPhotoSource>,
    private val onAddPhotosSelect: (AddPhotoSource) -> Unit
) {
    @Composable
    fun Content() {
        // A new content object is built from the current options and handler on each composition
        // of Content.
        LazyColumn(
            content = AddPhotosLazyContent(options, onAddPhotosSelect)
        )
    }
}
