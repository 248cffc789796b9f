package com.bratevex.core.editbook

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.bratevex.composestyles.theme.BreakfastTheme

// Content of the "More info" button in the edit book list.
internal val moreInfoButtonContent: @Composable RowScope.() -> Unit = {
    Text(
        "More info",
        style = BreakfastTheme.typography.circular.caption1Medium
    )
}
