/*
 * Renders an order summary's product name as a lazy-list item in footnote style with the subhead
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
import com.bratevex.core.subs.NewCheckoutViewModel

@Composable
private fun LazyItemScope.ProductNameItem(orderSummary: NewCheckoutViewModel.OrderSummary) {
  // An empty name emits nothing, so the row takes no space and its 12 dp top padding goes with it.
  if (orderSummary.productName != "") {
    // The top padding separates the name from the item above it.
    Text(text = orderSummary.productName,
        modifier = Modifier
            .padding(start = 0.dp, top = 12.dp, end = 0.dp, bottom = 0.dp),
        style = BreakfastTheme.typography.circular.footnote.copy(color = BreakfastTheme.colors.subhead))
  }
}
