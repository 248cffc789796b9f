/*
 * Provides a selectable option container for MutuallyExclusiveView that switches its border,
 * leading icon and text weight between selected and deselected looks. Both style methods expect
 * the first child to be a ViewGroup whose first child is an ImageView and whose last child is a
 * TextView.
 */
package com.bratevex.core.giftcard.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import com.bratevex.core.R
import com.bratevex.core.view.MutuallyExclusiveView

class MutuallyExclusiveLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr), MutuallyExclusiveView {

    override fun styleSelected() {
        background = context.getDrawable(R.drawable.selected_border)
        // Safe casts turn any missing or mistyped child into a silent no-op; with no inner
        // children, childCount - 1 is -1 and getChildAt returns null, and with one child, index 0
        // serves as both slots, so only the matching type is styled.
        val textAndImageLayout = getChildAt(0) as? ViewGroup
        val imageView = textAndImageLayout?.getChildAt(0) as? ImageView
        imageView?.setImageResource(R.drawable.ic_survey_option_selected)
        val textView = textAndImageLayout?.getChildAt(textAndImageLayout.childCount -1) as? TextView
        textView?.typeface = ResourcesCompat.getFont(this.context, R.font.circular_pro_bold)
    }

    /**
     * Mirrors styleSelected, using the unselected border, the unselected icon and the regular
     * font.
     */
    override fun styleDeselected() {
        background = context.getDrawable(R.drawable.unselected_border)
        val textAndImageLayout = getChildAt(0) as? ViewGroup
        val imageView = textAndImageLayout?.getChildAt(0) as? ImageView
        imageView?.setImageResource(R.drawable.ic_survey_option_unselected)
        val textView = textAndImageLayout?.getChildAt(textAndImageLayout.childCount -1) as? TextView
        textView?.typeface = ResourcesCompat.getFont(this.context, R.font.circular_pro_regular)
    }
}
