/*
 * Material button that swaps its text color, a checked or unchecked icon, and its background tint
 * when a group selects or deselects it.
 */
package com.bratevex.core.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import androidx.core.content.ContextCompat
import com.bratevex.core.R
import com.google.android.material.button.MaterialButton

class MutuallyExclusiveOptionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : MaterialButton(context, attrs, defStyleAttr), MutuallyExclusiveView {

    override fun styleSelected() {
        // Colors are resolved from resources on every call, so each call picks up the current
        // context's theme and configuration.
        setTextColor(ContextCompat.getColor(context, R.color.gray_800))
        setIconResource(R.drawable.ic_breakfast_checked)
        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.gray_20))
    }

    override fun styleDeselected() {
        setTextColor(ContextCompat.getColor(context, R.color.gray_600))
        setIconResource(R.drawable.ic_breakfast_unchecked)
        // Deselecting sets an explicit white tint rather than clearing it, so the background is
        // white even where the button's default tint differs.
        backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.white))
    }

}
