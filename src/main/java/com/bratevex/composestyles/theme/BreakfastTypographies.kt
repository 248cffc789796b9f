/*
 * Builds the app typography from two base styles: a normal 14sp Inter body style and a medium 17sp
 * Circular button style. The body style, recolored with the link text color, becomes the link
 * button style, and both styles also fill the Material Typography slots so Material components
 * pick them up.
 */
package com.bratevex.composestyles.theme

import androidx.compose.material.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

fun defaultBreakfastTypography(): BreakfastTypography =
    appTypography(defaultBreakfastDims(), defaultBreakfastColors())

fun appTypography(dims: BreakfastDims, colors: BreakfastColors): BreakfastTypography {
  val body1 =
      TextStyle(
          fontWeight = FontWeight.Normal,
          fontSize = 14.sp,
          fontFamily = BreakfastFontFamilies.inter,
          letterSpacing = (-0.01).sp,
      )
  val button =
      TextStyle(
          fontWeight = FontWeight.Medium,
          fontSize = 17.sp,
          fontFamily = BreakfastFontFamilies.circular,
          letterSpacing = (-0.02).sp,
      )
  // The same button style value fills both primaryButton and the Material button slot, so editing
  // it changes both.
  return BreakfastTypography(
      primaryButton = button,
      linkButton =
          body1.copy(
              color = colors.linkTextColor,
          ),
      materialTypography =
          Typography(
              defaultFontFamily = BreakfastFontFamilies.inter,
              body1 = body1,
              button = button))
}
