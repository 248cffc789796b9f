/*
 * Builds a horizontal row of rounded, center-cropped images from a list of URLs, with a
 * fixed-width spacer before the first image and after each one. The list is also kept in urls.
 */
package com.bratevex.duplos.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.bratevex.duplos.databinding.DuploGalleryBinding
import com.bratevex.utils.Px
import com.bratevex.utils.RoundedSquareImageView
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.resize

class DuploGalleryView(ctx: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    BaseDuploView(ctx, attrs, defStyle) {
    private val binding = DuploGalleryBinding.inflate(LayoutInflater.from(context), this, true)
    var urls: List<String>? = null

    fun init(urls: List<String>) {
        this.urls = urls

        val spacer = View(context)
        binding.container.addView(spacer)
        spacer.resize(Px.fromDP(16f), 1)

        // With n URLs this adds n images and n+1 spacers, each image sized Px.fromDP(164f) square;
        // the container is not cleared, so another call appends.
        urls.forEach {
            val img = RoundedSquareImageView(context)
            img.cornerRadius = Px.fromDP(10f).toFloat()
            img.scaleType = ImageView.ScaleType.CENTER_CROP
            img.loadUrl(it)
            binding.container.addView(img)
            img.resize(Px.fromDP(156f + 8f), Px.fromDP(156f + 8f))

            val spacer = View(context)
            binding.container.addView(spacer)
            spacer.resize(Px.fromDP(16f), 1)
        }
    }

    companion object
}
