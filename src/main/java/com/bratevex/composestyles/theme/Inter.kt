/*
 * Builds Inter styles the way Circular does: each getter copies the base with a size in sp and a
 * weight, and nothing is cached. The set is smaller, running from body down to caption, and the
 * 12sp bold style is named captionBold.
 */
package com.bratevex.composestyles.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** The Inter text styles of [BreakfastTypography.inter], on the same size scale as [Circular]. */
class Inter(private val base: TextStyle) {
    private fun size(size: Int, weight: FontWeight = FontWeight.Normal) =
        base.copy(fontSize = size.sp, fontWeight = weight)

    val body get() = size(17)
    val subHeadlineMedium get() = size(15, FontWeight.Medium)
    val subHeadlineBold get() = size(15, FontWeight.Bold)
    val footnote get() = size(13)
    val footnoteMedium get() = size(13, FontWeight.Medium)
    val footnoteBold get() = size(13, FontWeight.Bold)
    val caption1 get() = size(12)
    val caption1Medium get() = size(12, FontWeight.Medium)
    val captionBold get() = size(12, FontWeight.Bold)
    val caption2 get() = size(11)
}
