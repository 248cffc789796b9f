/*
 * Material button whose height is forced to 54dp: after the normal measure pass, onMeasure sets
 * the view's height to that fixed size regardless of the layout spec.
 */
package com.bratevex.core.widget

import android.content.Context
import android.util.AttributeSet
import com.bratevex.R
import com.bratevex.utils.Px
import com.google.android.material.button.MaterialButton

class ButtonCta @JvmOverloads constructor(
    context: Context, set: AttributeSet? = null, styleAttr: Int = R.attr.materialButtonStyle
) : MaterialButton(context, set, styleAttr) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        height = Px.fromDP(54f)
    }
}
