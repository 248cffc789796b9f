/*
 * Draws one colour swatch as a square bitmap shown in the inflated layout's image view. Unselected
 * swatches are a filled circle of the full diameter. Selected ones get a black ring, drawn with
 * its stroke centred so the ring's outer edge meets the bitmap edge, with a smaller filled circle
 * inside it. The host activity recreates every swatch whenever the selection changes, so a swatch
 * never redraws itself.
 */
package com.bratevex.subs

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.widget.ImageView

import androidx.constraintlayout.widget.ConstraintLayout

import com.bratevex.R
import com.bratevex.models.room.model.minis.MinisTextPageColor

@SuppressLint("ViewConstructor")
class MinisTextPageColorView(context: Context, color: MinisTextPageColor, selected: Boolean) : ConstraintLayout(context, null, 0) {

    init {

        inflate(context, R.layout.minis_text_page_color, this)

        val diameter = context.resources.getDimensionPixelSize(R.dimen.mini_text_page_color_border_diameter)
        val borderWidth = context.resources.getDimensionPixelSize(R.dimen.mini_text_page_color_selected_border_width)
        val colorDiameter = context.resources.getDimensionPixelSize(R.dimen.mini_text_page_color_diameter)

        val bitmap = Bitmap.createBitmap(diameter, diameter, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.isAntiAlias = true

        if (selected) {
            paint.color = context.resources.getColor(R.color.black)
            paint.strokeWidth = borderWidth.toFloat()
            paint.style = Paint.Style.STROKE
            canvas.drawCircle(diameter.toFloat() / 2, diameter.toFloat() / 2, (diameter.toFloat() - borderWidth) / 2, paint)
        }

        paint.color = Color.parseColor("#" + color.hex.replace("#", ""))
        paint.style = Paint.Style.FILL
        canvas.drawCircle(diameter.toFloat() / 2, diameter.toFloat() / 2, (if (selected) colorDiameter else diameter).toFloat() / 2, paint)

        this.findViewById<ImageView>(R.id.colorImage).setImageBitmap(bitmap)
    }
}
