package com.bratevex.utils.extension

import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.bratevex.utils.fadeIn
import com.bratevex.utils.fadeOut

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.gone() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun List<View>.visible() = forEach { it.visible() }

fun List<View>.gone() = forEach { it.gone() }

/**
 * With animate, the view fades in or out (the platform's short animation time) instead of
 * switching at once.
 */
fun View.visibleOrGone(visible: Boolean, animate: Boolean = false) {
    if (!animate) {
        if (visible) visible() else gone()
        return
    }
    val duration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
    if (visible) {
        if (visibility != View.VISIBLE) alpha = 0f
        visible()
        animate().fadeIn(duration)
    } else {
        animate().fadeOut(duration) { gone() }
    }
}

fun View.visibleOrInvisible(visible: Boolean) {
    if (visible) visible() else invisible()
}

fun View.invisibleOrVisible(invisible: Boolean) {
    if (invisible) invisible() else visible()
}

fun View.goneOrVisible(gone: Boolean) {
    if (gone) gone() else visible()
}

/**
 * Sets the layout size in pixels; a null dimension stays as it is. Callers name the height either
 * height or h.
 */
fun View.resize(width: Int? = null, height: Int? = null, h: Int? = height) {
    val params = layoutParams ?: return
    width?.let { params.width = it }
    h?.let { params.height = it }
    layoutParams = params
}

/**
 * Margins in pixels; only views inside a layout with margins have them.
 */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    val params = layoutParams as? ViewGroup.MarginLayoutParams ?: return
    params.setMargins(left, top, right, bottom)
    layoutParams = params
}

/**
 * Fades the view out over half the duration, applies change, and fades it back in over the other
 * half.
 */
fun View.crossfade(duration: Long, change: () -> Unit) {
    animate().fadeOut(duration / 2) {
        change()
        animate().fadeIn(duration / 2)
    }
}

fun ImageView.toGrayscale() {
    colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
}

fun visible(vararg views: View) {
    views.forEach { it.visible() }
}

fun gone(vararg views: View) {
    views.forEach { it.gone() }
}

fun invisible(vararg views: View) {
    views.forEach { it.invisible() }
}
