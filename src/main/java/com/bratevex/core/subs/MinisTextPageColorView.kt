/*
 * Draws the swatch for one text page color as a bitmap and shows it in the inflated image view.
 * The bitmap is a square whose side is the border diameter. An unselected swatch is a circle of
 * that color filling the whole square. A selected swatch has a black ring drawn first, with a
 * smaller filled circle of the color diameter on top.
 */
package com.bratevex.core.subs

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.bratevex.core.R
import com.bratevex.core.databinding.MinisTextPageColorBinding
import com.bratevex.models.room.model.minis.MinisTextPageColor

/**
 * Custom view for displaying text page color associated with a
 * [MinisTextPageColor].
 */
@SuppressLint("ViewConstructor")
class MinisTextPageColorView(context: Context, color: MinisTextPageColor,
                             isSelected: Boolean): ConstraintLayout(context, null, 0) {
    /**
     * Declared before init, so the binding exists by the time the init block sets the image.
     */
    private val binding = MinisTextPageColorBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        val borderDiameter = context.resources.getDimensionPixelSize(R.dimen.mini_text_page_color_border_diameter)
        val borderWidth = context.resources.getDimensionPixelSize(R.dimen.mini_text_page_color_selected_border_width)
        val colorDiameter = context.resources.getDimensionPixelSize(R.dimen.mini_text_page_color_diameter)
        val bitmap = Bitmap.createBitmap(borderDiameter, borderDiameter, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)

        Paint().apply {
            isAntiAlias = true

            // Draw border if selected
            if (isSelected) {
                this.color = context.resources.getColor(R.color.black)
                strokeWidth = borderWidth.toFloat()
                style = Paint.Style.STROKE

                // Draw border circle
                canvas.drawCircle(borderDiameter / 2f, borderDiameter / 2f, (borderDiameter - borderWidth) / 2f, this)
            }

            // Draw background circle for color
            this.color = Color.parseColor("#${color.hex.replace("#", "")}")
            style = Paint.Style.FILL

            // The same Paint is reused with fill style, so when selected the smaller circle sits
            // inside the ring.
            canvas.drawCircle(borderDiameter / 2f, borderDiameter / 2f, (if (isSelected) colorDiameter else borderDiameter) / 2f, this)
        }

        binding.colorImage.setImageBitmap(bitmap)
    }
}
