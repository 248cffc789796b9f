/*
 * Renders a column with three subscription lengths for a gift: 3, 6 and 12 months. The highlighted
 * row comes only from giftSubModel.quantity, and a tap just reports its month count through
 * onQuantityClick, so the highlight moves only after the caller updates the model.
 */
package com.bratevex.core.checkout.giftsub.stepviews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bratevex.composestyles.components.Selectable
import com.bratevex.core.checkout.giftsub.GiftSubModel

@Composable
fun GiftPlanView(
    giftSubModel: GiftSubModel,
    onQuantityClick: (Int) -> Unit
) {
    Column(
        modifier = Modifier.padding(top = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This row is selected only when quantity is exactly 3. A value other than 3, 6 or 12
        // leaves every row unhighlighted. The price shown is entry 0 of prices, matching 3 months
        // (1 is 6, 2 is 12), and no price appears when prices is null.
        Selectable(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
            selected = giftSubModel.quantity == 3,
            text = "3 Months",
            trailingText = giftSubModel.prices?.get(0),
            onClick = {
                onQuantityClick(3)
            })


        Selectable(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
            selected = giftSubModel.quantity == 6,
            text = "6 Months",
            trailingText = giftSubModel.prices?.get(1),
            onClick = {
                onQuantityClick(6)
            })


        Selectable(
            modifier = Modifier.padding(horizontal = 24.dp, vertical = 8.dp),
            selected = giftSubModel.quantity == 12,
            text = "12 Months",
            trailingText = giftSubModel.prices?.get(2),
            onClick = {
                onQuantityClick(12)
            })
    }

}
