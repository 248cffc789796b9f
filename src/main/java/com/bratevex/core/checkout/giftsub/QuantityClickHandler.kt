/*
 * Forwards the tapped quantity value unchanged to the view model's quantity handler.
 */
package com.bratevex.core.checkout.giftsub

internal class QuantityClickHandler(
    private val viewModel: GiftSubViewModel
) : (Int) -> Unit {
    override fun invoke(quantity: Int) {
        viewModel.onQuantityClick(quantity)
    }
}
