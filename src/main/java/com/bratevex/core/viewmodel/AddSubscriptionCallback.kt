/*
 * Turns a subscription product lookup response into a cart addition for a given group and book.
 * The first product in the body becomes a CartItem without gift details. It is added through
 * model.add with the caller's analytics screen and error handler.
 */
package com.bratevex.core.viewmodel

import androidx.appcompat.app.AppCompatActivity
import com.bratevex.core.checkout.CartItem
import com.bratevex.models.room.model.groups.Group
import com.bratevex.models.room.model.products.Subscription
import com.bratevex.network.utils.Callback
import retrofit2.Call
import retrofit2.Response

// add subscription
class AddSubscriptionCallback(
    private val group: Group,
    private val bookId: String,
    private val model: CheckoutViewModel,
    private val activity: AppCompatActivity,
    private val analyticsScreen: String,
    private val showError: (String?, String?) -> Unit
) : Callback<Subscription>() {
    override fun onResponse(
        call: Call<Subscription>,
        response: Response<Subscription>
    ) {
        // A missing body or empty product list does nothing here, and hideProgress is not called
        // on that path.
        response.body()?.products?.firstOrNull()?.let { product ->
            model.add(
                activity,
                CartItem(
                    productId = product.id,
                    group = group,
                    bookId = bookId,
                    giftDetails = null
                ),
                analyticsScreen,
                null,
                showError
            )
        }
    }
}
