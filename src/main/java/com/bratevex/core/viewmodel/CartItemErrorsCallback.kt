/*
 * Passes cart item error data, or null, straight through to onComplete without inspecting or
 * altering it.
 */
package com.bratevex.core.viewmodel

import com.bratevex.repositories.CheckoutErrorViewData

class CartItemErrorsCallback(
    private val onComplete: (CheckoutErrorViewData?) -> Unit
) : (CheckoutErrorViewData?) -> Unit {
    override fun invoke(data: CheckoutErrorViewData?) {
        onComplete(data)
    }
}
