/*
 * A ZoomageView for picking a crop. It paints a frame bufferSize pixels thick along each edge over
 * the image. It also converts between the current image matrix and a crop Rect given in the source
 * image's pixel coordinates: cropRect reads the drawable's on-screen mapping, and setCropRect
 * builds a new matrix from a Rect. Set originalWidth and originalHeight to the source size before
 * calling either, because both results scale with them. The scale and touch overrides add logging
 * only and then defer to ZoomageView.
 */
package com.bratevex.core.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.os.SystemClock
import android.util.AttributeSet
import android.util.Log
import android.view.MotionEvent
import android.view.ScaleGestureDetector

import androidx.core.content.ContextCompat

import com.bratevex.core.R
import com.bratevex.models.room.model.media.Rect
import com.jsibbold.zoomage.ZoomageView

class CropView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ZoomageView(context, attrs, defStyleAttr) {

    /**
     * The thickness in view pixels of each edge strip. The side strips are also inset vertically
     * by this amount so the corners are not painted twice.
     */
    var bufferSize = 30f
    /**
     * When true, the frame is painted with opaque white instead of white_secondary.
     */
    var hideBuffer = false
    /**
     * While this stays 0, cropRect returns x 0 and width 0.
     */
    var originalWidth = 0f
    var originalHeight = 0f

    val bufferHiddenPaint = Paint()
    val bufferNormalPaint = Paint()

    init {
        bufferHiddenPaint.apply {
            color = ContextCompat.getColor(context, R.color.white)
            flags = Paint.ANTI_ALIAS_FLAG
            style = Paint.Style.FILL
        }
        bufferNormalPaint.apply {
            color = ContextCompat.getColor(context, R.color.white_secondary)
            flags = Paint.ANTI_ALIAS_FLAG
            style = Paint.Style.FILL
        }
    }

