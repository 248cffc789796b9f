/*
 * Turns a logo tap into a plain no-argument call; the tap offset is ignored.
 */
package com.bratevex.core.fragment

import androidx.compose.ui.geometry.Offset

internal class EmptyStateLogoClick(private val onLogoClick: () -> Unit) : (Offset) -> Unit {
    override fun invoke(offset: Offset) = onLogoClick()
}
