/*
 * Shows two images, each paired with a text; init loads both URLs and sets both texts in one call.
 */
package com.bratevex.duplos.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bratevex.duplos.databinding.DuploTwoImageBinding
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.nonNullOrBust

class DuploTwoImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseDuploView(context, attrs, defStyle) {

    private val binding = DuploTwoImageBinding.inflate(LayoutInflater.from(context), this, true)

    fun init(
        image1Url: String?,
        image2Url: String?,
        text1: String?,
        text2: String?
    ) {
        // Each URL is checked separately before either image loads, using the same message and
        // fallback for both.
        val validImage1Url = image1Url.nonNullOrBust("Url shouldn't be null", "")
        val validImage2Url = image2Url.nonNullOrBust("Url shouldn't be null", "")

        binding.image1.loadUrl(validImage1Url)
        binding.image2.loadUrl(validImage2Url)
        // Texts are set as given, and null shows empty text.
        binding.text1.text = text1
        binding.text2.text = text2
    }

}
