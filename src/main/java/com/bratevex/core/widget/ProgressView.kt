/*
 * Circular progress indicator drawn as two stroked arcs on one rectangle: a coloured arc for the
 * completed fraction starting at the top, and a second arc in the circle colour covering the rest.
 * Colours, padding and stroke width come from styled attributes, with code defaults. onMeasure
 * stores half the shorter side and clears the cached rectangle, onDraw rebuilds it lazily, and
 * setProgress stores the fraction and invalidates.
 */
package com.bratevex.core.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import com.bratevex.core.R
import com.bratevex.utils.Px

class ProgressView @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null, i: Int = 0
) : View(context, set, i) {

    private val circlePaint = Paint()
    private val progressPaint = Paint()

    private var arcRect: RectF? = null
    private var arcPercent: Float = 0.8f
    private var circleCenter: Int = 0

    private var padding: Float = Px.fromDP(5f).toFloat()

    init {
        var circleColor = ContextCompat.getColor(context, R.color.black)
        var bookColor = ContextCompat.getColor(context, R.color.blue_primary)
        var strokeWidth = Px.fromDP(3f).toFloat()

        set?.let {
            val typedArray = context.obtainStyledAttributes(set, com.bratevex.R.styleable.ProgressView)
            // Styleable entries are read by raw index: 0 circle colour, 1 progress colour, 2
            // padding, 3 stroke width, so reordering the attribute declaration changes this
            // mapping.
            padding = typedArray.getDimension(2, padding)
            circleColor = typedArray.getColor(0, circleColor)
            bookColor = typedArray.getColor(1, bookColor)
            strokeWidth = typedArray.getDimension(3, strokeWidth)
            typedArray.recycle()
        }

        // Paints
        circlePaint.isAntiAlias = true
        circlePaint.color = circleColor
        circlePaint.style = Paint.Style.STROKE
        circlePaint.strokeWidth = strokeWidth

        progressPaint.isAntiAlias = true
        progressPaint.color = bookColor
        progressPaint.style = Paint.Style.STROKE
        progressPaint.strokeWidth = strokeWidth
    }

    public override fun onDraw(canvas: Canvas) {
        if (arcRect == null) {
            val d = padding / 2f
            // Right and bottom equal 2 * circleCenter minus padding; for a 100px square with 10px
            // padding the rect spans 10 to 90, centred at 50.
            arcRect = RectF(
                padding,
                padding,
                (circleCenter - d) * 2f,
                (circleCenter - d) * 2f
            )
        }

        arcRect?.let { arc ->
            val start = 270
            // With arcPercent 0.8 the progress arc sweeps 288 degrees from 270, and this arc
            // starts at 558, i.e. 198, covering the remaining 72.
            canvas.drawArc(arc, start + 360f * arcPercent, 360f - 360f * arcPercent, false, circlePaint)
            canvas.drawArc(arc, start.toFloat(), 360f * arcPercent, false, progressPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // Uses the smaller side, so on a non-square view the circle is sized from the shorter
        // dimension.
        circleCenter = (if (measuredWidth < measuredHeight) measuredWidth else measuredHeight) / 2
        arcRect = null // recompute dimensions
    }

    /**
     * Takes a fraction, with 1 meaning a full circle; the value is not clamped.
     */
    fun setProgress(percent: Float) {
        arcPercent = percent
        invalidate()
    }
}
