/*
 * Holds a composable row-slot lambda that draws the fixed label text in the theme's blavender_UI
 * colour and circular footnoteBold style.
 */
package com.bratevex.core.editbook.compose.pages

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.blavender_UI

internal val chatWithUsLabel: @Composable RowScope.() -> Unit = {
  Text(
      text = "Chat with us",
      color = BreakfastTheme.colors.blavender_UI,
      style = BreakfastTheme.typography.circular.footnoteBold)
}
