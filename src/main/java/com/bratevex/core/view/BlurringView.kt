/*
 * Draws a downscaled, blurred copy of the view held in `blurredView`, then covers it with
 * `overlayColor`. On each draw, `prepare()` rebuilds the small bitmaps, the scaled canvas and the
 * RenderScript allocations whenever the target's size or the factor has changed. The target is
 * then drawn into the small bitmap, and `blur()` runs the intrinsic blur into a second bitmap.
 * `onDraw` scales that result back up and offsets it so it lines up with the target. RenderScript
 * is created in the constructor and on reattach, and destroyed on detach.
 */
package com.bratevex.core.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.View
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import com.bratevex.R.styleable
import com.bratevex.core.R

class BlurringView(context: Context, attrs: AttributeSet) : View(context, attrs) {

    var blurredView: View? = null

    /**
     * The radius reaches the script only while one exists; after a detach, `onAttachedToWindow`
     * reapplies it. The intrinsic blur accepts only radii above 0 and up to 25.
     */
    var blurRadius: Int = 15
        set(value) {
            field = value
            blurScript?.setRadius(value.toFloat())
        }

    var downsampleFactor: Int = 8
        set(value) {
            if (value <= 0) {
                throw IllegalArgumentException("Downsample factor must be greater than 0.")
            }

            // The flag is raised only on a real change, so the next `prepare()` rebuilds the
            // buffers for the new factor.
            if (field != value) {
                field = value
                downsampleFactorChanged = true
            }
        }

    var overlayColor: Int = 0

    private var renderScript: RenderScript? = null
    private var blurScript: ScriptIntrinsicBlur? = null

    private var blurredBitmap: Bitmap? = null
    private var blurringCanvas: Canvas? = null

    private var blurInput: Allocation? = null
    private var blurOutput: Allocation? = null
    private var bitmapToBlur: Bitmap? = null

    /**
     * Cleared by `prepare()` once the buffers have been rebuilt for the current factor.
     */
    private var downsampleFactorChanged: Boolean = false

    private var blurredViewWidth = 0
    private var blurredViewHeight = 0

    init {
        val defaultBlurRadius = resources.getInteger(R.integer.default_blur_radius)
        val defaultDownsampleFactor = resources.getInteger(R.integer.default_downsample_factor)
        val defaultOverlayColor = resources.getColor(R.color.default_overlay_color)

        // This must run before the setters below, because setting `blurRadius` pushes the value
        // into the script created here.
        initializeRenderScript(context)

        // The attributes are read by position 0, 1 and 2, so these indices must follow the order
        // of the attributes in the styleable array.
        val typedArray = context.obtainStyledAttributes(attrs, styleable.BlurringView)
        blurRadius = typedArray.getInt(0, defaultBlurRadius)
        downsampleFactor = typedArray.getInt(1, defaultDownsampleFactor)
        overlayColor = typedArray.getColor(2, defaultOverlayColor)
        typedArray.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        blurredView?.let {
            if (prepare()) {
                val ourBackground = it.background
                val bitmapToBlur = bitmapToBlur

                // The small buffer is pre-filled with the target's solid background colour when it
                // has one, and is otherwise cleared to transparent so the previous frame does not
                // show through.
                if (ourBackground is ColorDrawable && bitmapToBlur != null) {
                    bitmapToBlur.eraseColor(ourBackground.color)
                } else {
                    this.bitmapToBlur?.eraseColor(Color.TRANSPARENT)
                }

                // This canvas is scaled by 1/`downsampleFactor`, so drawing the target through it
                // shrinks the target into the small buffer.
                blurringCanvas?.let { blurringCanvas ->
                    it.draw(blurringCanvas)
                }

                blur()

                blurredBitmap?.let { blurredBitmap ->
                    canvas.save()
                    // The offset is the target's position minus this view's position; for example,
                    // a target at x=0 and this view at x=100 gives -100, so the blurred pixels
                    // line up with the content behind this view.
                    canvas.translate((blurredView?.x ?: 0F) - x, (blurredView?.y ?: 0F) - y)

                    // This enlarges the small bitmap back to full size. For example, a target 1080
                    // px wide with factor 8 gives a 136 px buffer, which is drawn 1088 px wide.
                    canvas.scale(downsampleFactor.toFloat(), downsampleFactor.toFloat())
                    canvas.drawBitmap(blurredBitmap, 0f, 0f, null)
                    canvas.restore()
                }
            }

            // The overlay is drawn whenever a target is set, even if `prepare()` failed and no
            // blur was drawn.
            canvas.drawColor(overlayColor)
        }
    }

