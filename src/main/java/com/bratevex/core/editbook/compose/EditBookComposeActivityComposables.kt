/*
 * Holds one reusable composable that draws a bold "More info" caption centered inside its own Row.
 */
package com.bratevex.core.editbook.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment

import com.bratevex.composestyles.theme.BreakfastTheme

/**
 * Declared as a RowScope extension lambda, so it fits any slot that expects Row-scoped content,
 * and the inner Row centers the label on both axes.
 */
val moreInfoContent: @Composable RowScope.() -> Unit = {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center
    ) {
        Text(text = "More info", style = BreakfastTheme.typography.circular.caption1Bold)
    }
}
