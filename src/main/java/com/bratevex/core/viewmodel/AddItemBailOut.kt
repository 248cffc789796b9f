package com.bratevex.core.viewmodel

/**
 * Ends a failed add-to-cart: the progress goes away and the generic checkout error is shown
 * without a title (as addItem's own bailOut does).
 */
internal fun addItemBailOut(model: CheckoutViewModel, showError: (String, String) -> Unit) {
    model.hideProgress()
    showError("", model.genericError)
}

internal fun CheckoutViewModel.addItemBailOut(showError: (String, String) -> Unit) = addItemBailOut(this, showError)
