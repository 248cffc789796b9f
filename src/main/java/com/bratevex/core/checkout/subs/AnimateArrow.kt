/*
 * Suspends while rotating an arrow toward the angle for the given expanded state, using the
 * supplied duration and easing.
 */
package com.bratevex.core.checkout.subs

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.tween

private suspend fun animateArrow(
  expanded: Boolean,
  arrowRotation: Animatable<Float, AnimationVector1D>,
  expandAnimationDuration: Int,
  expandAnimationEasing: Easing
) {
  // Expanded targets 0 degrees and collapsed targets 180, so repeating a call with the same state
  // leaves the arrow in place.
  if (expanded) {
    arrowRotation.animateTo(0f, tween(expandAnimationDuration, easing = expandAnimationEasing))
  } else {
    arrowRotation.animateTo(180f, tween(expandAnimationDuration, easing = expandAnimationEasing))
  }
}
