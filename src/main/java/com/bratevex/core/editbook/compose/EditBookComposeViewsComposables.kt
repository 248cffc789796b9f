/*
 * Supplies two rounded shimmer placeholders for loading states: a 220dp one driven by a loaded
 * flag, and a 100dp one with no flag.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import unnamed.LoadingShimmerEffect

// Shows a shimmering placeholder while the content is not yet available.
val loadingPlaceholder: @Composable AnimatedVisibilityScope.(Boolean) -> Unit = { isLoaded ->
    if (!isLoaded) {
        // Emits nothing once the flag is true, so callers can keep it in place and flip the flag;
        // clip runs before background to keep the shimmer inside the 16dp corners.
        Box(
            modifier = Modifier.fillMaxWidth()
                .height(220.dp)
                .clip(RoundedCornerShape(16.dp))
                .background(LoadingShimmerEffect())
        )
    }
}

/**
 * Takes no flag, so the caller must drop it from composition once content is ready.
 */
val loadingPlaceholderSmall: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(
        modifier = Modifier.fillMaxWidth().height(100.dp).clip(RoundedCornerShape(16.dp))
            .background(LoadingShimmerEffect())
    )
}
