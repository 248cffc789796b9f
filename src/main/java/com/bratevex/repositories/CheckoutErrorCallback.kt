/*
 * Maps a checkout-error response to CheckoutErrorViewData. Presentation errors become the
 * cart-level list, or an empty list if absent, and every item error goes into a map keyed by
 * itemId. A 204 code or a missing body gives null.
 */
package com.bratevex.repositories

import com.bratevex.models.room.model.cart.CartError
import com.bratevex.models.room.model.cart.CheckoutError
import com.bratevex.network.utils.Callback
import retrofit2.Call
import retrofit2.Response

internal class CheckoutErrorCallback(private val onComplete: (CheckoutErrorViewData?) -> Unit) :
    Callback<CheckoutError>() {
    override fun onResponse(call: Call<CheckoutError>, response: Response<CheckoutError>) {
        if (response.code() == 204) onComplete(null) else response.body()?.let { body ->
            onComplete(
                CheckoutErrorViewData(
                    body.presentation?.errors ?: listOf(),
                    (mutableMapOf<Long?, List<Any>>().apply {
                        // A repeated itemId keeps the last entry's errors, and null errors become
                        // an empty list.
                        body.presentation?.itemErrors?.forEach { error ->
                            put(
                                error.itemId,
                                error.errors ?: listOf()
                            )
                        }
                    } as Map<Long, List<CartError>>))
            )
        } ?: onComplete(null)
    }
}
