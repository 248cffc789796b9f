/*
 * Lets a no-argument logo click serve as an Offset gesture callback; the tap position is never
 * read.
 */
package com.bratevex.core.fragment

import androidx.compose.ui.geometry.Offset

internal class HomeActivityHeaderLogoClick(
    private val onLogoClick: () -> Unit,
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        onLogoClick()
    }
}
