/*
 * Draws one lazy-list row for the order's product discount: a caption label on the left in the
 * subhead colour and the discount amount on the right in teal. Each text appears only when its
 * value is neither null nor empty.
 */
package com.bratevex.core.checkout.subs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.bratevex.composestyles.theme.BreakfastTheme
import com.bratevex.composestyles.theme.teal
import com.bratevex.core.subs.NewCheckoutViewModel

class OrderSummaryDiscounts(private val orderSummary: NewCheckoutViewModel.OrderSummary) :
    @Composable
    (LazyItemScope) -> Unit {
    @Composable
    override  operator fun invoke(scope: LazyItemScope) {
        // SpaceBetween puts the label at the start and the discount at the end. When only one of
        // them is drawn, it sits at the start.
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // A null or empty label draws nothing, which leaves the discount alone in the row.
            orderSummary.productDiscountLabel?.let {
                if (it != "") {
                    Text(
                        text = it,
                        style = BreakfastTheme.typography.circular.caption1.copy(
                            color = BreakfastTheme.colors.subhead
                        )
                    )
                }
            }
            // The discount gets the same null and empty check as the label.
            orderSummary.productDiscount?.let {

                if (it != "") {
                    Text(
                        text = it,
                        style = BreakfastTheme.typography.circular.caption1.copy(
                            color = BreakfastTheme.colors.teal
                        )
                    )
                }
            }

        }
    }
}
