package com.bratevex.core.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.bratevex.core.R
import com.google.android.material.button.MaterialButton

/**
 * A button that is to be in a group of mutually exclusive in which one can be active at a time
 */
internal class MutuallyExclusiveButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
): MaterialButton(context, attrs, defStyle), MutuallyExclusiveView {

    override fun styleSelected() {
        // When selected, the text and stroke share gray_900.
        setTextColor(ContextCompat.getColor(context, R.color.gray_900))
        strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray_900))
    }

    override fun styleDeselected() {
        // When deselected, the text uses text_secondary and the stroke fades to gray_100, so only
        // the selected button shows a dark outline.
        setTextColor(ContextCompat.getColor(context, R.color.text_secondary))
        strokeColor = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray_100))
    }
}
