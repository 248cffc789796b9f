/*
 * Shows one accessory color as a swatch with its name, drawn once when the view is built. It
 * inflates its layout, then draws two circles into a square bitmap: a ring that is blue when
 * selected and white otherwise, and inside it a disc filled with the accessory's own color. The
 * bitmap goes into the image view and the color's name into the text view.
 */
package com.bratevex.core.accessories.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import androidx.constraintlayout.widget.ConstraintLayout
import com.bratevex.core.R
import com.bratevex.models.room.model.products.AccessoryColor
import kotlinx.android.synthetic.main.view_accessory_color.view.*

@SuppressLint("ViewConstructor")
class AccessoryColorView(context: Context, color: AccessoryColor, selected: Boolean) : ConstraintLayout(context, null, 0) {

    init {
        inflate(context, R.layout.view_accessory_color, this)

        val borderDiameter = context.resources.getDimensionPixelSize(R.dimen.accessory_color_selected_border_diameter)
        val borderWidth = context.resources.getDimensionPixelSize(R.dimen.accessory_color_selected_border_width)
        val colorDiameter = context.resources.getDimensionPixelSize(R.dimen.accessory_color_height)

        // The bitmap is exactly one ring diameter wide and high, so the ring touches its edges.
        val bitmap = Bitmap.createBitmap(borderDiameter, borderDiameter, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        val paint = Paint()
        paint.isAntiAlias = true
        paint.color = context.resources.getColor(if (selected) R.color.blue_primary else R.color.white)
        paint.strokeWidth = borderWidth.toFloat()
        paint.style = Paint.Style.STROKE
        // The stroke straddles its path, so the radius is pulled in by half the width: a 40px
        // diameter with a 4px stroke gives radius 18, whose outer edge lands on 20.
        canvas.drawCircle(
            borderDiameter / 2f,
            borderDiameter / 2f,
            (borderDiameter - borderWidth) / 2f,
            paint
        )
        // The hex string gets a '#' prefix; Color.parseColor throws IllegalArgumentException if
        // the result is not a valid color string.
        paint.color = Color.parseColor("#" + color.hexString)
        paint.style = Paint.Style.FILL
        // The disc is drawn after the ring with the same center, so a color diameter wider than
        // the ring's inner edge paints over part of the ring.
        canvas.drawCircle(borderDiameter / 2f, borderDiameter / 2f, colorDiameter / 2f, paint)
        colorImage.setImageBitmap(bitmap)
        name.text = color.name
    }
}
