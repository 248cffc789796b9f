/*
 * Composable that shows a collapsed section's title as footnote text in the theme's gray_60 color.
 */
package com.bratevex.core.checkout.subs

import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.gray_60

internal class CollapsedTitleText(
    private val collapsedTitle: String,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Copying the footnote style keeps its font settings and replaces only the color.
        val textStyle = BreakfastTheme.typography.circular.footnote.copy(
            color = BreakfastTheme.colors.gray_60
        )
        Text(
            text = collapsedTitle,
            style = textStyle
        )
    }
}
