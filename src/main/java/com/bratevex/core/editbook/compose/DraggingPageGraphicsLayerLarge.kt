/*
 * Sets a graphics layer to rotate 6 degrees about its top-right corner, four degrees more than the
 * small variant.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

internal object DraggingPageGraphicsLayerLarge : (GraphicsLayerScope) -> Unit {
    override fun invoke(graphicsLayer: GraphicsLayerScope) {
        // The origin (1f, 0f) is a fraction of size: full width and zero height, which is the
        // top-right corner.
        graphicsLayer.transformOrigin = TransformOrigin(1f, 0f)
        graphicsLayer.rotationZ = 6f
    }
}
