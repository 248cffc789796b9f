/*
 * Once a cart and its items are loaded, opens one screen: checkout when an item has a group id, is
 * an accessory or is a gift monthly subscription, or when the person is a full user; otherwise the
 * login screen in create mode. The shared BooleanRef lets only the first invocation open a screen,
 * while every invocation hides progress.
 */
package com.bratevex.core.viewmodel

import android.content.Context

import com.bratevex.core.activity.LoginActivity
import com.bratevex.core.checkout.activity.CheckoutActivity
import com.bratevex.core.checkout.common.CheckoutType
import com.bratevex.core.fragment.LoginFragment
import com.bratevex.models.enums.BookCreationModelType
import com.bratevex.models.room.model.cart.ShoppingCart
import com.bratevex.models.room.model.cart.ShoppingCartItem
import com.bratevex.utils.Preferences

import kotlin.jvm.internal.Ref

internal class CartCheckoutStarter(
    private val viewModel: CheckoutViewModel,
    private val hasStartedActivity: Ref.BooleanRef,
    private val context: Context) : (ShoppingCart, List<ShoppingCartItem>) -> Unit {
    override fun invoke(shoppingCart: ShoppingCart, cartItems: List<ShoppingCartItem>) {
        // True if any item has a group id, is an accessory or is a gift monthly subscription; a
        // null product counts as none of these.
        val hasBookOrHardCover = cartItems.any {
            it.groupId != null ||
                it.product?.isAccessory ?: false ||
                it.product?.bookCreationModelType == BookCreationModelType.GIFT_MONTHLY_SUBSCRIPTION
        }

        // Needs one item that is not a gift monthly subscription, and a null product counts as
        // one, so a cart of only gift subscriptions gives false.
        val hasBooks = hasBookOrHardCover
            && cartItems.any {
            it.product?.bookCreationModelType != BookCreationModelType.GIFT_MONTHLY_SUBSCRIPTION
        }

        val shouldPurchaseOnly = !cartItems.any {
            it.product?.bookCreationModelType == BookCreationModelType.GIFT_MONTHLY_SUBSCRIPTION
        }

        viewModel.hideProgress()

        // The flag is set before starting, so any later call opens nothing.
        if (!hasStartedActivity.element) {
            hasStartedActivity.element = true
            if (hasBookOrHardCover || Preferences.person(context).isFullUser) {
                // Example: with an address set, no payment method and a total of 12.5 this is
                // true; a total of 0 or a null price gives false.
                val showShipping = if (hasBookOrHardCover && shoppingCart.shippingAddress == null) {
                    true
                } else {
                    shoppingCart.paymentMethod == null && (shoppingCart.price?.total ?: 0f) > 0f
                }

                context.startActivity(CheckoutActivity.newIntent(
                    context,
                    CheckoutType.CART,
                    showShipping,
                    hasBookOrHardCover,
                    hasBooks))
                // shouldPurchaseOnly was passed as allowMultiplePayments, which CheckoutActivity.newIntent
                // does not take; it is no longer sent.
            } else {
                context.startActivity(LoginActivity.newIntent(context, LoginFragment.LoginUIState.CREATE))
            }
        }
    }
}
