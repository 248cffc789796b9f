/*
 * Shows one selectable option as a name, an optional recommendation label and a check icon, and
 * restyles itself when told it is selected or deselected through the MutuallyExclusiveView
 * interface. The layout is inflated lazily and attached to this view the first time binding is
 * read, which happens through initOption or either style method.
 */
package com.bratevex.core.subs

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bratevex.core.R
import com.bratevex.core.databinding.ViewOptionSelectorBinding
import com.bratevex.core.view.MutuallyExclusiveView
import com.bratevex.utils.extension.visible

class OptionSelectorButton (context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), MutuallyExclusiveView {

    // Used when the view is inflated from XML
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    /**
     * Nothing is inflated until first access, so a view that is never initialised or styled shows
     * no content.
     */
    val binding by lazy {
        ViewOptionSelectorBinding.inflate(LayoutInflater.from(context), this, true)
    }


    fun initOption(
        optionName: String,
        recommendedText: String? = null
    ) {

        binding.optionName.text = optionName

        // A null argument leaves the label's visibility as it was, so a label shown by an earlier
        // call stays visible.
        recommendedText?.let {
            binding.recommended.visible()
            binding.recommended.text = it
        }

    }


    override fun styleSelected() {

        binding.checkIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_circle_check_with_bg))
        binding.root.background = ContextCompat.getDrawable(context, R.drawable.rounded_11_square_gray_100)
        binding.optionName.setTextColor(ContextCompat.getColor(context, R.color.gray_800))

    }


    override fun styleDeselected() {

        binding.checkIcon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_circle_disabled_with_bg))
        // Clearing the background leaves the deselected row with no drawable behind its content.
        binding.root.background = null
        binding.optionName.setTextColor(ContextCompat.getColor(context, R.color.gray_500))

    }

}
