/*
 * Shows an inflated title and subtitle for empty or error screens; callers fill both texts through
 * init, and a null argument is handed straight to the text view.
 */
package com.bratevex.core.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.bratevex.core.databinding.EmptyOrErrorStateBinding

class EmptyOrErrorState @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: EmptyOrErrorStateBinding

    init {
        binding = EmptyOrErrorStateBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun init(title: String?, subTitle: String?) {
        binding.title.text = title
        binding.subTitle.text = subTitle
    }

}
