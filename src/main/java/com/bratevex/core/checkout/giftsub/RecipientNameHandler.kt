/*
 * Forwards each recipient name text change unchanged to the view model's name handler.
 */
package com.bratevex.core.checkout.giftsub

internal class RecipientNameHandler(
    private val viewModel: GiftSubViewModel
) : (String) -> Unit {
    override fun invoke(name: String) {
        viewModel.onRecipientNameChange(name)
    }
}
