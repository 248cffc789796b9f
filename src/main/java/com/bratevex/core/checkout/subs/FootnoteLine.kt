/*
 * Renders one string as a lazy-list item in the theme's footnote style, tinted with the subhead
 * color.
 */
package com.bratevex.core.checkout.subs

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bratevex.composestyles.theme.BreakfastTheme

@Composable
private fun LazyItemScope.FootnoteLine(it: String) {
  // Only the bottom has padding, 12 dp, so consecutive lines are spaced apart.
  Text(text = it,
      modifier = Modifier
          .padding(start = 0.dp, top = 0.dp, end = 0.dp, bottom = 12.dp),
      style = BreakfastTheme.typography.circular.footnote.copy(color = BreakfastTheme.colors.subhead))
}
