/*
 * Shows an image inside a rounded card, with the corner radius picked from an EdgeType. Plain
 * loads go through the loadUrl helpers, while the two colour variants fetch a bitmap through Glide
 * with memory and disk caching turned off, then paint it over a solid bgColor with a tint halfway
 * between bgColor and white or black. loadUrlAndSetBg also fetches a background drawable that can
 * replace the solid colour when it arrives.
 */
package com.bratevex.core.view

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.graphics.ColorUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.bratevex.core.databinding.CardSkewyBinding
import com.bratevex.models.enums.EdgeType
import com.bratevex.utils.GlideApp
import com.bratevex.utils.Px
import com.bratevex.utils.extension.loadUrl
import com.bratevex.utils.extension.loadUrlHighQuality

class CardSkewyView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attributeSet, defStyle) {

    private lateinit var binding: CardSkewyBinding

    init {
        // inflate and set references to views
        binding = CardSkewyBinding.inflate(LayoutInflater.from(context), this, true)
    }

    fun loadUrl(url: Any, edgeType: EdgeType, large: Boolean = true, sizeMaxDP: Float = 16f) {
        // Small cards drop the imageBg background and get a 2dp margin on every side; large cards
        // keep the layout's values.
        if (!large) {
            binding.imageBg.setBackgroundResource(0)
            val params = binding.cardView.layoutParams as FrameLayout.LayoutParams
            params.setMargins(
                Px.fromDP(2f),
                Px.fromDP(2f),
                Px.fromDP(2f),
                Px.fromDP(2f)
            )
            binding.cardView.layoutParams = params
        }

        // SQUARE edges get a 2dp radius; other edge types use sizeMaxDP, 16dp by default.
        binding.cardView.radius = (if (edgeType == EdgeType.SQUARE) Px.fromDP(2f) else Px.fromDP(sizeMaxDP)).toFloat()
        binding.image.loadUrl(url, true)
    }

    fun loadUrlAndSwapColor(url: Any, edgeType: EdgeType, bgColor: Int) {

        binding.cardView.radius = Px.fromDP(if (edgeType == EdgeType.SQUARE) 2f else 16f).toFloat()

        // A custom target, so the bitmap can be placed by hand after the background and tint are
        // set.
        val previewFetch = object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, glideAnimation: Transition<in Bitmap>?) {
                val tintColor = if (isColorDark(bgColor)) Color.WHITE else Color.BLACK
                // Example: black bgColor has luminance 0, below 0.10, so the tint is white and a
                // 0.5 blend gives 0xFF7F7F7F; on a light bgColor the blend goes halfway to black
                // instead.
                val targetColor = ColorUtils.blendARGB(bgColor, tintColor, 0.5f)
                val csl = ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_enabled)),
                    intArrayOf(targetColor)
                )
                binding.image.background = ColorDrawable(bgColor)
                // The tint applies targetColor to the drawn bitmap, while the background behind it
                // stays bgColor.
                binding.image.imageTintList = csl
                binding.image.setImageBitmap(resource)

            }
        }

        GlideApp.with(context)
            .asBitmap()
            .load(url)
            .apply(RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
            .into(previewFetch)
    }

    fun loadUrlAndSetBg(url: Any, edgeType: EdgeType, bgColor: Int, bgUrl: String) {

        binding.cardView.radius = Px.fromDP(if (edgeType == EdgeType.SQUARE) 2f else 16f).toFloat()

        val previewFetch = object : SimpleTarget<Bitmap>() {
            override fun onResourceReady(resource: Bitmap, glideAnimation: Transition<in Bitmap>?) {
                val tintColor = if (isColorDark(bgColor)) Color.WHITE else Color.BLACK
                val targetColor = ColorUtils.blendARGB(bgColor, tintColor, 0.5f)
                val csl = ColorStateList(
                    arrayOf(intArrayOf(android.R.attr.state_enabled)),
                    intArrayOf(targetColor)
                )
                binding.image.background = ColorDrawable(bgColor)
                binding.image.imageTintList = csl
                binding.image.setImageBitmap(resource)

            }
        }

        GlideApp.with(context)
            .asBitmap()
            .load(url)
            .apply(RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
            .into(previewFetch)


        // Both requests run independently and both write image.background, so whichever finishes
        // later decides the final background.
        val bgFetch = object : SimpleTarget<Drawable>() {
            override fun onResourceReady(resource: Drawable, glideAnimation: Transition<in Drawable>?) {
                binding.image.background = resource
            }
        }

        GlideApp.with(context)
            .asDrawable()
            .load(bgUrl)
            .apply(RequestOptions().skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE))
            .into(bgFetch)
    }

    fun isColorDark(color: Int): Boolean {
        // Color.luminance needs API 26, so on older devices every colour counts as light and the
        // tint becomes black.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && Color.luminance(color) < 0.10
    }

    fun loadUrlHighQuality(url: Any) {
        // Delegates to the loadUrlHighQuality extension and leaves radius and margins as they are.
        binding.image.loadUrlHighQuality(url)
    }

    fun showBackground(b: Boolean) {
        // Only false has an effect: it removes the imageBg background, and true does not restore
        // it.
        if (!b) {
            binding.imageBg.setBackgroundResource(0)
        }
    }
}
