/*
 * Loads images into ImageViews through GlideApp, combining size overrides, placeholders, timeouts,
 * a mask transformation and load listeners. Most loaders finish by calling maskView. maskView
 * covers the view with a dark foreground only when the caller asks for it, the admin password
 * preference is set, and the FORCE_UNMASK_IMAGES flag is off. The two-stage loaders show a small
 * image before the full one, either through two separate requests or through a Glide thumbnail
 * request.
 */
@file:JvmName("ImageView_ExtKt")

package com.bratevex.utils.extension

import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.Log
import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.request.transition.Transition
import com.bratevex.utils.FeatureFlag
import com.bratevex.utils.GlideApp
import com.bratevex.utils.GlideOptions
import com.bratevex.utils.Preferences
import com.bratevex.utils.R
import jp.wasabeef.glide.transformations.MaskTransformation

/**
 * The image is centre-cropped first and then clipped by a MaskTransformation built from corners.
 * The 10000 ms limit is passed to Glide as the request timeout. This loader never calls maskView.
 */
fun ImageView.loadUrlWithMask(url: Any, corners: Int) {
    val options = RequestOptions()
            .timeout(10000)
    GlideApp.with(context)
            .load(url)
            .apply(options)
            .apply(GlideOptions.bitmapTransform(MultiTransformation<Bitmap>(CenterCrop(), MaskTransformation(corners))))
            .into(this)
}

fun ImageView.loadUrl(url: Any, shouldMask: Boolean = false, onImageLoadCompleted: ((success: Boolean) -> Unit)? = null) {
    val options = RequestOptions()
            .timeout(10000)
    GlideApp.with(context)
            .load(url)
            .apply(options)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    Log.e("LoadUrl", "onLoadFailed for url: $url ", e)
                    onImageLoadCompleted?.invoke(false)
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    onImageLoadCompleted?.invoke(true)
                    return false
                }
            })
            .into(this)

    // into() only queues the load, so the mask is applied right away whether or not the image ever
    // arrives.
    maskView(this, shouldMask)
}

/**
 * A null url loads the placeholder resource itself instead of a remote image.
 */
fun ImageView.loadUrl(url: String?, placeholder: Int, shouldMask: Boolean) {
    if (url != null) {
        GlideApp.with(context).load(url)
                .apply(RequestOptions().placeholder(placeholder))
                .into(this)
    } else {
        GlideApp.with(context).load(placeholder).into(this)
    }

    maskView(this, shouldMask)
}

/**
 * The image is requested at size × size, and a null placeholder leaves none set. On success the
 * callback receives the same url that was loaded. On failure it is not called at all.
 */
fun ImageView.loadUrl(url: Any, placeholder: Int?, size: Int, shouldMask: Boolean, onImageLoadCompleted: ((Any) -> Unit)?) {
    val options = RequestOptions()
            .override(size, size)
            .timeout(10000)
    placeholder?.let {
        options.placeholder(it)
    }
    GlideApp.with(context).load(url)
            .apply(options)
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    onImageLoadCompleted?.invoke(url)
                    return false
                }
            }).into(this)

    maskView(this, shouldMask)
}

/**
 * Decodes with full ARGB_8888 colour and caches the decoded resource on disk rather than the
 * source data.
 */
fun ImageView.loadUrlHighQuality(url: Any, shouldMask: Boolean = false) {
    GlideApp.with(context).load(url)
            .apply(RequestOptions().format(DecodeFormat.PREFER_ARGB_8888).diskCacheStrategy(DiskCacheStrategy.RESOURCE))
            .into(this)
    maskView(this, shouldMask)
}

/**
 * Plain load using Glide's default options, followed by the shared masking step.
 */
fun ImageView.loadUrl(url: Any, shouldMask: Boolean = false) {
    GlideApp.with(context).load(url)
            .into(this)
    maskView(this, shouldMask)
}

/**
 * Both width/height overloads turn off Glide's animation and never call maskView.
 */