    override fun onDrawForeground(canvas: Canvas) {
        super.onDrawForeground(canvas)
        // The top and bottom strips span the full width. The left and right strips fill only the
        // space between them.
        canvas.drawRect(0f ,0f, width.toFloat(), bufferSize, if(!hideBuffer) bufferNormalPaint else bufferHiddenPaint)
        canvas.drawRect(0f ,height - bufferSize, width.toFloat(), height.toFloat(), if(!hideBuffer) bufferNormalPaint else bufferHiddenPaint)
        canvas.drawRect(0f ,bufferSize, bufferSize, height - bufferSize, if(!hideBuffer) bufferNormalPaint else bufferHiddenPaint)
        canvas.drawRect(width - bufferSize, bufferSize, width.toFloat(), height - bufferSize, if(!hideBuffer) bufferNormalPaint else bufferHiddenPaint)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            Log.d("CropView", "onTouchEvent: ACTION UP")
            // This only logs the matrix values. The event still reaches ZoomageView below.
            getCurrentValues()
        }
        return super.onTouchEvent(event)
    }

    override fun getCurrentScaleFactor(): Float {
        Log.d("CropView", "getCurrentScaleFactor (line 29): ${super.getCurrentScaleFactor()}")
        return super.getCurrentScaleFactor()
    }

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        Log.d("CropView", "onScale (line 47): ")
        return super.onScale(detector)
    }

    override fun onScaleBegin(detector: ScaleGestureDetector): Boolean {
        Log.d("CropView", "onScaleBegin (line 52): ${getCurrentScaleFactor()}")
        return super.onScaleBegin(detector)
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        Log.d("CropView", "onScaleEnd (line 42): ${getCurrentScaleFactor()}")
        getCurrentValues()
        super.onScaleEnd(detector)
    }

    fun getCurrentValues() {
        // The matrix is copied, so reading its values works on a snapshot of imageMatrix.
        val matrix: Matrix = Matrix(imageMatrix)
        val values = FloatArray(9)
        matrix.getValues(values)
        Log.d("CropView", "currentValues: scale x ${values[Matrix.MSCALE_X]}")
        Log.d("CropView", "currentValues: scale y ${values[Matrix.MSCALE_Y]}")
        Log.d("CropView", "currentValues: translation x ${values[Matrix.MTRANS_X]}")
        Log.d("CropView", "currentValues: translation y ${values[Matrix.MTRANS_Y]}")

    }

    // maps the visible area of the view to a crop rectangle in original image coordinates
    fun cropRect() : Rect? {
        // Without a drawable there are no bounds to map.
        if (drawable == null) return null
        val bounds = android.graphics.Rect(drawable.bounds)
        val boundsF = RectF(bounds)
        // mapRect moves the drawable's bounds into view coordinates under the current zoom and
        // pan.
        imageMatrix.mapRect(boundsF)
        boundsF.round(bounds)
        // Right minus left and bottom minus top are the displayed size, also when the image's left
        // or top edge lies inside the view (the crop then starts at a negative x or y). Example:
        // left -500 and right 1500 give a displayed width of 2000.
        val leftSide = -boundsF.left + 0f
        val rightSide = boundsF.right + 0f
        val topSide = -boundsF.top + 0f
        val bottomSide = boundsF.bottom + 0f
        val realImageWidth = leftSide + rightSide
        val realImageHeight = topSide + bottomSide

        // These factors convert displayed pixels to original pixels. Example: an original width of
        // 1000 shown at a width of 2000 gives 0.5, so a view 1080 wide covers 540 original pixels
        // starting at x = 1000 * (500 / 2000) = 250 when left is -500.
        val realImageScaleWidth = originalWidth / realImageWidth
        val realImageScaleHeight = originalHeight / realImageHeight
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        // The width and height come from the whole view size, so the painted frame lies inside the
        // returned rect.
        return Rect(
            /* x = */ originalWidth * (leftSide / realImageWidth),
            /* y = */ originalHeight * (topSide / realImageHeight),
            /* width = */ viewWidth * realImageScaleWidth,
            /* height = */ viewHeight * realImageScaleHeight,
            /* originalWidth = */ originalWidth,
            /* originalHeight = */ originalHeight
        )
    }

    // applies a crop rectangle to the image matrix
    fun setCropRect(cropRect: Rect) {
        // A synthetic ACTION_UP is first passed through onTouchEvent, which logs the values and
        // forwards the event to ZoomageView before the matrix is read.
        onTouchEvent(MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis() + 100, MotionEvent.ACTION_UP, 0f, 0f, 0))
        val matrix = Matrix(imageMatrix)
        val viewWidth = width.toFloat()
        val viewHeight = height.toFloat()
        val values = FloatArray(9)
        matrix.getValues(values)
        val currentTranslationX = values[Matrix.MTRANS_X]
        val currentTranslationY = values[Matrix.MTRANS_Y]

        // Both offsets and the scale are measured against the shorter original side. oppositeSide
        // is the crop's extent along that same axis: the height for a wider-than-tall image,
        // otherwise the width.
        val shorterSide = if (cropRect.originalHeight < cropRect.originalWidth) cropRect.originalHeight else cropRect.originalWidth
        val oppositeSide = if (cropRect.originalHeight < cropRect.originalWidth) cropRect.height else cropRect.width
        // Subtracting the current translation cancels the existing pan. The shift then equals the
        // crop origin as a fraction of the shorter side, times the view size. Example: x 750 with
        // a shorter side of 3000 and a view width of 1080 gives a translation x of -270.
        matrix.postTranslate(- (viewWidth * (cropRect.x / shorterSide)) - currentTranslationX, - (viewHeight * (cropRect.y / shorterSide)) - currentTranslationY)
        val scaleFactor = (shorterSide / oppositeSide)
        // postScale without a pivot scales about the origin, so the translation is scaled as well.
        // Example: a crop height of 1500 on a 4000x3000 image gives factor 2, and the -270 becomes
        // -540.
        matrix.postScale(scaleFactor, scaleFactor)
        // Assigning a new matrix replaces ZoomageView's current mapping outright instead of
        // combining with it.
        imageMatrix = matrix
        invalidate()
    }
}
