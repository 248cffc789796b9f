package com.bratevex.composestyles.theme

import androidx.compose.material.Colors
import androidx.compose.ui.graphics.Color

/**
 * Primary, error and on-colors read materialColors on each access; text colors always come from
 * BreakfastColor.Text.
 */
class BreakfastColors(
    val linkTextColor: Color,
    private val subtitleTextColor: Color,
    val materialColors: Colors
) {
    val primary: Color
        get() = materialColors.primary

    val secondary: Color
        get() = materialColors.secondary

    val error: Color
        get() = materialColors.error

    val onPrimary: Color
        get() = materialColors.onPrimary

    val onSecondary: Color
        get() = materialColors.onSecondary

    val onBackground: Color
        get() = materialColors.onBackground

    val onError: Color
        get() = materialColors.onError

    // Texts
    val title: Color
        get() = BreakfastColor.Text.Title

    val subhead: Color
        get() = BreakfastColor.Text.Subhead

    val caption: Color
        get() = BreakfastColor.Text.Caption

    val body: Color
        get() = BreakfastColor.Text.Body

    /**
     * Resolves to Gray._30 through Text.Callout.
     */
    val textPlaceholder: Color
        get() = BreakfastColor.Text.Callout
}
