/*
 * Adds a review-mode order row for a cart item once its product properties arrive, then leaves the
 * dispatch group.
 */
package com.bratevex.core.viewmodel

import android.app.Activity
import com.bratevex.core.checkout.common.CartOrderItem
import com.bratevex.core.utility.DispatchGroup
import com.bratevex.models.room.model.cart.ShoppingCartItem
import com.bratevex.models.room.model.products.ProductProperties
import com.bratevex.utils.strings.AppStringer

class ReviewOrderProductHandler(
    private val cartOrderItems: MutableList<CartOrderItem>,
    private val activity: Activity,
    private val cartItem: ShoppingCartItem,
    private val app: AppStringer,
    private val dispatchGroup: DispatchGroup
) : (ProductProperties) -> Unit {
    override fun invoke(productProperties: ProductProperties) {
        // productProperties is not read; the row carries no book or price, only the cart item.
        cartOrderItems.add(
            CartOrderItem(
                activity,
                cartItem,
                app = app,
                review = true
            )
        )

        // Leaving after the add means anything waiting on the group already sees this row.
        dispatchGroup.leave()
    }
}
