package com.bratevex.core.utility

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * A span which handles only custom non-system [Typefaces][android.graphics.Typeface].
 */
class CustomTypefaceSpan(private val newType: Typeface) : TypefaceSpan("") {

    override fun updateDrawState(ds: TextPaint) {
        applyCustomTypeFace(ds, newType)
    }

    override fun updateMeasureState(paint: TextPaint) {
        applyCustomTypeFace(paint, newType)
    }

    companion object {

        private fun applyCustomTypeFace(paint: Paint, typeface: Typeface) {
            // A paint that no typeface was set on (a view with no font of its own) has none: its
            // style is normal.
            val originalStyle = paint.typeface?.style ?: Typeface.NORMAL
            val newStyle = typeface.style

            // Styles the paint's current typeface has but the new one lacks. For example, bold
            // text with a regular typeface gets fake bold.
            val unsupportedStyle = originalStyle and newStyle.inv()
            if (unsupportedStyle and Typeface.BOLD != 0) {
                paint.isFakeBoldText = true
            }
            if (unsupportedStyle and Typeface.ITALIC != 0) {
                // A fixed skew stands in for the missing italic slant.
                paint.textSkewX = -0.25f
            }
            paint.typeface = typeface
        }
    }
}
