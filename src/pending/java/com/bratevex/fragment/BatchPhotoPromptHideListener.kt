/*
 * Hides the batch photo filter prompt background when an animation ends; the other listener
 * callbacks do nothing.
 */
package com.bratevex.fragment

import android.animation.Animator
import com.bratevex.extension.gone

internal class BatchPhotoPromptHideListener(private val fragment: CustomBookFragment) :
    Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator?) { }

    /**
     * A cancelled Animator also ends, so the background is hidden in that case too.
     */
    override fun onAnimationEnd(animation: Animator?) {
        fragment.binding.batchPhotoFilterPromptBackground.gone()
    }

    override fun onAnimationCancel(animation: Animator?) { }

    override fun onAnimationStart(animation: Animator?) { }
}
