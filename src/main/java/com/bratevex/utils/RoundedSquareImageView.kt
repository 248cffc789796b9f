/*
 * An image view that comes out square and can round its corners. Its height is measured against
 * the same constraint as its width. When cornerRadius is positive, drawing is clipped to a rounded
 * rectangle of the view's full size before the image draws. Setting the radius triggers a redraw.
 */
package com.bratevex.utils

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view as tall as it is wide, with its corners rounded by cornerRadius (pixels).
 */
class RoundedSquareImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var cornerRadius: Float = 0f
        set(value) {
            field = value
            invalidate()
        }

    private val clip = Path()
    private val bounds = RectF()

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Passing the width spec for both dimensions makes the height follow the width: an exact
        // 200 px width gives a 200 by 200 view.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        if (cornerRadius > 0f) {
            bounds.set(0f, 0f, width.toFloat(), height.toFloat())
            // Reset so the previous frame's rectangle is not added to the path a second time.
            clip.reset()
            clip.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW)
            // The clip must be in place before super.onDraw so the image itself is cut; a radius
            // of 0 skips clipping and leaves square corners.
            canvas.clipPath(clip)
        }
        super.onDraw(canvas)
    }
}
