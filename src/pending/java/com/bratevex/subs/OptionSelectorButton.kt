/*
 * A selectable option row that inflates its layout into itself and shows an option name with an
 * optional recommended badge. It switches its look when styleSelected or styleDeselected, the two
 * MutuallyExclusiveView methods, are called.
 */
package com.bratevex.subs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bratevex.R
import com.bratevex.databinding.ViewOptionSelectorBinding
import com.bratevex.extension.visible
import com.bratevex.view.MutuallyExclusiveView

class OptionSelectorButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr), MutuallyExclusiveView {
    val binding by lazy { ViewOptionSelectorBinding.inflate(LayoutInflater.from(context), this, true) }

    fun initOption(optionName: String, recommendedName: String? = null) {
        binding.optionName.text = optionName
        // A null name leaves the badge as it was; it is never hidden here.
        if (recommendedName != null) {
            binding.recommended.visible()
            binding.recommended.text = recommendedName
        }
    }

    /**
     * The selected look is a checked icon, a rounded gray background and darker name text.
     */
    override fun styleSelected() {
        binding.checkIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_circle_check_with_bg))
        binding.root.background = ContextCompat.getDrawable(context, R.drawable.rounded_11_square_gray_100)
        binding.optionName.setTextColor(ContextCompat.getColor(context, R.color.gray_800))
    }

    override fun styleDeselected() {
        binding.checkIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_circle_disabled_with_bg))
        // Removing the background undoes the rounded fill set by styleSelected.
        binding.root.background = null
        binding.optionName.setTextColor(ContextCompat.getColor(context, R.color.gray_500))
    }
}
