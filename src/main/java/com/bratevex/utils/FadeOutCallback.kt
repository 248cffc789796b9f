/*
 * Function object that forwards the finished animator to an optional callback and does nothing
 * when that callback is null.
 */
package com.bratevex.utils

import android.animation.Animator

internal class FadeOutCallback(private val onAnimationEnd: ((Animator) -> Unit)?) : (Animator) -> Unit {
    override fun invoke(animator: Animator) {
        onAnimationEnd?.invoke(animator)
    }
}
