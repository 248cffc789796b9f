/*
 * Wraps a mutable aspect-ratio state as a callback that stores each reported ratio.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.runtime.MutableState

class CoverAspectRatioSetter(
    private val aspectRatio: MutableState<Float>
    ) :
        (Float) -> Unit {
    override fun invoke(it: Float) {
        aspectRatio.value = it
    }

}
