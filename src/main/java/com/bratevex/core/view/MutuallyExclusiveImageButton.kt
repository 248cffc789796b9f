/*
 * Image button whose selected state comes from a styled attribute at inflation. Afterwards it is
 * driven by a group through foreground tint plus View.isSelected.
 */
package com.bratevex.core.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.content.ContextCompat
import com.bratevex.core.R
import com.bratevex.R.styleable

class MutuallyExclusiveImageButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatImageButton(context, attrs), MutuallyExclusiveView {

    init {
        // Reads index 0 of the styleable array as the initial selected state, defaulting to false
        // when it is absent.
        val styledAttr = context.obtainStyledAttributes(
            attrs,
            styleable.MutuallyExclusiveImageButton
        )

        this.setIsSelected(
            styledAttr.getBoolean(
                0,
                false
            )
        )

        // The TypedArray must be recycled after the read, and before the object is used for
        // anything else.
        styledAttr.recycle()
    }

    private fun setIsSelected(isSelected: Boolean) {
        // Sets the View selected state so state-list drawables or tints can react to it. The
        // invalidate and requestLayout calls that follow force a redraw and a re-measure.
        this.isSelected = isSelected
        invalidate()
        requestLayout()
    }

    override fun styleSelected() {
        foregroundTintList = ContextCompat.getColorStateList(context, R.color.blavender_ui)
        setIsSelected(true)
    }

    override fun styleDeselected() {
        foregroundTintList = ContextCompat.getColorStateList(context, R.color.gray_300)
        setIsSelected(false)
    }

}
