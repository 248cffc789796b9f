/*
 * Shifts the spanned text's baseline by half the sum of the paint's ascent and descent, both when
 * measuring and when drawing, so that layout and rendering agree.
 */
package com.bratevex.core.utility

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

class CenterVerticalSpan : MetricAffectingSpan() {

    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.baselineShift += getBaselineShift(textPaint)
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.baselineShift += getBaselineShift(textPaint)
    }

    private fun getBaselineShift(tp: TextPaint): Int {
        return ((tp.ascent() + tp.descent()) / 2).toInt()
    }
}
