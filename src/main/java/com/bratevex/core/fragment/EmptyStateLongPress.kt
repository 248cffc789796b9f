/*
 * Turns a long press into a plain no-argument call; the press offset is dropped.
 */
package com.bratevex.core.fragment

import androidx.compose.ui.geometry.Offset

internal class EmptyStateLongPress(private val onLongPress: () -> Unit) : (Offset) -> Unit {
    override fun invoke(offset: Offset) = onLongPress()
}
