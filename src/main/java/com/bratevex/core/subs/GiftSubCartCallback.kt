/*
 * Adds a gift subscription to a shopping cart once the cart is known, then either opens the home
 * screen on its cart or reports failure. An instance is passed wherever a `(ShoppingCart?) ->
 * Unit` is expected; calling it with a cart logs an added-to-cart analytics event and asks the
 * cart repository to add the item. The repository's result callback decides the next step: on
 * success it restarts the home screen with the cart shown, and on failure, or when no cart
 * arrives, it falls back to `SubOptionsViewModel.bailOutAddItem`.
 */
package com.bratevex.core.subs

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.bratevex.analytics.Analytics
import com.bratevex.analytics.Analytics.Event
import com.bratevex.analytics.Analytics.ProductCategory
import com.bratevex.analytics.addedToCart
import com.bratevex.analytics.product
import com.bratevex.core.activity.HomeActivity
import com.bratevex.core.checkout.CartItem
import com.bratevex.core.checkout.giftsub.GiftSubModel
import com.bratevex.models.room.model.cart.NewShoppingCartItem
import com.bratevex.models.room.model.cart.ShoppingCart
import kotlin.jvm.internal.Ref

internal class GiftSubCartCallback(
    private val model: SubOptionsViewModel,
    private val cartItem: Ref.ObjectRef<CartItem>,
    private val activity: AppCompatActivity,
    private val giftSubModel: GiftSubModel
) : (ShoppingCart?) -> Unit {
    override fun invoke(shoppingCart: ShoppingCart?) {
        // A null cart is treated as a failed fetch and ends in the same toast-and-stop-loading
        // path as a failed add.
        if (shoppingCart != null) {
            addCartItem(activity, model, giftSubModel, shoppingCart, cartItem.element)
        } else SubOptionsViewModel.bailOutAddItem(activity, model)
    }

    private fun addCartItem(
        activity: AppCompatActivity,
        model: SubOptionsViewModel,
        giftSubModel: GiftSubModel,
        shoppingCart: ShoppingCart,
        item: CartItem
    ) {
        val shoppingCartItem = NewShoppingCartItem(
            productId = item.productId,
            groupId = item.group?.id,
            bookId = item.bookId,
            giftDetails = item.giftDetails
        )
        // The event is logged before the add is attempted, so it is recorded even when the
        // repository later reports failure.
        Analytics
            .log(
                activity,
                Event.product.addedToCart(
                    firstId = item.group?.id,
                    secondId = shoppingCart.id,
                    modeledCategory = ProductCategory.GIFTED_SUBSCRIPTION
                )
            )

        model.cartRepository.addItemWithQuantity(
            shoppingCart.id,
            shoppingCartItem,
            giftSubModel.quantity ?: 3
        ) {
            val addedToCartSuccessfully = it

            if (addedToCartSuccessfully) {
                val intent = Intent(activity, HomeActivity::class.java).apply {
                    putExtra("EXTRA_SHOW_CART", true)
                    // Clearing the task leaves only the new home screen, so back does not return
                    // to the subscription options.
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                            Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
                activity.startActivity(intent)
                activity.finish()
            } else SubOptionsViewModel.bailOutAddItem(activity, model)
        }
    }
}
