/*
 * Fills a quote card with an optional image, the quote text and an attributed author line, all set
 * in one init call.
 */
package com.bratevex.duplos.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bratevex.duplos.databinding.DuploQuoteBinding
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.loadUrl

class DuploQuoteView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseDuploView(context, attrs, defStyle) {

    private val binding = DuploQuoteBinding.inflate(LayoutInflater.from(context), this, true)

    fun init(
        url: String?,
        quote: String?,
        author: String?
    ) {
        // With no URL the image view is hidden rather than left empty.
        url?.let {
            binding.image1.loadUrl(url)
        } ?: run {
            binding.image1.gone()
        }
        binding.quote.text = quote
        // Author "Ada" appears as "- Ada".
        binding.author.text = "- $author"
    }
}
