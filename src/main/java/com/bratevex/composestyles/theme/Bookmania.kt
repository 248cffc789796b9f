package com.bratevex.composestyles.theme

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.sp

/** The Bookmania (bold serif) text styles of [BreakfastTypography.bookmania]. */
class Bookmania(private val base: TextStyle) {
    val body get() = base.copy(fontSize = 17.sp)
}
