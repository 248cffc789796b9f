/*
 * Connects long-press drag detection on the edit-book grid to four handler objects that share the
 * same Compose state holders. A long press starts the drag through DragTapAction. Each move goes
 * to OnDragHandler, which adds to the running offset, records the hovered grid index and launches
 * auto-scroll jobs. Release goes to OnDragEnd, which moves the selection to the hovered slot
 * through the view model. Cancellation goes to OnDragCancel, which resets only the offset and the
 * dragged index.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.unit.IntOffset
import com.bratevex.models.room.model.moments.Moment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

suspend fun PointerInputScope.handleDragGestures(
    gridState: LazyGridState,
    tapStartOffset: MutableState<IntOffset>,
    activity: EditBookComposeActivity,
    headerGridStaticItemCount: Int,
    moments: State<List<Moment>>,
    selecting: State<Boolean>,
    currentIndexOfDraggedItem: MutableState<Int?>,
    initiallyDraggedElement: MutableState<LazyGridItemInfo?>,
    calculatedOffset: MutableState<IntOffset>,
    currentIndexOfHoveredItem: MutableState<Int?>,
    overscrollJob: MutableState<Job?>,
    scope: CoroutineScope
) {
    // The same MutableState instances go to several handlers, so they must be the ones the grid
    // composable reads. The pointer scope is passed to OnDragHandler as this.
    detectDragGesturesAfterLongPress(
        onDragStart = DragTapAction(
            gridState,
            tapStartOffset,
            activity,
            headerGridStaticItemCount,
            moments,
            selecting,
            currentIndexOfDraggedItem,
            initiallyDraggedElement
        ),
        onDragEnd = OnDragEnd(
            calculatedOffset,
            currentIndexOfHoveredItem,
            activity,
            headerGridStaticItemCount,
            moments,
            currentIndexOfDraggedItem
        ),
        onDragCancel = OnDragCancel(calculatedOffset, currentIndexOfDraggedItem),
        onDrag = OnDragHandler(
            gridState,
            this,
            calculatedOffset,
            tapStartOffset,
            activity,
            currentIndexOfHoveredItem,
            overscrollJob,
            initiallyDraggedElement,
            scope
        )
    )
}
