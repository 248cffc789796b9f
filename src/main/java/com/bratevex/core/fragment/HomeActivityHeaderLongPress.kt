/*
 * Lets a no-argument long-press handler serve as an Offset gesture callback, discarding the press
 * position.
 */
package com.bratevex.core.fragment

import androidx.compose.ui.geometry.Offset

internal class HomeActivityHeaderLongPress(
    private val onLongPress: () -> Unit,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        onLongPress()
    }
}
