package com.bratevex.core.editbook.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

import com.bratevex.models.room.model.moments.Moment
import com.bratevex.utils.extension.greaterThanOrEqual

class LastPageInsertItemContent(
    private val headerGridStaticItemCount: Int,
    private val aspectRatio: MutableState<Float>,
    private val currentIndexOfHoveredItem: MutableState<Int?>,
    private val moments: State<List<Moment>>,
) : @Composable (LazyGridItemScope) -> Unit {
    /**
     * Highlights the insert slot once the hover position passes the last moment.
     */
    @Composable
    override fun invoke(it: LazyGridItemScope) {
        LastPageInsert(
            aspectRatio = aspectRatio.value,
            hovered = (
                    (currentIndexOfHoveredItem.value ?: 0) -
                            headerGridStaticItemCount
                    ).greaterThanOrEqual(moments.value.size) == true
        )
    }
}
