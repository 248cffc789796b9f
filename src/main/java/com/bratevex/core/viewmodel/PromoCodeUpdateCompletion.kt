/*
 * Once the save finishes, passes the pricing error to completion, or the view model's generic
 * error if it is null.
 */
package com.bratevex.core.viewmodel

internal class PromoCodeUpdateCompletion(
    private val completion: (String?) -> Unit,
    private val error: String?,
    private val viewModel: CheckoutViewModel) : (Int) -> Unit {
    override fun invoke(updatedRows: Int) {
        completion(error ?: viewModel.genericError)
    }
}
