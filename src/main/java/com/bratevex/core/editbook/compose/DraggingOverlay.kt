/*
 * Shows a DraggingPage of the selected moments, sized by the shared aspect ratio, only while a
 * dragged index is set.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import com.bratevex.models.room.model.moments.Moment

internal class DraggingOverlay(
    private val currentIndexOfDraggedItem: androidx.compose.runtime.MutableState<Int?>,
    private val selectedMoments: androidx.compose.runtime.State<List<Moment>>,
    private val aspectRatio: androidx.compose.runtime.MutableState<Float>
) {
    @Composable
    operator fun invoke(
        animatedVisibilityScope: AnimatedVisibilityScope
    ) {
        // A null index means no drag is in progress, so nothing is drawn; the index value itself
        // is not read, and an empty selection also draws nothing.
        currentIndexOfDraggedItem.value?.apply {
            if (selectedMoments.value.isNotEmpty()) {
                DraggingPage(
                    aspectRatio = aspectRatio.value,
                    moments = selectedMoments.value
                )
            }
        }
    }
}
