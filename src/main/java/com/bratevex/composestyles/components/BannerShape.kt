package com.bratevex.composestyles.components

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

/**
 * A ribbon banner: a rectangle whose end edge has a V-shaped notch [notchDepth] deep, for a banner
 * [height] high (the notch's point sits at half that height).
 */
class BannerShape(private val notchDepth: Dp, private val height: Dp) : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val notch = with(density) { notchDepth.toPx() }.coerceAtMost(size.width)
        val h = with(density) { height.toPx() }.coerceAtMost(size.height)
        val path = Path().apply {
            moveTo(0f, 0f)
            lineTo(size.width, 0f)
            lineTo(size.width - notch, h / 2f)
            lineTo(size.width, h)
            lineTo(0f, h)
            close()
        }
        return Outline.Generic(path)
    }
}
