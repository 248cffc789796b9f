/*
 * Animates a lazy grid's scroll position by the given pixel distance over one second; the drag
 * handler uses it for edge auto-scroll.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.animation.core.tween
import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.lazy.grid.LazyGridState

suspend fun autoScroll(gridState: LazyGridState, scrollDistance: Float) {
    gridState.animateScrollBy(
        value = scrollDistance,
        animationSpec = tween(durationMillis = 1000),
    )
}
