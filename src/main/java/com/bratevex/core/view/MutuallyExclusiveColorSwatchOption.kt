/*
 * Builds a card-style color choice from an inflated layout and lets a MutuallyExclusiveGroup
 * switch it between selected and deselected looks. setSwatchColor fills the swatch tint and label
 * from a BookColor. styleSelected and styleDeselected change only the border tint, label color and
 * button background, so styling and setSwatchColor can be called in any order.
 */
package com.bratevex.core.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bratevex.core.R
import com.bratevex.core.databinding.ColorSwatchCardButtonBinding
import com.bratevex.models.room.model.books.BookColor

class MutuallyExclusiveColorSwatchOption @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr), MutuallyExclusiveView {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this frame as soon
     * as it is constructed.
     */
    var binding = ColorSwatchCardButtonBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    var backgroundRes = R.drawable.black_border

    // Styles
    private val borderColorSelected: Int = ContextCompat.getColor(context, R.color.gray_900)
    private val borderColorDeselected: Int = ContextCompat.getColor(context, R.color.gray_400)
    private val textColorSelected: Int = ContextCompat.getColor(context, R.color.gray_blue)
    private val textColorDeselected: Int = ContextCompat.getColor(context, R.color.gray_blue_light)

    private val backgroundColorSelected = ContextCompat.getColor(context, R.color.gray_20)

    /**
     * SRC_IN makes the border image take the dark color while keeping its own shape.
     */
    override fun styleSelected() {
        binding.swatchBorder.apply {
            imageTintList = ColorStateList.valueOf(borderColorSelected)
            imageTintMode = PorterDuff.Mode.SRC_IN
        }
        binding.buttonLabel.setTextColor(textColorSelected)
        binding.button.backgroundTintList = ColorStateList.valueOf(backgroundColorSelected)
    }

    override fun styleDeselected() {
        binding.swatchBorder.imageTintList = ColorStateList.valueOf(borderColorDeselected)
        binding.buttonLabel.setTextColor(textColorDeselected)
        // Null removes the tint, so the button shows its own background untinted.
        binding.button.backgroundTintList = null
    }

    /**
     * Clicks are handled by the inner button instead of this frame, so a listener set on the frame
     * would not see taps on the button.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        binding.button.setOnClickListener(l)
    }

    fun setSwatchColor(color: BookColor) {
        val bookColor = color.backgroundColor
        // Alpha is always 255. A missing backgroundColor gives opaque black, and red 200, green
        // 50, blue 0 gives Color.argb(255, 200, 50, 0).
        val colorInt = Color.argb(
            255,
            bookColor?.red ?: 0,
            bookColor?.green ?: 0,
            bookColor?.blue ?: 0,
        )
        binding.swatchColor.imageTintList = ColorStateList.valueOf(colorInt)

        binding.buttonLabel.text = bookColor?.name ?: "Color"
    }

}
