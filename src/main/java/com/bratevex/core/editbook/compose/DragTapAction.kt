/*
 * Handles the tap that begins a drag on the moments grid. It records the tap position, finds the
 * first visible grid item under it, and selects that item's moment through the view model. The hit
 * item's grid index and layout info go into the caller's mutable state as the drag's starting
 * point.
 */
package com.bratevex.core.editbook.compose

import android.util.Log
import androidx.compose.foundation.lazy.grid.LazyGridItemInfo
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntOffset
import com.bratevex.models.room.model.moments.Moment

class DragTapAction(private val gridState: LazyGridState, private val tapStartOffset: MutableState<IntOffset>, private val activity: EditBookComposeActivity, private val headerGridStaticItemCount: Int, private val moments: State<List<Moment>>, private val selecting: State<Boolean>, private val currentIndexOfDraggedItem: MutableState<Int?>, private val initiallyDraggedElement: MutableState<LazyGridItemInfo?>) : (Offset) -> Unit
{


        override fun invoke(offset: Offset) {
            // The offset is truncated to whole pixels, so (12.7, 40.2) becomes (12, 40).
            tapStartOffset.value =  IntOffset(offset.x.toInt(), offset.y.toInt())

            gridState.layoutInfo.visibleItemsInfo.apply {
                Log.d("DRAG", "tap offset: $offset")

                forEach {
                    Log.d("DRAG", "grid item offset: ${it.offset}, \nsize: ${it.size} \nindex: ${it.index} \ncolumn: ${it.column} \nrow: ${it.row} \n")

                }



                // A tap that misses every visible item updates only tapStartOffset.
                firstOrNull {
                    activity.gridItemOverlaps(offset, it)
                }?.let {
                    // grid indices include the static header items
                    val momentIndex = it.index - headerGridStaticItemCount
                    // With headerGridStaticItemCount 2, grid index 5 maps to moment 3, while a
                    // header tap gives a negative index and no moment.
                    val moment = moments.value.getOrNull(momentIndex)
                    moment?.let {  moment ->



                        if (!selecting.value) {
                            Log.d("DRAG", "item selected")
                            activity.viewModel.selectMoment(moment)
                            activity.viewModel.setSelectMode(true)
                        }
                        else {
                            activity.viewModel.selectMoment(moment, false)
                        }
                    }
                    currentIndexOfDraggedItem.value = it.index
                    initiallyDraggedElement.value = it
                }
            }
        }



}
