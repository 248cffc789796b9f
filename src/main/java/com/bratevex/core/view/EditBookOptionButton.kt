/*
 * Wraps an option row with a title, a subtitle and an edit action, exposing setters for its texts
 * and the action view itself.
 */
package com.bratevex.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.bratevex.core.databinding.ViewEditBookOptionBinding

class EditBookOptionButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = ViewEditBookOptionBinding.inflate(LayoutInflater.from(context), this, true)

    fun setTitle(titleString: String) {
        binding.title.text = titleString
    }

    fun setSubtitle(subtitleString: String) {
        binding.subTitle.text = subtitleString
    }

    fun setButtonText(buttonText: String) {
        binding.edit.text = buttonText
    }

    fun getActionButton(): TextView {
        return binding.edit
    }

    /**
     * The listener is also set on the inner background button, so taps on that child reach the
     * same handler as taps on the frame.
     */
    override fun setOnClickListener(l: View.OnClickListener?) {
        super.setOnClickListener(l)
        binding.backgroundButton.setOnClickListener(l)
    }

    /**
     * Android does not pass enabled state down to children, so both clickable children are updated
     * by hand.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.backgroundButton.isEnabled = enabled
        binding.edit.isEnabled = enabled
    }
}
