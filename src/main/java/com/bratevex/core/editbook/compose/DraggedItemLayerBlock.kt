/*
 * Graphics-layer block that places the dragged item at the calculated offset plus the offset where
 * the tap started.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.unit.IntOffset

internal class DraggedItemLayerBlock(
    private val draggableWidth: Int,
    private val calculatedOffset: androidx.compose.runtime.MutableState<IntOffset>,
    private val tapStartOffset: androidx.compose.runtime.MutableState<IntOffset>
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(
        graphicsLayer: GraphicsLayerScope
    ) {
        graphicsLayer.translationY = (calculatedOffset.value.y + tapStartOffset.value.y).toFloat()
        // Subtracting half of draggableWidth centers the item horizontally on that point; e.g. 300
        // + 20 with width 200 gives 220.
        graphicsLayer.translationX =
            (calculatedOffset.value.x + tapStartOffset.value.x - draggableWidth * 0.5f).toFloat()
    }
}
