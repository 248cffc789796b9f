/*
 * Inflates a review header layout into itself, and init puts the given text, null included,
 * straight into its single text view.
 */
package com.bratevex.duplos.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bratevex.duplos.databinding.DuploReviewHeaderBinding

class DuploReviewHeader @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseDuploView(context, attrs, defStyle) {

    private val binding = DuploReviewHeaderBinding.inflate(LayoutInflater.from(context), this, true)

    fun init(text: String?) {
        binding.textView.text = text
    }
}
