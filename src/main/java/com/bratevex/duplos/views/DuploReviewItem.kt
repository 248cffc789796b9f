/*
 * Shows one review: init copies username, title and body unchanged into three text views of a
 * layout inflated into this view, so a null argument shows empty text.
 */
package com.bratevex.duplos.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bratevex.duplos.databinding.DuploReviewItemBinding

class DuploReviewItem @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseDuploView(context, attrs, defStyle) {

    private val binding = DuploReviewItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun init(username: String?, title: String?, body: String?) {
        binding.username.text = username
        binding.title.text = title
        binding.body.text = body
    }

}
