package com.bratevex.core.editbook.compose

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

import com.bratevex.models.room.model.moments.Moment

// Maps a grid index to the span of the moment at that index.
class GridItemSpanLookup(
    private val span: LazyGridItemSpanScope.(Int, Moment) -> GridItemSpan,
    private val items: List<Moment>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * The span runs on the grid's scope, so it can read scope values such as maxLineSpan.
     * Out-of-range indexes throw.
     */
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int
    ): GridItemSpan = scope.span(index, items[index])
}
