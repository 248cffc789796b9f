/*
 * Draws the products held in a Compose State as a horizontally scrolling row, and passes each
 * product selection and learn-more selection to the callbacks the caller supplied. The row items
 * themselves come from giftSubProductItemsContent.
 */
package com.bratevex.core.checkout.giftsub

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.bratevex.models.room.model.products.ProductProperties

class GiftSubProductsRow(
    private val productPropertiesList: State<List<ProductProperties>?>,
    private val activity: GiftSubPickerActivity,
    private val onProductSelected: (ProductProperties) -> Unit,
    private val onLearnMoreSelected: (ProductProperties) -> Unit,
) {
    @Composable
    operator fun BoxWithConstraintsScope.invoke() {
        // Reading the State here makes this composable recompose when the list changes. A null
        // list returns early and draws no row.
        val products = productPropertiesList.value ?: return
        LazyRow(
            modifier =
                Modifier
                    .fillMaxHeight()
                    .wrapContentWidth()
                    .padding(start = 0.dp, top = 24.dp, end = 0.dp, bottom = 0.dp),
            horizontalArrangement = Arrangement.spacedBy(12.dp),
            content =
                giftSubProductItemsContent(
                    products,
                    activity,
                    onProductSelected,
                    onLearnMoreSelected,
                ),
        )
    }
}
