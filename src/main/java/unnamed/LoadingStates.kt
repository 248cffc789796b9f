/*
 * Two Compose helpers for loading UI. The first is a box that draws its content and, while a
 * transition state is true, fades an opaque spinner cover over it. The second is a brush with an
 * animated grey gradient for placeholder shapes. The cover reads the caller's
 * MutableTransitionState, so changing its target from outside fades the cover in or out.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.MutableTransitionState
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/**
 * A screen body with a full-screen loading cover. The content is always composed (its own callbacks end
 * the loading); while the state is true a spinner on the theme's background covers it and takes the taps.
 * Callers name the state either `loading` or `state`.
 */
@Composable
fun FullScreenLoadingState(
    loading: MutableTransitionState<Boolean> = remember { MutableTransitionState(false) },
    state: MutableTransitionState<Boolean> = loading,
    content: @Composable () -> Unit,
) {
    Box(modifier = Modifier.fillMaxSize()) {
        // Drawn first so the cover, declared after it in the Box, sits on top.
        content()
        // The default state starts false, so nothing covers the content until the caller sets the
        // target to true.
        AnimatedVisibility(visibleState = state, enter = fadeIn(), exit = fadeOut()) {
            // The clickable with no indication and an empty onClick consumes taps so they don't
            // reach the content below, and shows no ripple.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(MaterialTheme.colors.background)
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        onClick = {},
                    ),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
        }
    }
}

/** The moving grey gradient that placeholders are painted with while their content loads. */
@Composable
fun LoadingShimmerEffect(): Brush {
    // Opaque, faint, opaque: the faint band in the middle is what appears to move.
    val shimmerColors = listOf(
        Color.LightGray.copy(alpha = 0.6f),
        Color.LightGray.copy(alpha = 0.2f),
        Color.LightGray.copy(alpha = 0.6f),
    )
    val transition = rememberInfiniteTransition(label = "shimmer")
    // Runs from 0 to 1000 over one second and back again, eased each way, so the gradient's end
    // point sweeps diagonally and returns.
    val translate by transition.animateFloat(
        initialValue = 0f,
        targetValue = 1000f,
        animationSpec = infiniteRepeatable(
            animation = tween(durationMillis = 1000, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse,
        ),
        label = "shimmer",
    )
    // The start stays at the top-left and the end moves to (translate, translate) px; at translate
    // 500, the faint middle colour sits at about (250, 250).
    return Brush.linearGradient(
        colors = shimmerColors,
        start = Offset.Zero,
        end = Offset(x = translate, y = translate),
    )
}
