/*
 * Card-style radio option with an image, a label, a check icon, an optional button and up to six
 * colour swatches. Selection state is driven from outside through the two MutuallyExclusiveView
 * methods. styleSelected shows the highlight, the checked icon, a darker label and an enabled
 * white button. styleDeselected hides the highlight and greys everything out with the button
 * disabled. The remaining setters fill in content and can be called in any order.
 */
package com.bratevex.core.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import com.bratevex.core.R
import com.bratevex.core.databinding.RadioImageBinding
import com.bratevex.models.room.model.subs.CoverPreviewValue
import com.bratevex.utils.Px
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.resize
import com.bratevex.utils.extension.setMargins
import com.bratevex.utils.extension.visible
import androidx.core.content.ContextCompat
import kotlin.math.min

/**
 * Custom radio button view
 * including logic for displaying selection state
 */
class RadioImageButton @JvmOverloads constructor(context: Context,
                                      attrs: AttributeSet? = null,
                                      defStyleAttr: Int = 0)
    : FrameLayout(context, attrs, defStyleAttr), MutuallyExclusiveView {

    val binding: RadioImageBinding = RadioImageBinding.inflate(LayoutInflater.from(context), this, true)
    var view: View = binding.root

    override fun styleSelected() {
        binding.backgroundHighlight.visibility = View.VISIBLE
        binding.check.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_breakfast_checked))
        binding.label.setTextColor(ContextCompat.getColor(view.context, R.color.gray_800))

        binding.button.isEnabled = true
        binding.button.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
        binding.button.setTextColor(ContextCompat.getColor(context, R.color.text_primary))
    }

    override fun styleDeselected() {
        binding.backgroundHighlight.visibility = View.INVISIBLE
        binding.check.setImageDrawable(ContextCompat.getDrawable(view.context, R.drawable.ic_breakfast_unchecked))
        binding.label.setTextColor(ContextCompat.getColor(view.context, R.color.gray_500))

        binding.button.isEnabled = false
        binding.button.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray_100))
        binding.button.setTextColor(ContextCompat.getColor(context, R.color.gray_300))
    }

    fun setImageUrl(url: String) {
        binding.image.loadUrl(url)
    }

    fun setImageDrawable(@DrawableRes drawableRes: Int) {
        binding.image.setImageDrawable(ContextCompat.getDrawable(context, drawableRes))
    }

    fun setLabel(text: String) {
        binding.label.text = text
    }

    /**
     * Makes the button visible, but whether it can be tapped still depends on the last
     * styleSelected or styleDeselected call, since those toggle isEnabled.
     */
    fun setupButton(buttonLabel: String, onClickListener: View.OnClickListener) {
        binding.button.visible()
        binding.button.text = buttonLabel
        binding.button.setOnClickListener(onClickListener)
    }

    /**
     * Clears old swatches first so that repeated calls replace rather than append, and a null list
     * just clears. Only the first six entries are drawn: nine values give six 20dp circles and
     * three give three, each with an 8dp end margin. Sizing happens after addView, so the child
     * already has layout params from the container.
     */
    fun setColorSwatches(list: List<CoverPreviewValue>?) {
        binding.swatchContainer.removeAllViews()

        list?.subList(0, min(list.size, 6))?.forEach {
            val view = View(context)
            view.background = it.coloredDrawable()
            binding.swatchContainer.addView(view)
            view.setMargins(0, 0, Px.fromDP(8F), 0)
            view.resize(Px.fromDP(20F), Px.fromDP(20F))
        }
    }
}
