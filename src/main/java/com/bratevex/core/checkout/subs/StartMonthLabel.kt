/*
 * Draws the string s as a single Text in the callout typography. It is shaped as content for a row
 * scope.
 */
package com.bratevex.core.checkout.subs

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

import com.bratevex.composestyles.theme.BreakfastTheme

class StartMonthLabel(val s: String):@Composable ((RowScope) -> Unit) {
    @Composable
    override operator fun invoke(scope: RowScope) {
        Text(
            text = s,
            style = BreakfastTheme.typography.circular.callout
        )
    }
}
