/*
 * Handles the result of adding a cart item: success posts cartUpdated and shows the cart in the
 * activity, and failure passes showError to addItemBailOut.
 */
package com.bratevex.core.viewmodel

import androidx.appcompat.app.AppCompatActivity

internal class AddCartItemLambda(
    private val model: CheckoutViewModel,
    private val activity: AppCompatActivity,
    private val showError: (String?, String?) -> Unit
) : (Boolean) -> Unit {
    override operator fun invoke(success: Boolean) {
        if (success) {
            model.cartUpdated.postValue(true)
            model.showCart(activity)
        } else {
            model.addItemBailOut(showError)
        }
    }
}
