/*
 * Shrinks a size to 82% on each axis, truncating, so 100x50 becomes 82x41.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.ui.unit.IntSize

internal object DraggedSizeScale : (IntSize) -> IntSize {
    override fun invoke(
        size: IntSize
    ) = IntSize((size.width * 0.82f).toInt(), (size.height * 0.82f).toInt())
}
