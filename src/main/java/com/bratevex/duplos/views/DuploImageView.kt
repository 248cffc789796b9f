/*
 * Shows one remote image with an optional caption and hands an action URI to the base view.
 * Callers pass a DuploImageViewData to the public init, which stores it in data and picks one of
 * two private overloads by whether caption is null. Both overloads load the URL into image1 and
 * pass actionUri to setActionUri, and they differ only in how text1 is handled.
 */
package com.bratevex.duplos.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.bratevex.duplos.databinding.DuploImageBinding
import com.bratevex.utils.extension.gone
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.nonNullOrBust

class DuploImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : BaseDuploView(context, attrs, defStyle) {

    private val binding = DuploImageBinding.inflate(LayoutInflater.from(context), this, true)

    var data: DuploImageViewData? = null

    fun init(data: DuploImageViewData) {
        this.data = data
        // Example: caption "Sunset" fills text1 with "Sunset", while a null caption hides text1
        // instead.
        data.caption?.let {
            init(data.url, data.caption, data.actionUri)
        } ?: run {
            init(data.url, data.actionUri)
        }
    }

    private fun init(
        url: String?,
        actionUri: String?
    ) {
        val validUrl = url.nonNullOrBust("Url shouldn't be null", "")
        binding.image1.loadUrl(validUrl)
        binding.text1.gone()
        setActionUri(actionUri)
    }

    private fun init(
        url: String?,
        caption: String?,
        actionUri: String?
    ) {
        val validUrl = url.nonNullOrBust("Url shouldn't be null", "")
        binding.image1.loadUrl(validUrl)
        binding.text1.text = caption
        setActionUri(actionUri)
    }

    data class DuploImageViewData(
        val url: String?,
        val caption: String?,
        val actionUri: String?
    )
}