fun ImageView.loadUrl(url: String, width: Int, height: Int) {
    GlideApp.with(context).load(url)
            .apply(RequestOptions().override(width, height))
            .dontAnimate()
            .into(this)
}

/**
 * Loads url resized to width x height, showing placeholder until it arrives (the onboarding pager).
 */
fun ImageView.loadUrl(url: String, placeholder: Int, width: Int, height: Int) {
    GlideApp.with(context).load(url)
            .apply(RequestOptions().placeholder(placeholder).override(width, height))
            .dontAnimate()
            .into(this)
}

/**
 * Example: with shouldMask true and the admin password preference set, the view is masked unless
 * FORCE_UNMASK_IMAGES is on. With shouldMask false, neither the preference nor the flag is read.
 */
fun maskView(imageView: ImageView, shouldMask: Boolean) {
    val shouldMaskImage = shouldMask && Preferences.isUsingAdminPassword(imageView.context) && !FeatureFlag.FORCE_UNMASK_IMAGES.isOn()
    if (shouldMaskImage) {
        imageView.markViewAsSensitive()
    }
}

/**
 * The foreground is drawn over the loaded image, so the picture stays in the view but is covered
 * by black_secondary. No function in this file clears the foreground again.
 */
fun ImageView.markViewAsSensitive() {
    val color = ContextCompat.getColor(context, R.color.black_secondary)
    foreground = ColorDrawable(color)
}

/**
 * Starts two independent requests. The first decodes smallUrl as a Bitmap into a SimpleTarget and
 * sets it directly with setImageBitmap. The second loads fullUrl into the view, using smallUrl as
 * its thumbnail.
 */
fun ImageView.loadLowThenHighResImage(smallUrl: String, fullUrl: String, onSmallUrlLoad: (() -> Unit)?, onFullUrlLoad: (() -> Unit)?) {
    GlideApp.with(this)
            .asBitmap()
            .load(smallUrl)
            .into(object : SimpleTarget<Bitmap>() {
                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    setImageBitmap(resource)
                    onSmallUrlLoad?.invoke()

                }
            })

    GlideApp.with(this)
            .load(fullUrl)
            .thumbnail(
                    GlideApp.with(this)
                            .load(smallUrl)
                            .fitCenter()
            )
            .addListener(object : RequestListener<Drawable> {
                // isFirstResource is false when the full image replaces a thumbnail already on
                // screen, and only then is the 200 ms fade run here. Returning true tells Glide
                // the resource was handled. Returning false lets Glide set the image itself.
                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    onFullUrlLoad?.invoke()
                    var handled = false
                    // Cross-fade from the thumbnail to the full image ourselves
                    if (!isFirstResource) {
                        val transition = DrawableCrossFadeFactory.Builder(200).build().build(DataSource.REMOTE, false)
                        // The cast relies on the target being the ImageView target Glide builds
                        // from into(this), which implements Transition.ViewAdapter.
                        handled = transition.transition(resource, target as Transition.ViewAdapter)
                    }
                    return handled
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    return false
                }
            })
            .into(this)
}

/**
 * The low-res image shows first as the thumbnail. The callbacks report the high-res load only.
 */
@JvmName("loadLowThenHighResImageNamed")
fun ImageView.loadLowThenHighResImage(
    lowResImageUrl: String,
    highResImageUrl: String,
    onHighResImageLoadFailed: () -> Unit,
    onHighResImageLoaded: () -> Unit
) {
    // Only one request is made here; the low-res image comes solely from the thumbnail. Both
    // listener methods return false, so Glide still displays the result itself.
    GlideApp.with(this)
            .load(highResImageUrl)
            .thumbnail(
                    GlideApp.with(this)
                            .load(lowResImageUrl)
                            .fitCenter()
            )
            .addListener(object : RequestListener<Drawable> {
                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    onHighResImageLoaded()
                    return false
                }

                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    onHighResImageLoadFailed()
                    return false
                }
            })
            .into(this)
}
