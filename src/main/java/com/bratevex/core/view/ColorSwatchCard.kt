/*
 * Shows a color or drawable swatch and draws a border around it when selected through
 * MutuallyExclusiveView. The border drawable matches the shape set by the last rounded
 * setSwatchColor call.
 */
package com.bratevex.core.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bratevex.core.R
import com.bratevex.core.databinding.ColorSwatchCardBinding
import com.bratevex.utils.Px

class ColorSwatchCard @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), MutuallyExclusiveView {

    private val binding: ColorSwatchCardBinding =
        ColorSwatchCardBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Once a rounded swatch is set, this stays the rounded border, because a later non-rounded
     * call does not reset it.
     */
    private var backgroundRes: Int = R.drawable.black_border

    override fun styleSelected() {
        binding.container.setBackgroundResource(backgroundRes)
    }

    override fun styleDeselected() {
        // Resource id 0 removes the container background and with it the border.
        binding.container.setBackgroundResource(0)
    }

    fun setSwatchColor(color: Int, rounded: Boolean = false) {
        binding.card.setCardBackgroundColor(color)
        if (rounded) {
            // A 500 dp radius makes the card a circle or pill at any swatch size up to 1000 dp.
            binding.card.radius = Px.fromDP(500f).toFloat()
            backgroundRes = R.drawable.black_border_500
        }
    }

    fun setSwatchColor(drawable: Drawable, rounded: Boolean) {
        binding.card.background = drawable
        if (rounded) {
            binding.card.radius = Px.fromDP(500f).toFloat()
            backgroundRes = R.drawable.black_border_500
        }
    }
}
