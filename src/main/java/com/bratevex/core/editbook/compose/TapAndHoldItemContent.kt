/*
 * Builds a grid item showing the tap-and-hold photo. It reads the aspect ratio, selecting and
 * locked states inside the returned composable, so a change to any of them recomposes the item.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

fun TapAndHoldItemContent(
    aspectRatio: MutableState<Float>,
    selecting: State<Boolean>,
    isLocked: State<Boolean>,
): @Composable LazyGridItemScope.() -> Unit = {
    TapAndHoldPhoto(
        aspectRatio = aspectRatio.value,
        selecting = selecting.value,
        isLocked = isLocked.value
    )
}
