/*
 * Turns a gift-card product lookup response into a cart addition. The first product in the
 * response body becomes a CartItem with no group or book. That item carries the amount as a Float
 * and the recipient email. It is then passed to model.add under the analytics screen "GiftCard"
 * with the caller's error handler.
 */
package com.bratevex.core.viewmodel

import androidx.appcompat.app.AppCompatActivity
import com.bratevex.core.checkout.CartItem
import com.bratevex.models.room.model.cart.ShoppingCartGiftDetails
import com.bratevex.models.room.model.products.Subscription
import com.bratevex.network.utils.Callback
import retrofit2.Call
import retrofit2.Response

// call back for handling adding gift card
class AddGiftCardCallback(
    private val giftCardAmount: Int,
    private val recipientEmail: String,
    private val model: CheckoutViewModel,
    private val activity: AppCompatActivity,
    private val showError: (title: String?, message: String?) -> Unit
) : Callback<Subscription>() {
    override fun onResponse(
        call: Call<Subscription>,
        response: Response<Subscription>
    ) {
        // When the body, its products list or its first element is null, hideProgress runs instead
        // of an add; an empty products list ends this way.
        response.body()?.products?.firstOrNull()?.let { product ->
            model.add(
                activity,
                CartItem(
                    productId = product.id,
                    group = null,
                    bookId = null,
                    giftDetails = ShoppingCartGiftDetails(
                        giftCardAmount.toFloat(),
                        recipientEmail,
                        null
                    )
                ),
                "GiftCard",
                null,
                showError
            )
        } ?: model.hideProgress()
    }

}
