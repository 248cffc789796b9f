/*
 * Callback object that writes each reported aspect ratio into the shared state.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.runtime.MutableState

class OnAspectRatioChange(
    private val aspectRatio: MutableState<Float>
): (Float) -> Unit {
    override fun invoke(change: Float) {
        aspectRatio.value = change
    }
}
