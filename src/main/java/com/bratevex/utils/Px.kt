/*
 * Converts between dp, sp and pixels using display metrics cached by init, and reports the bottom
 * system inset and the screen width. init must be called with a Context first. Before that, fromDP
 * and DPfromPx return their input without scaling, fromSP throws, and screenWidth throws on the
 * null metrics.
 */
package com.bratevex.utils

import android.content.Context
import android.content.res.Resources
import android.graphics.Insets
import android.os.Build
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.WindowInsets
import android.view.WindowMetrics

object Px {
    private var sResources: Resources? = null
    private var sDisplayMetrics: DisplayMetrics? = null

    fun init(c: Context) {
        sResources = c.resources
        if (sResources != null) sDisplayMetrics = sResources!!.displayMetrics
    }

    @JvmStatic
    fun fromDP(dp: Float): Int {
        val metrics = sDisplayMetrics
        // The result is truncated, so at density 1.5 a value of 1dp gives 1.5, which becomes 1.
        val px = if (sResources == null || metrics == null) dp else TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            metrics
        )
        return px.toInt()
    }

    fun DPfromPx(px: Float): Int {
        val metrics = sDisplayMetrics
        if (sResources == null || metrics == null) return px.toInt()
        // Divides by the horizontal dpi over 160. With an xdpi of 320, 100px becomes 50.
        val dp = px / (metrics.xdpi / DisplayMetrics.DENSITY_DEFAULT)
        return Math.round(dp)
    }

    fun fromSP(sp: Float): Float {
        val metrics = sDisplayMetrics
        return if (sResources == null || metrics == null) throw RuntimeException("Px was not initialized") else TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            sp,
            metrics
        )
    }

    fun systemNavBarHeight(context: Context, currentWindowMetrics: WindowMetrics): Int? {
        // Returns null below API 30 or when BUMP_NAV_BAR is on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !FeatureFlag.BUMP_NAV_BAR.isOn()) {
            val windowInsets = currentWindowMetrics.windowInsets

            var insets = windowInsets.getInsets(WindowInsets.Type.navigationBars())

            windowInsets.displayCutout?.let {
                val waterfallInsets = Insets.of(
                    it.safeInsetLeft,
                    it.safeInsetTop,
                    it.safeInsetRight,
                    it.safeInsetBottom
                )
                // Takes the larger value on each side. With a navigation bar bottom of 48 and a
                // cutout safe bottom of 0, the result is 48.
                insets = Insets.max(insets, waterfallInsets)
            }

            return insets.bottom
        } else {
            return null
        }
    }

    @JvmStatic
    val screenWidth: Int
        get() = sDisplayMetrics!!.widthPixels
}
