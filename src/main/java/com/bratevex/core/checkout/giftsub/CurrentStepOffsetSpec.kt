/*
 * Supplies a one-second tween for Dp values animated by a Transition keyed on the step state, and
 * ignores the segment, so every step change uses the same timing.
 */
package com.bratevex.core.checkout.giftsub

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Dp

internal object CurrentStepOffsetSpec {
    @Composable
    operator fun invoke(segment: Transition.Segment<MutableState<Int>>): FiniteAnimationSpec<Dp> {
        return tween(durationMillis = 1000)
    }
}
