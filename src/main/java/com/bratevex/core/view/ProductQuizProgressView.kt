/*
 * Step indicator for the product quiz, where each next() call colors one dash and one step icon
 * pink and advances an index that starts at 0. The lists are paired by position, so call k (from
 * 0) colors dash k+1 and step k+2.
 */
package com.bratevex.core.view

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bratevex.core.R

class ProductQuizProgressView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): FrameLayout(context, attrs, defStyle) {

    var view: View = inflate(context, R.layout.view_product_quiz_progress, this)

    private var currentStepIndex = 0

    /**
     * There is no step1 entry, so the first step icon is never recolored by next().
     */
    private val steps = listOf<ImageView>(
        findViewById(R.id.step2),
        findViewById(R.id.step3),
        findViewById(R.id.step4),
        findViewById(R.id.step5))
    private val dashes = listOf<View>(
        findViewById(R.id.dash1),
        findViewById(R.id.dash2),
        findViewById(R.id.dash3),
        findViewById(R.id.dash4))

    /**
     * Call at most four times: the fifth call reads past both four-item lists.
     */
    fun next() {
        dashes[currentStepIndex].setBackgroundColor(ContextCompat.getColor(context, R.color.pink_500))
        steps[currentStepIndex].imageTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.pink_500))
        currentStepIndex += 1
    }
}
