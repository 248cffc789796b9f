/*
 * Feeds the add-photos entries into a LazyColumn, one item per entry, with every row drawn by a
 * single shared AddPhotosItemContent.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.foundation.lazy.LazyListScope
import com.bratevex.core.editbook.compose.EditBookViewModel.AddPhotoSource

internal class AddPhotosLazyContent(
    private val options: List<AddPhotoSource>,
    private val onAddPhotosSelect: (AddPhotoSource) -> Unit
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        val itemContent = AddPhotosItemContent(options, onAddPhotosSelect)
        // With key set to null, rows are identified by their position, and
        // AddPhotosContentTypeNone gives every row the same null content type.
        lazyColumn.items(
            count = options.size,
            key = null,
            contentType = AddPhotosItemContentType(AddPhotosContentTypeNone, options),
            itemContent = { index -> itemContent.Content(index) }
        )
    }
}
