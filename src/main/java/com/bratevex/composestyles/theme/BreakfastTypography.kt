/*
 * Holds the resolved text styles and offers base styles for three font families, each getter
 * building a fresh TextStyle on every access with only weight, family and spacing set.
 */
package com.bratevex.composestyles.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * linkButton is private, so outside code cannot read it, yet as a constructor property it still
 * counts in equals and copy.
 */
data class BreakfastTypography constructor(
    val primaryButton: TextStyle,
    private val linkButton: TextStyle,
    val materialTypography: Typography,
) {
  val circular: Circular
    get() =
        Circular(
            TextStyle(
                fontWeight = FontWeight.Normal,
                fontFamily = BreakfastFontFamilies.circular,
                letterSpacing = (-0.02).sp,
            )
        )

  val inter: Inter
    get() =
        Inter(
            TextStyle(
                fontWeight = FontWeight.Normal,
                fontFamily = BreakfastFontFamilies.inter,
                letterSpacing = (-0.01).sp,
            )
        )

  /**
   * Unlike the other two base styles, this one is bold and sets no letter spacing.
   */
  val bookmania: Bookmania
    get() =
        Bookmania(
            TextStyle(
                fontWeight = FontWeight.Bold,
                fontFamily = BreakfastFontFamilies.bookmania,
            )
        )
}
