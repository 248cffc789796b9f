/*
 * Turns a product chosen in the picker into an update of the view model's selected product.
 */
package com.bratevex.core.checkout.giftsub

import com.bratevex.models.room.model.products.ProductProperties

private class GiftSubPickerProductSelected(
    private val viewModel: GiftSubViewModel
) : (ProductProperties) -> Unit {

    /**
     * The product replaces the current selection as it is, with no check or filtering.
     */
    override fun invoke(product: ProductProperties) {
        viewModel.setModelProperties(
            productProperties = product
        )
    }
}
