/*
 * Finishes a drag by resetting the offset. If an item was hovered, it asks the view model to move
 * the selected photos to that slot and then deselects all moments.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.IntOffset
import com.bratevex.models.room.model.moments.Moment

class OnDragEnd(
    private val calculatedOffset: MutableState<IntOffset>,
    private val currentIndexOfHoveredItem: MutableState<Int?>,
    private val activity: EditBookComposeActivity,
    private val headerGridStaticItemCount: Int,
    private val moments: State<List<Moment>>,
    private val currentIndexOfDraggedItem: MutableState<Int?>
) : () -> Unit {
    override fun invoke() {
        calculatedOffset.value = IntOffset.Zero
        currentIndexOfHoveredItem.value?.let { hoverIndex ->
            if (hoverIndex - headerGridStaticItemCount >= moments.value.size) {
                activity.viewModel.moveSelectedPhotosToEnd()
            } else {
                val dropLocationMoment =
                    moments.value.getOrNull(hoverIndex - headerGridStaticItemCount)
                dropLocationMoment?.let { activity.viewModel.moveSelectedPhotos(it) }
            }
            activity.viewModel.deselectAllMoments()
        }
        // The dragged and hovered indices are cleared even when nothing was hovered.
        currentIndexOfDraggedItem.value = null
        currentIndexOfHoveredItem.value = null
    }
}
