package com.bratevex.core.cart.fragment

import android.content.Context
import com.bratevex.models.room.model.cart.ShoppingCartItem

/**
 * Called to validate the products in the cart (via the ViewModel), after they are added.
 * Marks the fragment's products as validated before handing the items to the ViewModel.
 */
internal class CartItemsValidator(private val fragment: CartFragment): (Context, List<ShoppingCartItem>) -> Unit {
    override fun invoke(context: Context, cartItems: List<ShoppingCartItem>) {
        // The flag is set before the ViewModel call, so the fragment already reads as validated
        // while that call runs.
        fragment.productsValidated = true
        fragment.viewModel.validateCartItemProducts(context, fragment, cartItems)
    }
}
