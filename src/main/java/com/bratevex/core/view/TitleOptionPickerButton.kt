/*
 * A framed button that shows a TitleOption's preview image. When selection logic calls
 * styleSelected or styleDeselected, it swaps the container border between a blue and a gray
 * drawable. setupType stores the option in type for whoever handles the selection. It loads an
 * image only when the option has a preview URL.
 */
package com.bratevex.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.bratevex.core.R
import com.bratevex.core.databinding.TitleOptionPickerButtonBinding
import com.bratevex.models.room.model.groups.TitleOption
import com.bratevex.utils.extension.loadUrl

class TitleOptionPickerButton(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), MutuallyExclusiveView {

    /**
     * Inflating with attachToParent set to true adds the layout as a child of this FrameLayout
     * when the view is constructed.
     */
    private val binding = TitleOptionPickerButtonBinding.inflate(LayoutInflater.from(context), this, true)

    override fun styleSelected() {
        binding.container.background = ContextCompat.getDrawable(binding.container.context, R.drawable.blue_border_2dp)
    }

    override fun styleDeselected() {
        binding.container.background = ContextCompat.getDrawable(binding.container.context, R.drawable.gray_border_2dp)
    }

    /**
     * Stays null until setupType is called.
     */
    var type: TitleOption? = null

    fun setupType(titleOption: TitleOption) {
        this.type = titleOption
        // A null URL leaves the icon as it was before.
        titleOption.staticPreviewUrl?.let {
            setImageDrawable(it)
        }
    }

    private fun setImageDrawable(s: String?) {
        binding.icon.loadUrl(s ?: "")
    }
}