    private fun initializeRenderScript(context: Context) {
        renderScript = RenderScript.create(context)
        blurScript = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript))
    }

    /**
     * Returns false only when a bitmap cannot be created. When neither the target's size nor the
     * factor has changed and a canvas exists, the existing buffers are reused untouched.
     */
    private fun prepare(): Boolean {
        val actualWidth: Int = blurredView?.width ?: 0
        val actualHeight: Int = blurredView?.height ?: 0

        if (blurringCanvas == null || downsampleFactorChanged
                || blurredViewWidth != actualWidth || blurredViewHeight != actualHeight) {

            downsampleFactorChanged = false

            blurredViewWidth = actualWidth
            blurredViewHeight = actualHeight

            // Integer division: 1080/8 gives 135, which the padding turns into 136. An exact
            // multiple such as 136 still gains 4 and becomes 140, and a zero width yields 4, so
            // the bitmap is never empty.
            val scaledWidth = actualWidth / downsampleFactor
            val scaledHeight = actualHeight / downsampleFactor

            // Pad the scaled size up to a multiple of 4
            val adjustedWidth = scaledWidth - scaledWidth % 4 + 4
            val adjustedHeight = scaledHeight - scaledHeight % 4 + 4

            val blurredBitmap = blurredBitmap

            // Both bitmaps are replaced only when the padded size differs; otherwise they are
            // reused.
            if (blurredBitmap == null ||
                    !(blurredBitmap.width == adjustedWidth && blurredBitmap.height == adjustedHeight)) {
                this.bitmapToBlur = Bitmap.createBitmap(adjustedWidth, adjustedHeight, Bitmap.Config.ARGB_8888)

                if (this.bitmapToBlur == null) {
                    return false
                }

                this.blurredBitmap = Bitmap.createBitmap(adjustedWidth, adjustedHeight, Bitmap.Config.ARGB_8888)

                if (this.blurredBitmap == null) {
                    return false
                }
            }

            // The canvas and allocations are rebuilt even when the bitmaps were reused, because a
            // new factor changes the canvas scale.
            bitmapToBlur?.let { bitmapToBlur ->
                blurringCanvas = Canvas(bitmapToBlur)
                blurringCanvas?.scale(1f / downsampleFactor.toFloat(), 1f / downsampleFactor.toFloat())

                blurInput = Allocation.createFromBitmap(renderScript,
                        bitmapToBlur, Allocation.MipmapControl.MIPMAP_NONE,
                        Allocation.USAGE_SCRIPT)

                blurInput?.let {
                    // The output has the same type (size and element) as the input, which the blur
                    // needs to write its result.
                    blurOutput = Allocation.createTyped(renderScript, it.type)
                }
            }
        }

        return true
    }

    /**
     * The order matters: copy the latest pixels into the input, run the blur into the output, then
     * copy the output into the bitmap that `onDraw` scales up.
     */
    private fun blur() {
        blurInput?.copyFrom(bitmapToBlur)
        blurScript?.setInput(blurInput)
        blurScript?.forEach(blurOutput)

        blurOutput?.copyTo(blurredBitmap)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // `renderScript` is null here only after a detach, because the constructor creates one. A
        // new script starts without this view's radius, so the radius is set again.
        if (renderScript == null) {
            initializeRenderScript(context)
            blurScript?.setRadius(blurRadius.toFloat())
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        renderScript?.destroy()
        renderScript = null
        blurScript = null
        blurInput = null
        blurOutput = null
        // Clearing the canvas makes the next `prepare()` recreate the allocations on the new
        // RenderScript context. The bitmaps are kept and reused.
        blurringCanvas = null
    }
}
