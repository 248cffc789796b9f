/*
 * Renders a full-width Collage button that asks the view model to merge moments, then scrolls the
 * grid to the merged moment once its id comes back in the callback.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.bratevex.models.room.model.moments.Moment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.SecondaryButton

internal class CollageButtonContent(
    private val activity: EditBookComposeActivity,
    private val coroutineScope: CoroutineScope,
    private val moments: androidx.compose.runtime.State<List<Moment>>,
    private val gridState: LazyGridState
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        SecondaryButton(
            text = "Collage",
            modifier = Modifier.fillMaxWidth(),
            icon = com.bratevex.core.R.drawable.ic_mtrl_grid_view,
            onClick = {
                activity.viewModel.onCollageMerge { mergedMomentId ->
                    if (mergedMomentId != null) {
                        // Looks up the returned id in the current list; indexOfFirst gives -1 when
                        // the id is absent, and takeIf turns that into null so no scroll happens.
                        val mergedMomentPosition = moments.value
                            .indexOfFirst { it.id == mergedMomentId }
                            .takeIf { it != -1 }

                        if (mergedMomentPosition != null) {
                            // scrollToItem suspends, so it is launched in the supplied scope
                            // rather than called in the callback; an id found at index 5 scrolls
                            // to item 5 with a 1-pixel offset.
                            coroutineScope.launch {
                                gridState.scrollToItem(mergedMomentPosition, 1)
                            }
                        }
                    }
                }
            },
        )
    }
}
