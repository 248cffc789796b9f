/*
 * Transition listener that, when a transition ends, removes every view from the given
 * ConstraintLayout and then asks the SeriesFragment to animate loading; start, pause, resume and
 * cancel events do nothing.
 */
package com.bratevex.core.series.fragment

import android.transition.Transition
import androidx.constraintlayout.widget.ConstraintLayout

class AnimateLoadingTransitionListener(
    private val container: ConstraintLayout,
    private val fragment: SeriesFragment
) : Transition.TransitionListener {

    override fun onTransitionEnd(transition: Transition) {
        container.removeAllViews()
        fragment.animateLoading()
    }

    override fun onTransitionResume(transition: Transition?) {}
    override fun onTransitionPause(transition: Transition?) {}
    override fun onTransitionCancel(transition: Transition?) {}
    override fun onTransitionStart(transition: Transition?) {}
}
