/*
 * Builds the grid item drawn after the moments and marks it hovered from the drag-hover index.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.bratevex.models.room.model.moments.Moment
import com.bratevex.utils.extension.greaterThanOrEqual

/**
 * The hover index is shifted past the header items, so index 5 with 2 headers gives 3, then
 * compared with the moments count. A null index counts as 0.
 */
fun LastPageInsertItemContent(
    headerGridStaticItemCount: Int,
    aspectRatio: MutableState<Float>,
    currentIndexOfHoveredItem: MutableState<Int?>,
    moments: State<List<Moment>>,
): @Composable LazyGridItemScope.() -> Unit = {
    LastPageInsert(
        aspectRatio = aspectRatio.value,
        hovered = (
                (currentIndexOfHoveredItem.value ?: 0) -
                        headerGridStaticItemCount
                ).greaterThanOrEqual(moments.value.size) == true
    )
}
