/*
 * Supplies a one-second tween for Color values in a Transition on the step state and ignores the
 * segment, so every step change in either direction animates colors over 1000 ms.
 */
package com.bratevex.core.checkout.giftsub

import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.animation.core.Transition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.Color

internal object TwoColorSpec {
    @Composable
    operator fun invoke(segment: Transition.Segment<MutableState<Int>>): FiniteAnimationSpec<Color> {
        return tween(durationMillis = 1000)
    }
}
