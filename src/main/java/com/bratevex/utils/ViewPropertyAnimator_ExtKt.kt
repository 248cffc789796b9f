/*
 * Extension helpers for ViewPropertyAnimator that set a target alpha and a duration, then run an
 * optional callback when the animation ends; both fades go through onAnimationEnd, which installs
 * the listener.
 */
package com.bratevex.utils

import android.animation.Animator
import android.view.ViewPropertyAnimator

fun ViewPropertyAnimator.onAnimationEnd(callback: (Animator) -> Unit) {
    // setListener replaces any listener already on this animator, so only the callback from the
    // latest call here fires.
    setListener(object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) {
        }

        override fun onAnimationRepeat(animation: Animator) {
        }

        override fun onAnimationCancel(animation: Animator) {
        }

        override fun onAnimationEnd(animation: Animator) {
            callback(animation)
        }
    })
}

fun ViewPropertyAnimator.fadeIn(duration: Long, function: ((Animator) -> Unit)? = null) {
    this.
            alpha(1f).
            setDuration(duration).
            onAnimationEnd { function?.invoke(it) }
}

/**
 * Animates alpha down to 0 from whatever alpha the view currently has.
 */
fun ViewPropertyAnimator.fadeOut(duration: Long, function: ((Animator) -> Unit)? = null) {
    this.
            alpha(0f).
            setDuration(duration).
            onAnimationEnd(FadeOutCallback(function))
}
