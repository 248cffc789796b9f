package com.bratevex.core.checkout.subs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.core.subs.NewCheckoutViewModel

/**
 * Draws the product at position index as one row, with the name on the left and the subtotal on the
 * right.
 */
class OrderSummaryProductItems(private val items: List<NewCheckoutViewModel.ProductSummary>) :
    @Composable (LazyItemScope, Int) -> Unit {
        @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // index must be a valid index into items, otherwise this throws. The 6dp top and bottom
        // padding leaves 12dp between neighbouring rows. The row has no side padding.
        val productSummary = items[index]

        // Render the product summary item
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(0.dp, top = 6.dp, 0.dp, bottom = 6.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Display the product name
            Text(
                text = productSummary.productName,
                style = BreakfastTheme.typography.circular.footnoteMedium.copy(
                    color = BreakfastTheme.colors.body
                )
            )

            // Display the product subtotal
            Text(
                text = productSummary.productSubtotal,
                style = BreakfastTheme.typography.circular.footnoteMedium.copy(
                    color = BreakfastTheme.colors.body
                )
            )
        }
    }
}
