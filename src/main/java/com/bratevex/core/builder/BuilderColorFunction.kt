/*
 * Takes red, green and blue on a 0–255 scale and alpha already on 0–1, and stores the sRGB Color
 * in the shared reference for the caller to read. For example, 255, 128, 0, 1 becomes red 1.0,
 * green about 0.502 and blue 0.
 */
package com.bratevex.core.builder

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.colorspace.ColorSpaces
import kotlin.jvm.functions.Function4
import kotlin.jvm.internal.Ref

class BuilderColorFunction(private val color: Ref.ObjectRef<Color>) : Function4<Float, Float, Float, Float, Unit> {
	override fun invoke(r: Float, g: Float, b: Float, a: Float) {
		color.element = Color(
			red = r / 255f,
			green = g / 255f,
			blue = b / 255f,
			alpha = a,
			colorSpace = ColorSpaces.Srgb
		)
	}
}
