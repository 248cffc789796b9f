package com.bratevex.composestyles.theme

import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Shapes
import androidx.compose.ui.unit.dp

/**
 * Shapes used by the Breakfast theme.
 *
 * @property roundedBox shape for rounded boxes
 * @property materialShapes shapes handed to the Material theme
 */
data class BreakfastShapes(
    val roundedBox: CornerBasedShape = RoundedCornerShape(10.dp),
    val materialShapes: Shapes = Shapes()
)
