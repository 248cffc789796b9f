package com.bratevex.core.editbook.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

class TapAndHoldItemContent(
    private val aspectRatio: MutableState<Float>,
    private val selecting: State<Boolean>,
    private val isLocked: State<Boolean>,
) : @Composable (LazyGridItemScope) -> Unit {
    /**
     * The values are read here, so this item recomposes when the ratio, selection or lock state
     * changes.
     */
    @Composable
    override fun invoke(it: LazyGridItemScope) {
        TapAndHoldPhoto(
            aspectRatio = aspectRatio.value,
            selecting = selecting.value,
            isLocked = isLocked.value
        )
    }
}
