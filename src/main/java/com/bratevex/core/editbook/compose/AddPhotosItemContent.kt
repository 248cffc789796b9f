/*
 * Renders one row of the add-photos menu for a list position: the entry at that index picks an
 * icon, a title and a subtitle, plus a remembered callback that reports the entry back through
 * onAddPhotosSelect.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.bratevex.core.R
import com.bratevex.core.editbook.compose.EditBookViewModel.AddPhotoSource

internal class AddPhotosItemContent(
    private val items: List<AddPhotoSource>,
    private val onAddPhotosSelect: (AddPhotoSource) -> Unit
) {
    @Composable
    fun Content(index: Int) {
        // An index outside the list throws, so callers must pass positions below items.size.
        val source = items[index]
        // Entries other than these four fall through to the else branch and emit nothing for that
        // position.
        when (source) {
            AddPhotoSource.LOCAL_PHOTOS -> {
                // Keyed on both the handler and the entry, so the same callback object is reused
                // across recompositions until either of them changes.
                val callback = remember(onAddPhotosSelect, source) {
                    LocalPhotosSelect(onAddPhotosSelect, source)
                }
                AddPhotosItem(R.drawable.ic_library, "Phone photos", "Camera roll, albums", callback)
            }
            AddPhotoSource.GOOGLE_PHOTOS -> {
                val callback = remember(onAddPhotosSelect, source) {
                    GooglePhotosSelect(onAddPhotosSelect, source)
                }
                AddPhotosItem(R.drawable.ic_google_photos, "Google photos", "Albums & suggestions", callback)
            }
            AddPhotoSource.TEXT_PAGE -> {
                val callback = remember(onAddPhotosSelect, source) {
                    TextPageSelect(onAddPhotosSelect, source)
                }
                AddPhotosItem(R.drawable.ic_text_page, "Text page", "Add text-only page", callback)
            }
            AddPhotoSource.EXCLUDED_PHOTOS -> {
                val callback = remember(onAddPhotosSelect, source) {
                    ExcludedPhotosSelect(onAddPhotosSelect, source)
                }
                AddPhotosItem(R.drawable.ic_hidden, "Hidden Photos", "Photos you've removed", callback)
            }
            else -> Unit
        }
    }
}
