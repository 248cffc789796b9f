/*
 * Forwards each recipient email text change unchanged to the view model's email handler.
 */
package com.bratevex.core.checkout.giftsub

internal class RecipientEmailHandler(
    private val viewModel: GiftSubViewModel
) : (String) -> Unit {
    override fun invoke(email: String) {
        viewModel.onRecipientEmailChange(email)
    }
}
