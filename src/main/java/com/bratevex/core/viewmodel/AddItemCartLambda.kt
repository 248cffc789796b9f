/*
 * Handles the cart handed back when a product is to be added. A null cart goes to
 * model.addItemBailOut with showError. If the item has a group, the repository is asked for an
 * existing item with the same group and book, observed once against the activity. When no group or
 * no match is found, addCartItem builds the request, logs the add event and passes the result to
 * AddCartItemLambda.
 */
package com.bratevex.core.viewmodel

import androidx.appcompat.app.AppCompatActivity

import com.bratevex.analytics.Analytics
import com.bratevex.analytics.addedToCart
import com.bratevex.analytics.getProductCategory
import com.bratevex.analytics.product
import com.bratevex.core.checkout.CartItem
import com.bratevex.models.room.model.cart.NewShoppingCartItem
import com.bratevex.models.room.model.cart.ShoppingCart
import com.bratevex.repositories.observeOnce

internal class AddItemCartLambda(
    private val model: CheckoutViewModel,
    private val cartItem: CartItem,
    private val activity: AppCompatActivity,
    private val showError: (String?, String?) -> Unit
) : (ShoppingCart?) -> Unit {
    override fun invoke(cart: ShoppingCart?) {
            // The null-cart branch is the elvis at the end, so every other path has a non-null
            // cart to take its id from.
            cart?.let {
                cartItem.group?.let { group ->
                    // Show the cart if this group/book is already in it, otherwise add it
                    model.cartRepository.findCartItemWithGroupAndBook(group.id, cartItem.bookId)
                        .observeOnce(activity, { item ->
                            item?.let {
                                model.showCart(activity)
                            } ?: addCartItem(
                                activity,
                                model,
                                showError,
                                cart,
                                cartItem
                            )
                        }) { true }
                } ?: addCartItem(
                    activity,
                    model,
                    showError,
                    cart,
                    cartItem
                )
            } ?: model.addItemBailOut(showError)
    }

    private fun addCartItem(
        activity: AppCompatActivity,
        model: CheckoutViewModel,
        function: (String?, String?) -> Unit,
        cart: ShoppingCart,
        item: CartItem
    ) {
        // The group id is null for items without a group, and the request carries the same
        // product, book and gift details as the CartItem.
        val netModel = NewShoppingCartItem(item.productId, item.group?.id, item.bookId, item.giftDetails)
        // This event is logged before addItem is called, so it is recorded whatever that request's
        // result is.
        Analytics.log(activity, Analytics.Event.product.addedToCart(
            firstId = item.group?.id,
            secondId = cart.id,
            modeledCategory = item.group?.getProductCategory()
        ))

        model.cartRepository.addItem(cart.id, netModel, AddCartItemLambda(model, activity, function))
    }
}
