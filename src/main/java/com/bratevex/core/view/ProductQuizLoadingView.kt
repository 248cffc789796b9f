/*
 * Quiz loading screen that sets its waiting text when built and loads its two animated drawables
 * only when startGifs is called.
 */
package com.bratevex.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.bratevex.core.R
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.strings.AppStringer
import javax.inject.Inject
import kotlinx.android.synthetic.main.view_quiz_loading.view.*

class ProductQuizLoadingView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0): Hilt_ProductQuizLoadingView(context, attrs, defStyle) {

    var view: View = inflate(context, R.layout.view_quiz_loading, this)

    @Inject lateinit var app: AppStringer

    init {
        // The generated Hilt base class injects app in its constructor, before this init block
        // runs, so the lateinit field is already set here.
        hangTight.text = app.str(R.string.product_quiz_loading_hang)
    }

    fun startGifs() {
        gif1.loadUrl(R.drawable.product_quiz_finding_your)
        gif2.loadUrl(R.drawable.product_quiz_perfect_match)
    }
}
