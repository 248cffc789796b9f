/*
 * Turns a cover preview's colours into a round gradient swatch drawable.
 */
package com.bratevex.core.view

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import com.bratevex.models.room.model.subs.CoverPreviewValue

fun CoverPreviewValue.coloredDrawable(): Drawable {
    val drawable = GradientDrawable().apply {
        // Without a gradientEnd both stops use baseColor, which gives a solid circle.
        // Color.parseColor throws on a hex it cannot parse.
        colors = intArrayOf(Color.parseColor(baseColor.hex), Color.parseColor(gradientEnd?.hex ?: baseColor.hex))
        shape = GradientDrawable.OVAL
        orientation = GradientDrawable.Orientation.RIGHT_LEFT
    }
    return drawable
}
