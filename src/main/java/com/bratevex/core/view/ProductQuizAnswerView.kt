/*
 * Shows one quiz answer as a rounded card with a title, body and image, and draws a bordered
 * foreground once the card is tapped. initialize installs the click handler and then binds the
 * answer. bind clears the foreground first, so a reused card starts unselected. enableAnswer sets
 * ignoreClick, which the listener checks before it calls onClick and marks the card selected.
 */
package com.bratevex.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.cardview.widget.CardView
import com.bratevex.core.R
import com.bratevex.core.onboarding.ProductQuizAnswer
import com.bratevex.utils.Px
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.nullIfInvalid
import kotlinx.android.synthetic.main.view_product_question.view.*

class ProductQuizAnswerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): CardView(context, attrs, defStyle) {

    var view: View = inflate(context, R.layout.view_product_question, this)

    var ignoreClick: Boolean = false

    init {
        radius = Px.fromDP(12f).toFloat()
    }

    fun initialize(answer: ProductQuizAnswer, onClick: () -> Unit) {
        setOnClickListener {
            if (ignoreClick) return@setOnClickListener
            onClick()
            answerSelected()
        }
        bind(answer)
    }

    fun bind(answer: ProductQuizAnswer) {
        foreground = null
        title.text = answer.titleText
        body.text = answer.bodyText
        image.setImageResource(answer.resId)
        // The resource image is set first and stays if url is null or rejected by nullIfInvalid; a
        // passing url is then loaded into the same image.
        answer.url?.nullIfInvalid()?.let { image.loadUrl(it) }
    }

    fun answerSelected() {
        foreground = context.getDrawable(R.drawable.pink_border_12)
    }

    fun enableAnswer(shouldEnable: Boolean) {
        ignoreClick = !shouldEnable
    }
}
