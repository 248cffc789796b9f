/*
 * Handles each drag move. It consumes the pointer change, adds the move to the running offset and
 * records the index of the visible grid item under the finger, whose position is the accumulated
 * offset plus the tapStartOffset set at drag start. It then starts edge auto-scroll when needed.
 * Overscroll is measured from the stored layout info of the initially dragged element, so no
 * scroll is launched until that state is set.
 */
package com.bratevex.core.editbook.compose

import android.util.Log
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.toOffset
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class OnDragHandler(
    private val gridState: LazyGridState,
    private val pointerScope: PointerInputScope,
    private val calculatedOffset: MutableState<IntOffset>,
    private val tapStartOffset: MutableState<IntOffset>,
    private val activity: EditBookComposeActivity,
    private val currentIndexOfHoveredItem: MutableState<Int?>,
    private val overscrollJob: MutableState<Job?>,
    private val initiallyDraggedElement: MutableState<LazyGridItemInfo?>,
    private val scope: CoroutineScope
) : (PointerInputChange, Offset) -> Unit {
    override fun invoke(change: PointerInputChange, dragAmount: Offset) {
        change.consume()
        calculatedOffset.value =
            calculatedOffset.value.plus(IntOffset(dragAmount.x.toInt(), dragAmount.y.toInt()))
        val adjustedOffset = calculatedOffset.value + tapStartOffset.value
        val visibleItems = gridState.layoutInfo.visibleItemsInfo
        val hoveredItem =
            visibleItems.firstOrNull { item ->
                activity.gridItemOverlaps(
                    adjustedOffset.toOffset(),
                    item,
                    true
                )
            }?.takeIf { item ->
                item.index >= 0
            }
        Log.d("DRAG", "drag offset: $adjustedOffset")
        visibleItems.forEach { item ->
            Log.d(
                "DRAG",
                "grid item offset: ${item.offset}, \n" +
                        "size: ${item.size} \n" +
                        "index: ${item.index} \n" +
                        "column: ${item.column} \n" +
                        "row: ${item.row} \n"
            )
        }

        // When nothing is hit, the previous hovered index stays, so releasing in a gap between
        // items targets the last item passed over.
        hoveredItem?.let {
            Log.d("DRAG", "hovered item index: ${it.index}")
            currentIndexOfHoveredItem.value = it.index
        }

        // While an auto-scroll animation is running, no new job is launched and the running one is
        // not cancelled here, so each scroll plays its full second.
        if (overscrollJob.value?.isActive == true) return

        val overscrollDiff =
            checkForOverScroll(initiallyDraggedElement, gridState, calculatedOffset)
        // Any overscroll launches a fixed 1000-pixel scroll in its direction, however far past the
        // edge the item reaches.
        overscrollDiff.takeIf { it != 0 }?.let { diff ->
            overscrollJob.value = scope.launch {
                autoScroll(gridState, if (diff > 0) 1000f else -1000f)
            }
        } ?: kotlin.run {
            overscrollJob.value?.cancel()
        }
    }
}

/**
 * The piece form of EditBookComposeActivity's local checkForOverScroll: how far the dragged item
 * reaches past the visible grid edge in its drag direction (positive past the end, negative above
 * the start), or 0 when nothing is dragged or it stays inside.
 */
private fun checkForOverScroll(
    initiallyDraggedElement: MutableState<LazyGridItemInfo?>,
    gridState: LazyGridState,
    calculatedOffset: MutableState<IntOffset>,
): Int {
    val draggingItem = initiallyDraggedElement.value ?: return 0
    val offsetY = calculatedOffset.value.y
    val startOffset = draggingItem.offset.y + offsetY
    val endOffset = draggingItem.offset.y + draggingItem.size.height + offsetY
    val viewportStart = gridState.layoutInfo.viewportStartOffset
    val viewportEnd = gridState.layoutInfo.viewportEndOffset
    // Only the edge in the drag direction is checked. offsetY is the total vertical drag since the
    // start, so an item dragged down and then partly back up still checks the bottom edge. For
    // example, an item at y=900 with height 200, offsetY 150 and viewport end 1100 gives endOffset
    // 1250 and returns 150.
    return (if (offsetY > 0) {
        (endOffset - viewportEnd).takeIf { it > 0 }
    } else if (offsetY < 0) {
        (startOffset - viewportStart).takeIf { it < 0 }
    } else {
        null
    }) ?: 0
}
