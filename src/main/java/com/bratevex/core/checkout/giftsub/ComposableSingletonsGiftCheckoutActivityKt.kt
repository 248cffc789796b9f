/*
 * Holds three identical composable contents, each drawing the check-step drawable as a 24 dp
 * image. Their AnimatedVisibilityScope receiver lets them serve as the content of an animated
 * visibility block.
 */
package com.bratevex.core.checkout.giftsub

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.bratevex.core.R

/**
 * Each value is created once, when the object first loads, so every caller reuses the same lambda
 * instance instead of building a new one.
 */
internal object ComposableSingletonsGiftCheckoutActivityKt {

    internal val lambda1: @Composable AnimatedVisibilityScope.()-> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_check_step),
            contentDescription = "check",
            modifier = Modifier.size(24.dp)
        )
    }

    internal val lambda2: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_check_step),
            contentDescription = "check",
            modifier = Modifier.size(24.dp)
        )
    }

    internal val lambda3: @Composable AnimatedVisibilityScope.() -> Unit = {
        Image(
            painter = painterResource(id = R.drawable.ic_check_step),
            contentDescription = "check",
            modifier = Modifier.size(24.dp)
        )
    }
}
