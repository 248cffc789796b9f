/*
 * Runs once an order is placed and both bodies exist. It restarts the app's task at HomeActivity,
 * opens order confirmation on top, and then resumes the cart. When that resource is observed, it
 * sends the order events and finishes the checkout activity.
 */
package com.bratevex.core.viewmodel

import android.app.Activity
import android.content.Intent

import androidx.lifecycle.LifecycleOwner

import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.confirmation.activity.OrderConfirmationActivity
import com.bratevex.models.room.model.cart.MasterOrder
import com.bratevex.models.room.model.cart.ShoppingCart
import com.bratevex.models.room.model.cart.ShoppingCartCheckoutInfo
import com.bratevex.models.room.model.cart.ShoppingCartItem
import com.bratevex.repositories.observeResourceOnce

internal class CheckoutResultLambda(
    private val checkoutActivity: Activity,
    private val cartItems: List<ShoppingCartItem>,
    private val cart: ShoppingCart,
    private val model: CheckoutViewModel,
    private val owner: LifecycleOwner
) : (ShoppingCartCheckoutInfo, MasterOrder) -> Unit {
    override fun invoke(checkoutInfo: ShoppingCartCheckoutInfo, masterOrder: MasterOrder) {
        val homeIntent = Intent(checkoutActivity, HomeActivity::class.java)

        // CLEAR_TASK only takes effect with NEW_TASK, and together they empty the task, so
        // checkout is no longer beneath home.
        homeIntent.flags =
            Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK

        // Home is started first so the confirmation screen, started next, sits above it and back
        // leads to home.
        checkoutActivity.startActivity(homeIntent)

        // The group comes from the first loaded cart item with a group id, and it is null when no
        // item has one.
        val group = (cartItems.firstOrNull { item -> item.groupId != null })?.group

        // The boolean argument is true when any master order item has a group id.
        checkoutActivity.startActivity(
            OrderConfirmationActivity.newIntentFromCart(
                checkoutActivity,
                masterOrder,
                cart,
                checkoutInfo.price?.calculatedShippingOption,
                (masterOrder.items?.firstOrNull { it.groupId != null }) != null, group
            )
        )

        // The events and finish wait for resumeCart to emit, so the activity stays alive until the
        // cart is resumed.
        model.resumeCart()
            .observeResourceOnce(owner) {
                model.sendCartOrderEvents(checkoutActivity, cart, checkoutInfo, masterOrder)
                checkoutActivity.finish()
            }
    }
}
