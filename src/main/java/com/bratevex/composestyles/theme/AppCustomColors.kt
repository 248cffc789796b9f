package com.bratevex.composestyles.theme

import androidx.compose.ui.graphics.Color

/**
 * The named custom colours that the Breakfast palette takes beside BreakfastColor: the link text
 * colour (amber), the subtitle text colour (a medium-emphasis gray) and the Material variants.
 */
internal object AppCustomColors {
    val YELLOW_AMBER = Color(0xFFFFB300)
    val GRAY_MEDIUM_EMPHASIS = Color(0x99000000)
    val PINK_MAROON = Color(0xFFB03060)
    val YELLOW_CORN = Color(0xFFFBEC5D)
}
